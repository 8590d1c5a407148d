/*
 * Gives Compose screens the brand colours as MaterialTheme extensions, read from colour resources
 * while composing.
 */
@file:JvmName("NbcThemeColors")

package com.cylara.news.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.nbcuni.nbcots.nbcboston.android.R

/** The app's brand colours (values/colors.xml) for its Compose screens. */
class NbcColors(val primary: Color, val secondary: Color, val darkBlue: Color)

val MaterialTheme.colors: NbcColors
    /**
     * A new NbcColors is built on each read: accentColor becomes secondary and colorPrimaryDark
     * becomes darkBlue.
     */
    @Composable get() = NbcColors(
        colorResource(R.color.colorPrimary),
        colorResource(R.color.accentColor),
        colorResource(R.color.colorPrimaryDark)
    )

/**
 * Gives the same values as colors.
 */
val MaterialTheme.appColors: NbcColors
    @Composable get() = colors
