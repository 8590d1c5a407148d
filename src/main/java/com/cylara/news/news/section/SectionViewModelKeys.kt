package com.cylara.news.news.section

/** The key of SectionViewModel in the Hilt view-model map. */
object SectionViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = SectionViewModel::class.java.name
}
