/*
 * Draws the onboarding alert page's header: a large headline title above a padded subheader.
 */
package com.cylara.news.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Declared as a ColumnScope extension lambda, so callers invoke it inside a Column, where the two
 * texts stack vertically.
 */
internal val alertPageHeader: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.onboard_alert_header),
        style = MaterialTheme.typography.headlineLarge
    )

    Text(
        text = stringResource(id = R.string.onboard_alert_sub_header),
        modifier = Modifier.padding(top = 16.dp, bottom = 46.dp)
    )
}
