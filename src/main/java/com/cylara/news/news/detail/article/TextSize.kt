package com.cylara.news.news.detail.article

/** The article text sizes (the WebView's text zoom, in percent) that the reader's size button cycles through. */
enum class TextSize(val size: Int) {
    SMALL(100), MEDIUM(125), LARGE(150);

    /** The next larger size; after the largest, the smallest again. */
    fun nextSize(): TextSize = entries[(ordinal + 1) % entries.size]

    companion object {
        /** The size of the stored zoom; an unknown value counts as the smallest. */
        fun fromValue(value: Int): TextSize = entries.firstOrNull { it.size == value } ?: SMALL
    }
}
