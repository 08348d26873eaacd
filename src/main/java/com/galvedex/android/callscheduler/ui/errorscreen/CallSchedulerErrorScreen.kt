/*
 * Renders the call-scheduler error state as a centered column: an image with a header, an optional
 * markdown subtitle and an optional full-width action button. Each tap first passes the state's
 * analytics event to onAnalytics and then, if onEvent is not null, dispatches a
 * CallSchedulerEvent. When onEvent is null, taps still log analytics but trigger nothing else.
 */
package com.galvedex.android.callscheduler.ui.errorscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.ZhlVerticalLabeledImage
import com.galvedex.android.ui.components.labels.ZhlMarkDownText

@Composable
fun CallSchedulerErrorScreen(
    modifier: Modifier = Modifier,
    state: CallSchedulerState.CallSchedulerError,
    onEvent: ((CallSchedulerEvent) -> Unit)?,
    onAnalytics: (CallSchedulerAnalyticsEvent?) -> Unit
) {
    // Children are spaced by the looser spacing token and the whole group is centered vertically
    // within the height the caller's modifier gives it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.looser, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZhlVerticalLabeledImage(
            imageRes = state.imageRes,
            imageUrl = state.imageUrl,
            header = state.title
        )

        state.subtitle?.let {
            // Every link in the subtitle is treated as a phone number, so the link target is
            // wrapped in OnPhone after the content analytics event is sent.
            ZhlMarkDownText(
                text = it,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.link,
                textAlign = TextAlign.Center,
                onLinkClicked = { phoneNumber ->
                    onAnalytics(state.contentAnalyticsEvent)
                    onEvent?.invoke(CallSchedulerEvent.OnPhone(phoneNumber))
                }
            )
        }

        // A null text and an empty text both hide the button, so a navAction with no label is
        // never shown.
        state.navAction.text?.let {
            if (it.isNotEmpty()) {
                StyledFilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState(
                        text = state.navAction.text
                    ),
                    onClick = {
                        onAnalytics(state.navAction.analyticsEvent)
                        onEvent?.invoke(state.navAction.event)
                    }
                )
            }
        }
    }
}
