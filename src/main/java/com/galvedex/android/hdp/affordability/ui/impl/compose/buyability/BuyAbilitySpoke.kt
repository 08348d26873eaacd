/*
 * Renders a home-details card inside HubContainer with an optional header, an attribution row with
 * a logo, payment figures, body text, fine print and a call-to-action button. The reporting source
 * and ingress source are derived once per composition from the CTA style and the "click_source"
 * entry of the optional event data. The impression event and both click paths reuse them. A click
 * on the whole container and a click on the button send the same OnBuyAbilityCtaInteraction, with
 * isEnrolled true only when the CTA style is COMPLETE.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.buyingpower.R as BuyingPowerR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.domain.PaymentDetail
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityCtaInteraction
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilitySpokeImpression
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun BuyAbilitySpoke(
    state: BuyAbilitySpokeState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit = {},
    buyAbilityEventData: Map<String, Any>? = null,
) {
    // The "click_source" value becomes null when the map is null, the key is missing, or the value
    // is not a String, because of the safe cast. Both derived sources are then computed from that
    // possibly null value.
    val reportingTriggerSource = buyAbilityTriggerSource(
        state.ctaButtonStyle,
        buyAbilityEventData?.get("click_source") as? String
    )
    val ingressSource = buyAbilityIngressSource(
        buyAbilityEventData?.get("click_source") as? String
    )

    // The clickable modifier's own onClick is empty. It only attaches state.ctaButton as the click
    // label for accessibility services. The interaction event is passed in through HubContainer's
    // onClick lambda instead.
    HubContainer(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = state.ctaButton,
                onClick = {},
            ),
        null,
        eventHandler = eventHandler,
        onClick = {
            eventHandler(
                OnBuyAbilityCtaInteraction(
                    triggerLocation = "home_details",
                    triggerSource = reportingTriggerSource,
                    isUserEnrolled = state.ctaButtonStyle == BuyAbilityEnrollmentStatus.COMPLETE,
                    hasNegativeOutcome = state.hasNegativeOutcome,
                    ingressSource = ingressSource
                )
            )
        },
    ) {
        // Report a spoke impression after it was displayed for the first time.
        LaunchedEffect(Unit) {
            // Keying LaunchedEffect on Unit runs the block once when the content enters
            // composition, not on every recomposition. Later changes to state therefore never
            // resend the impression, and the event uses the sources from the first composition.
            eventHandler(
                OnBuyAbilitySpokeImpression(
                    triggerLocation = "home_details",
                    triggerSource = reportingTriggerSource,
                    ingressSource = ingressSource
                )
            )
        }

        Column {
            state.header?.let {
                Text(text = it, style = Constellation.textStyle.bodyBold)
            }
            // The attribution row is drawn only when the text is non-null. FlowRow lets the logo
            // wrap below the text on narrow widths.
            state.zhlAttributionText?.let { zhlAttributionText ->
                FlowRow(
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
                ) {
                    Text(
                        text = zhlAttributionText,
                        modifier = Modifier.alignByBaseline(),
                        style = Constellation.textStyle.body,
                    )
                    // Aligning by measuredHeight lines up the icon's bottom edge with the text
                    // baseline. Color.Unspecified keeps the drawable's own colors instead of
                    // tinting it.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = BuyingPowerR.drawable.ic_zhl_logo_fixed),
                        contentDescription = stringResource(R.string.buyability_zhl_logo_cd),
                        modifier = Modifier
                            .padding(start = Constellation.size.spacing.tightest)
                            .alignBy { measured -> measured.measuredHeight },
                        tint = Color.Unspecified,
                    )
                }
            }
            // An empty payment list draws nothing here, so no top spacing is added.
            PaymentDetails(paymentDetails = state.paymentDetail)
            state.body?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    style = Constellation.textStyle.body,
                )
            }
            LegalText(legalText = state.legalText)
            // The button is hidden from accessibility because the container already exposes the
            // same click label. Screen readers therefore announce one action, while touch users
            // can still tap the button itself.
            BuyAbilityCta(
                state = state,
                modifier = Modifier
                    .semantics(mergeDescendants = false) { hideFromAccessibility() }
                    .testTag("BUYABILITY_CTA_TEST_TAG"),
                onClick = {
                    eventHandler(
                        OnBuyAbilityCtaInteraction(
                            triggerLocation = "home_details",
                            triggerSource = reportingTriggerSource,
                            isUserEnrolled = state.ctaButtonStyle == BuyAbilityEnrollmentStatus.COMPLETE,
                            hasNegativeOutcome = state.hasNegativeOutcome,
                            ingressSource = ingressSource
                        )
                    )
                }
            )
        }
    }
}

@Composable
internal fun PaymentDetail(paymentDetail: PaymentDetail) {
    Column(
        modifier = Modifier.padding(
            end = Constellation.size.spacing.layout.loose
        )
    ) {
        // A null value or label is shown as an empty string, so every detail still takes two text
        // lines and entries stay vertically consistent.
        Text(paymentDetail.value ?: "", style = Constellation.textStyle.headingXS)
        Text(paymentDetail.label ?: "", style = Constellation.textStyle.bodySmall)
    }
}

@Composable
internal fun PaymentDetails(paymentDetails: List<PaymentDetail>) {
    // Returning early avoids emitting an empty FlowRow that would still add top padding.
    if (paymentDetails.isEmpty()) return

    FlowRow(
        modifier = Modifier.padding(top = Constellation.size.spacing.default)
    ) {
        // Details appear in list order. Each has trailing padding, and FlowRow wraps an entry to a
        // new line when it no longer fits the width.
        for (detail in paymentDetails) {
            PaymentDetail(
                paymentDetail = detail,
            )
        }
    }
}

@Composable
internal fun LegalText(legalText: String?) {
    // A null legal text emits no composable at all, so its top padding disappears too.
    legalText?.let { text ->
        Text(
            modifier = Modifier.padding(
                top = Constellation.size.spacing.default
            ),
            text = text,
            style = Constellation.textStyle.finePrint,
        )
    }
}

@Composable
internal fun BuyAbilityCta(
    state: BuyAbilitySpokeState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // COMPLETE shows an outlined button and NOT_ENROLLED shows a filled one. Any other status
    // renders no button, though the surrounding container stays clickable with the same label.
    when (state.ctaButtonStyle) {
        BuyAbilityEnrollmentStatus.COMPLETE -> {
            StyledOutlinedButton(
                modifier = modifier
                    .padding(top = Constellation.size.spacing.default)
                    .fillMaxWidth(),
                state = ButtonState(state.ctaButton),
                onClick = onClick
            )
        }
        BuyAbilityEnrollmentStatus.NOT_ENROLLED -> {
            StyledFilledButton(
                modifier = modifier
                    .padding(top = Constellation.size.spacing.default)
                    .fillMaxWidth(),
                state = ButtonState(state.ctaButton),
                onClick = onClick
            )
        }
        else -> {
            // Do nothing
        }
    }
}
