/*
 * Shows the alert settings list from the onboarding UI state, and only once the alerts resource is
 * a Success; any other state draws nothing. Each item becomes either a section heading (type 1) or
 * an alert row (type 2) with an optional icon, a tappable title and a switch. A remembered boolean
 * per item holds the on/off value, and it is copied back into the model's enabled flag on every
 * composition. Row taps also report the change through the view model. When hideLivePd is true,
 * headings are skipped and rows lose their fixed height.
 */
package com.cylara.news.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Switch
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.network.Resource
import com.cylara.news.onboarding.OnBoardingStateViewModel
import com.cylara.news.onboarding.OnBoardingUiState
import com.cylara.news.ui.theme.appColors
import com.cylara.news.ui.theme.body
import com.cylara.news.ui.theme.bodyBold
import com.cylara.news.ui.theme.breaking_news_title
import com.nbcuni.nbcots.nbcboston.android.R

import java.util.Locale

/**
 * The caller owns the state and the view model; this function only reads the state and sends
 * toggles through setAlertEnabled.
 */
@Composable
fun AlertsListView(
    state: State<OnBoardingUiState>,
    viewModel: OnBoardingStateViewModel,
    hideLivePd: Boolean = false
) {

    // Reading state.value here subscribes this composition, so a new alerts resource redraws the
    // whole list.
    val uiData = state.value.alerts

    when (uiData) {
        is Resource.Success -> {
            val alertItems = uiData.data

            LazyColumn {
                // Items have no key, so each slot is tied to its position in the list and not to
                // the model it shows.
                items(alertItems.size) { index ->
                    val uiItem = alertItems[index]
                    val notificationModel = uiItem.notification
                    val notificationType = uiItem.type

                    // Item types: 1 is a section heading, 2 is an alert row with a switch
                    if(hideLivePd == true && notificationType == 1){
                        // Returning early leaves this slot empty and skips the remember below, so
                        // hidden headings keep no toggle state.
                        return@items
                    }

                    // Seeded from the model's enabled flag and kept while this slot shows the same
                    // model; a slot that gets another model is seeded again from it.
                    val mutableState = remember(notificationModel) { mutableStateOf(notificationModel.enabled) }

                    // This runs during composition, so a flip of the local state reaches the model
                    // on the next recomposition. For example, with enabled false, tapping a
                    // heading sets the local value to true, and the next pass writes true into the
                    // model without any view model call.
                    if (notificationModel.enabled != mutableState.value)
                        notificationModel.enabled = mutableState.value

                    // Types other than 1 and 2 draw nothing, but the sync above still runs for
                    // them.
                    when (notificationType) {
                        1 -> {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                                // Tapping a heading only flips the local state. A null title shows
                                // as empty, and Locale.ROOT keeps the uppercasing the same on
                                // every device locale.
                                Text(modifier = Modifier
                                    .padding(top = 40.dp, bottom = 8.dp)
                                    .clickable { mutableState.value = !mutableState.value },
                                    text = (notificationModel.title?:"").uppercase(Locale.ROOT),
                                    color = MaterialTheme.appColors.darkBlue,
                                    style = MaterialTheme.typography.bodyBold)
                            }
                        }
                        2 -> {
                            // With hideLivePd the row wraps its content; otherwise it is 40dp
                            // tall, and the switch is pinned to its top end.
                            Box(
                                if (hideLivePd == true)
                                    Modifier
                                        .fillMaxWidth()
                                else
                                    Modifier
                                        .fillMaxWidth()
                                        .height(40.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                Row(
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The same market check also chooses the title style below, so
                                    // the larger style appears only together with the icons.
                                    if(MarketUtils.showsAlertIcons()) {
                                        // A topic containing "-trending" uses the bundled trending
                                        // drawable. Any other topic asks the view model for an
                                        // icon, passing the current dark theme flag. The
                                        // placeholder shows while the image loads and if it fails.
                                        AsyncImage(
                                            model =
                                                if (notificationModel.topic?.contains("-trending") == true)
                                                    R.drawable.trending_tag_icon
                                                else viewModel.alertIcon(
                                                    notificationModel,
                                                    isSystemInDarkTheme()
                                                ), contentDescription = notificationModel.name,
                                            modifier = Modifier.size(32.dp),
                                            error = painterResource(R.drawable.placeholder),
                                            placeholder = painterResource(R.drawable.placeholder)
                                        )

                                        Spacer(Modifier.padding(start = 10.dp))
                                    }
                                    // Remembered so the interaction source survives recomposition;
                                    // it is paired with a null indication, so tapping the title
                                    // shows no ripple.
                                    val interactionSource = remember { MutableInteractionSource() }

                                    Text(
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .clickable(indication = null, interactionSource = interactionSource) {
                                                // The value is flipped first, so setAlertEnabled
                                                // receives the new value, not the old one.
                                                mutableState.value = !mutableState.value
                                                viewModel.setAlertEnabled(notificationModel, mutableState.value)
                                            },
                                        text = notificationModel.title ?: "",
                                        style = if(MarketUtils.showsAlertIcons()) {
                                            MaterialTheme.typography.breaking_news_title
                                        } else{
                                            MaterialTheme.typography.body
                                        }
                                    )
                                }

                                // checked mirrors the local state, so the requested value it is
                                // always the flipped value. For example, when the switch is off,
                                // it is true, and the local state also becomes true.
                                Switch(
                                    modifier = Modifier.align(Alignment.TopEnd),
                                    checked = mutableState.value,
                                    onCheckedChange = {
                                        mutableState.value = !mutableState.value
                                        viewModel.setAlertEnabled(notificationModel, it)
                                    },
                                    colors = switchColors()
                                )
                            }
                        }
                    }
                }
            }
        }
        else -> {

        }
    }
}
