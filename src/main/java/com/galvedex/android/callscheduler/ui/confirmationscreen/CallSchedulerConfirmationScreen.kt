/*
 * Shows the confirmation screen for a booked appointment, driven entirely by a
 * CallSchedulerState.AppointmentConfirmed. It stacks a header image block, a list of markdown
 * texts, an optional continue button and an optional CTA card inside one scrollable column. Link
 * clicks in the texts go to onEvent, while the button and the CTA card go to onContinue. In every
 * case the matching analytics event, which may be null, is passed to onAnalytics before the event
 * itself.
 */
package com.galvedex.android.callscheduler.ui.confirmationscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.ZhlVerticalLabeledImage
import com.galvedex.android.ui.components.cards.ZhlCtaTextCard
import com.galvedex.android.ui.components.labels.ZhlMarkDownText

/**
 * The CTA card gets this height whatever number of texts it holds.
 */
private val DEFAULT_CARD_HEIGHT = 200.dp

@Composable
fun CallSchedulerConfirmationScreen(
    state: CallSchedulerState.AppointmentConfirmed,
    onEvent: (CallSchedulerEvent) -> Unit,
    onContinue: (CallSchedulerEvent) -> Unit,
    onAnalytics: (CallSchedulerAnalyticsEvent?) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy with CenterVertically centres the content when it fits. verticalScroll lets it
    // scroll when it doesn't. The background is applied before padding, so it also covers the
    // horizontal padding.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            space = Constellation.size.spacing.looser,
            alignment = Alignment.CenterVertically
        ),
        modifier = modifier
            .background(Constellation.color.bg.neutral)
            .padding(horizontal = Constellation.size.spacing.loose)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The arrangement is read from imageUrl's attributes while the image comes from imageRes,
        // and it falls back to Center when either is null.
        ZhlVerticalLabeledImage(
            header = state.title,
            headerTextAlign = state.titleAlign,
            imageRes = state.imageRes,
            horizontalArrangement = state.imageUrl?.attributes?.horizontalArrangement ?: Arrangement.Center,
            subheader = state.subtitle?.text,
            subheaderTextAlign = state.subtitle?.attributes?.textAlign ?: TextAlign.Center
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.tight,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Null or empty texts are filtered out first, so the `?: ""` fallback is never
            // reached. Any link clicked inside one text fires that text's single analytics event
            // and event.
            state.texts.filter { !it.text.isNullOrEmpty() }.forEach { text ->
                ZhlMarkDownText(
                    text = text.text ?: "",
                    style = Constellation.textStyle.body,
                    color = Constellation.color.text.link,
                    textAlign = text.attributes?.textAlign ?: TextAlign.Center,
                    onLinkClicked = {
                        onAnalytics(text.analyticsEvent)
                        onEvent(text.event)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The button is shown only when navAction exists and has non-empty text.
        if (!state.navAction?.text.isNullOrEmpty()) {
            // Analytics is reported on every click, but onContinue runs only when navAction
            // carries a non-null event.
            StyledFilledButton(
                state = ButtonState(state.navAction?.text),
                onClick = {
                    onAnalytics(state.navAction?.analyticsEvent)
                    state.navAction?.event?.let { event ->
                        onContinue(event)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The CTA card is hidden once the appointment is already scheduled or when there are no
        // CTA texts.
        if (!state.alreadyScheduled && state.ctaTexts.isNotEmpty()) {
            // A click returns only the label text, so the action is found by matching text. If two
            // actions share a label such as "Reschedule", find returns the first one.
            ZhlCtaTextCard(
                texts = state.ctaTexts.map { it.text },
                ctaTexts = state.ctaNavActions.mapNotNull { it.text },
                onCtaClick = { clickedText ->
                    val act = state.ctaNavActions.find { action -> action.text == clickedText }
                    if (act != null) {
                        onAnalytics(act.analyticsEvent)
                        onContinue(act.event)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DEFAULT_CARD_HEIGHT)
            )
        }
    }
}
