/*
 * Renders a scrollable screen for an actionable error: a hero image loaded from a URL, three text
 * blocks, a list of tappable cards and an optional full-width button. Both composables hold no
 * state of their own apart from the remembered scroll position. Every user action is reported
 * upward through the three callbacks, so the caller decides what analytics, telemetry and
 * navigation actually do. The public screen builds one private card composable per entry in the
 * data's card list and passes the same callbacks straight through to each.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.actionablenegativeoutcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.ActionableErrorCard
import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.constellation.lib.compose.m3.icon.FramedIcon
import com.galvedex.android.constellation.lib.compose.m3.icon.FramedIconOnBackgroundType
import com.galvedex.android.constellation.lib.compose.m3.icon.FramedIconTone
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * Lays out the content of an ActionableErrorView top to bottom. A tap on the bottom button reports
 * analytics and navigation but never telemetry; telemetry is reported only by card taps.
 */
@Composable
fun ActionableErrorScreen(
    modifier: Modifier = Modifier,
    data: ActionableErrorView,
    onNavAction: (action: BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (event: BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (event: ZHLEvent) -> Unit
) {
    // Padding comes before background in the chain, so the neutral background fills only the area
    // inside the side and bottom padding. verticalScroll comes last, so the padded, coloured area
    // stays in place while the content inside it scrolls. Top padding is zero, so the image starts
    // at the top edge.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = 0.dp,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default
                ).background(Constellation.color.bg.screenNeutral)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading doubles as the image's accessibility description. The bottom padding is
        // inside the fixed size, so it reduces the space left for the image rather than adding to
        // the height.
        AsyncImage(
            model = data.heroImageUrl,
            contentDescription = data.heading,
            modifier =
                Modifier
                    .size(Constellation.size.dimension.obj.xxl)
                    .padding(bottom = Constellation.size.spacing.layout.tight)
                    .align(Alignment.CenterHorizontally)
        )

        Text(
            text = data.heading,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tightest),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingSmall
        )

        Text(
            text = data.content,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.default),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body
        )

        Text(
            text = data.subHeading,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS
        )

        // An empty card list draws nothing here, and the subheading is followed directly by the
        // button, if there is one.
        data.actionCards.forEachIndexed { index, card ->
            ActionableNegativeOutcomeCard(
                card = card,
                onNavAction = onNavAction,
                onAnalyticsEvent = onAnalyticsEvent,
                onTelemetryEvent = onTelemetryEvent
            )

            // The spacer goes between cards, not after each one: with 3 cards, indices 0 and 1 get
            // a spacer and index 2 does not, so 2 gaps are drawn.
            if (index < data.actionCards.size - 1) {
                Spacer(modifier = Modifier.Companion.height(Constellation.size.spacing.default))
            }
        }

        // With no ctaButton, no button is drawn. On a tap, the analytics event is sent before the
        // navigation action, and each is skipped if null.
        data.ctaButton?.let { ctaButton ->
            StyledFilledButton(
                modifier =
                    Modifier
                        .padding(top = Constellation.size.spacing.layout.default)
                        .fillMaxWidth(),
                state = ButtonState(text = ctaButton.text),
                onClick = {
                    ctaButton.onClickAnalyticsEvent?.let { onAnalyticsEvent(it) }
                    ctaButton.navAction?.let { onNavAction(it) }
                }
            )
        }
    }
}

/**
 * Draws one tappable card; the whole card is the tap target.
 */
@Composable
private fun ActionableNegativeOutcomeCard(
    modifier: Modifier = Modifier,
    card: ActionableErrorCard,
    onNavAction: (action: BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (event: BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (event: ZHLEvent) -> Unit
) {
    // On a tap, the card's analytics event is sent first if present. A fixed telemetry interaction
    // is sent next on every tap, even when the card has no navigation action. The navigation
    // action runs last.
    ClickableCard(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        onClick = {
            card.onClickAnalyticsEvent?.let { onAnalyticsEvent(it) }
            onTelemetryEvent(ZHLStandardEvent.Interaction("baDetailActionableNegativeOutcomeCTATapped"))
            card.navAction?.let { onNavAction(it) }
        }
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is optional; when iconResId is null, the heading becomes the first line of
            // the card.
            card.iconResId?.let { iconResId ->
                FramedIcon(
                    iconRes = iconResId,
                    tone = FramedIconTone.ExpressInsight,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.default),
                    type = FramedIconOnBackgroundType.OnImpact
                )
            }
            Text(card.heading, style = Constellation.textStyle.bodyBold)
            Text(
                card.content,
                modifier =
                    Modifier.padding(
                        top = Constellation.size.spacing.layout.tightest
                    ),
                style = Constellation.textStyle.body
            )

            // The call-to-action text is styled in the action colour but has no click handler of
            // its own; a tap on it is handled by the card's onClick.
            Text(
                card.callToAction,
                modifier =
                    Modifier.padding(
                        top = Constellation.size.spacing.layout.default
                    ),
                style = Constellation.textStyle.bodyBold,
                color = Constellation.color.text.action.hero
            )
        }
    }
}
