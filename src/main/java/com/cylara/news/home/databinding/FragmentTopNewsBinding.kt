package com.cylara.news.home.databinding

/** fragment_top_news: TopNewsBinding under the name TopNewsFragment uses. */
typealias FragmentTopNewsBinding = TopNewsBinding
