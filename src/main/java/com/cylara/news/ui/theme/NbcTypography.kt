package com.cylara.news.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The app's text styles, on the Material 3 type scale. */
val Typography.body: TextStyle get() = bodyLarge

val Typography.bodyBold: TextStyle get() = bodyLarge.copy(fontWeight = FontWeight.Bold)

val Typography.breaking_news_title: TextStyle get() = titleMedium.copy(fontWeight = FontWeight.Bold)
