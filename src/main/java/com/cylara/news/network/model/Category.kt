/*
 * Pairs a category's path and title, both optional, defaulting to null.
 */
package com.cylara.news.network.model

data class Category(val path: String? = null, val title: String? = null)
