/*
 * Navigation menu node with optional nested children and mutable expanded and selected flags,
 * compared by value across all six fields.
 */
package com.cylara.news.news.ui.model

class MenuItem(
  var title: String? = null,
  var url: String? = null,
  var icon: String? = null,
  var children: ArrayList<MenuItem>? = null,
  var expanded: Boolean = false,
  var selected: Boolean = false
) {

  val hasChildren
    get() = children?.isNotEmpty() == true

  override fun toString() = title ?: ""

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MenuItem) return false

    if (title != other.title) return false
    if (url != other.url) return false
    if (icon != other.icon) return false
    if (children != other.children) return false
    if (expanded != other.expanded) return false
    if (selected != other.selected) return false

    return true
  }

  /**
   * Mixes the same six fields as equals with factor 31, with null fields counting as 0; since
   * expanded and selected are mutable, toggling them changes the hash of an item already stored in
   * a hashed collection.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (children?.hashCode() ?: 0)
    result = 31 * result + (if (expanded) 1 else 0)
    result = 31 * result + (if (selected) 1 else 0)
    return result
  }
}
