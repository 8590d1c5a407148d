package com.cylara.news.news.ui.atoms

/** What an article leads with above its text. */
enum class LeadMediaType { NONE, IMAGE, VIDEO }
