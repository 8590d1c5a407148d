package com.cylara.news.news.ui.model

import androidx.databinding.BaseObservable

/** A two-line text row: its title and the details under it (NewsItemTextBinding observes it). */
class NewsItemModel(val title: String, val details: String) : BaseObservable()
