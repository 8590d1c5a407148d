package com.cylara.news.ui.compose

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cylara.news.ui.theme.colors

/** The app's switch: thumb in the primary colour when on, grey on the secondary track when off (white would not show on the white page). */
@Composable
fun switchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = MaterialTheme.colors.primary,
    uncheckedThumbColor = Color.Gray,
    uncheckedTrackColor = MaterialTheme.colors.secondary
)
