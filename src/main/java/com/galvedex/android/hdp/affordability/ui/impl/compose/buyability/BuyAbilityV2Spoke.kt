/*
 * Renders the home-details payment spoke: a header with the estimated monthly payment, then a
 * BuyAbility card when the property qualifies. BuyAbilityV2Spoke reads the calculator view model's
 * state flow, if there is a view model, and passes the latest value to HeaderSection. It then
 * checks eligibility, the inline-enrollment flag and the enrollment status to decide whether
 * BuyAbilitySection is shown. BuyAbilitySection works out the analytics trigger and ingress values
 * once and shares them between the impression event and the click events, which all go out through
 * onEvent. PaymentDetailsV2 and BuyAbilityV2Cta draw the label strip and the filled button for
 * that section.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.ui.BuyAbilityPaymentLabel
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.analytics.event.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.injectMonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.compose.LocalSpokeNavigationExtras
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPill
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.SpokeNavArg

import com.galvedex.android.hdp.powered.by.zhl.PoweredByLegend

/**
 * The default view model is injected with the same onEvent handler, so calculator events and spoke
 * events reach one consumer. Passing null is allowed; the header then shows the payment line with
 * no amount.
 */
@Suppress("LongParameterList")
@Composable
fun BuyAbilityV2Spoke(
    state: BuyAbilitySpokeState,
    modifier: Modifier = Modifier,
    onEvent: (HdpUserEvent) -> Unit = {},
    monthlyCostCalculatorViewModel: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(
        eventHandler = onEvent
    )
) {
    val navExtras = LocalSpokeNavigationExtras.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; the chain
    // gives null when there is no view model.
    val monthlyCostCalculatorState =
        monthlyCostCalculatorViewModel?.spokeMonthlyCostCalculatorState
            ?.collectAsStateWithLifecycle()?.value
    // The header is always drawn, whatever the eligibility, and gets the same modifier as the
    // BuyAbility section.
    HeaderSection(
        modifier = modifier,
        headerTooltip = state.headerTooltip,
        monthlyCostCalculatorState = monthlyCostCalculatorState
    )
    val isComplete = state.ctaButtonStyle == BuyAbilityEnrollmentStatus.COMPLETE
    // Worked cases: eligible with inline enrollment disabled shows the section; eligible with
    // inline enrollment enabled shows it only once status is COMPLETE; an ineligible property
    // never shows it.
    if (state.isPropertyEligible && (!state.isBuyAbilityInlineEnrollmentEnabled || isComplete)) {
        // Any nav extra under "click_source" that is not a StringArg, or is absent, leaves
        // entryPoint null.
        val entryPoint = (navExtras["click_source"] as? SpokeNavArg.StringArg)?.value
        BuyAbilitySection(
            modifier = modifier,
            onEvent = onEvent,
            state = state,
            entryPoint = entryPoint
        )
    }
}

@Composable
@Suppress("LongMethod")
private fun BuyAbilitySection(
    modifier: Modifier,
    onEvent: (HdpUserEvent) -> Unit,
    state: BuyAbilitySpokeState,
    entryPoint: String? = null
) {
    // isComplete chooses between the enrolled layout (header plus Edit link) and the non-enrolled
    // layout (CTA button) further down.
    val isComplete = state.ctaButtonStyle == BuyAbilityEnrollmentStatus.COMPLETE
    // This component handles intercepting all click events which continue on to
    // the screen behind this spoke. Hence we need the MutableInteractionSource.
    val sheetStateInteractionSource = remember { MutableInteractionSource() }
    val sidesheetModifier = modifier
        .fillMaxWidth()
        .padding(
            top = Constellation.size.spacing.tightest,
            bottom = Constellation.size.spacing.default
        )
        .clickable(interactionSource = sheetStateInteractionSource, indication = null) {
            // Consume clicks to preventing list behind opening sheet
        }
    // Both values are computed outside HubContainer so that the impression and both click events
    // report the same trigger and ingress values.
    val triggerSource = buyAbilityTriggerSource(state.ctaButtonStyle, entryPoint)
    val ingressSource = buyAbilityIngressSource(entryPoint)
    HubContainer(sidesheetModifier, null, onEvent) {
        // Keyed on Unit, the impression is sent once when this content enters composition and is
        // not resent on recomposition; its values are the ones captured at that first launch, even
        // if state changes later.
        LaunchedEffect(Unit) {
            onEvent(
                BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression(
                    triggerLocation = "home_details",
                    triggerSource = triggerSource,
                    ingressSource = ingressSource,
                    isUserEnrolled = isComplete
                )
            )
        }

        Column {
            // The pill row and its divider appear only with a pill state, and priceDelta sits
            // inside that row, so a price delta without a pill is not shown.
            state.pillState?.let { pillState ->
                Row(
                    modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BuyAbilityPill(state = pillState)
                    state.priceDelta?.let {
                        Text(
                            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                            text = it,
                            color = Constellation.color.text.neutral,
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }
                HorizontalLineDivider(
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.layout.tight,
                        bottom = Constellation.size.spacing.layout.tight
                    )
                )
            }

            // SpaceBetween pushes the header and Edit link to opposite edges; on narrow widths
            // FlowRow wraps the link onto its own line.
            if (isComplete) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = state.header ?: "",
                        style = Constellation.textStyle.bodyBold
                    )
                    // Tapping Edit only emits a CTA click event with isUserEnrolled = true; any
                    // reaction to it is up to the onEvent consumer.
                    Text(
                        text = stringResource(id = R.string.buyability_edit),
                        modifier = Modifier.clickable(
                            onClick = {
                                onEvent(
                                    BuyAbilityAnalyticsEvent.BuyAbilityCtaClick(
                                        triggerLocation = "home_details",
                                        triggerSource = triggerSource,
                                        ingressSource = ingressSource,
                                        isUserEnrolled = true,
                                        hasNegativeOutcome = state.hasNegativeOutcome
                                    )
                                )
                            }
                        ),
                        color = Constellation.color.text.link,
                        style = Constellation.textStyle.bodyBold
                    )
                }
            }
            // The body is drawn in every state; a null body gives an empty Text that still takes
            // its top padding.
            Text(
                text = state.body ?: "",
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.tightest
                ),
                style = Constellation.textStyle.bodySmall
            )

            // Null labels skip the strip, but an empty list still draws the padded, tinted box
            // with nothing in it.
            state.labels?.let {
                PaymentDetailsV2(
                    labels = it
                )
            }

            // This CTA and the Edit link are mutually exclusive, so each state offers exactly one
            // click path, reporting isUserEnrolled false or true.
            if (!isComplete) {
                BuyAbilityV2Cta(
                    modifier = Modifier.testTag("BUYABILITY_CTA_TEST_TAG"),
                    state = state
                ) {
                    onEvent(
                        BuyAbilityAnalyticsEvent.BuyAbilityCtaClick(
                            triggerLocation = "home_details",
                            triggerSource = triggerSource,
                            ingressSource = ingressSource,
                            isUserEnrolled = false,
                            hasNegativeOutcome = state.hasNegativeOutcome
                        )
                    )
                }
            }

            // The legal text is passed as the source disclaimer, with limitFontSizeToSystemScale
            // turned off.
            PoweredByLegend(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.tightest,
                    ),
                originalListSourceDisclaimer = state.legalText,
                limitFontSizeToSystemScale = false
            )
        }
    }
}

@Composable
private fun BuyAbilityV2Cta(
    modifier: Modifier = Modifier,
    state: BuyAbilitySpokeState,
    onClick: () -> Unit
) {
    // The caller's modifier (the test tag) comes first, so the top padding and full width are
    // added after it; the label comes from state.ctaButton with a calculator icon.
    StyledFilledButton(
        state = ButtonState(
            text = state.ctaButton,
            iconResId = drawable.ic_cn_calculator_filled
        ),
        modifier = modifier
            .padding(top = Constellation.size.spacing.default)
            .fillMaxWidth(),
        size = ButtonSize.Small,
        onClick = onClick
    )
}

@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    headerTooltip: LinkTooltip?,
    monthlyCostCalculatorState: MonthlyCostCalculatorState?
) {
    // payments estimate section
    Column(
        modifier = modifier
    ) {
        // Both branches show the same string in the same style; only a non-null tooltip switches
        // to TextWithTooltip.
        if (headerTooltip == null) {
            Text(
                text = stringResource(R.string.affordability_est_payment),
                style = Constellation.textStyle.bodySmall
            )
        } else {
            TextWithTooltip(
                text = stringResource(R.string.affordability_est_payment),
                style = Constellation.textStyle.bodySmall,
                tooltip = headerTooltip
            )
        }
        // When there is no calculator state or monthly payment, orEmpty passes an empty string
        // into the format, so the line still draws without an amount.
        val note = stringResource(
            R.string.affordability_est_payment_mo_format,
            monthlyCostCalculatorState?.monthlyPayment?.formattedAmount.orEmpty()
        )

        Text(
            text = note,
            style = Constellation.textStyle.headingSmall
        )
    }
}

@Composable
private fun PaymentDetailsV2(labels: List<BuyAbilityPaymentLabel>) {
    // Modifier order matters here: the first padding acts as an outer margin, the clip bounds the
    // rounded background, and the second padding adds tight vertical space inside the tinted area.
    Box(
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            .background(color = Constellation.color.bg.softest)
            .padding(
                top = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding insets the labels from the rounded edges; SpaceBetween spreads them
        // across the row, wrapping those that don't fit.
        FlowRow(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.layout.default,
                    end = Constellation.size.spacing.layout.default
                )
        ) {
            // Each label becomes one Text: the title in regular small style, a space, then the
            // value in bold. The subtle color applies to the whole string.
            labels.forEach { label ->
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = Constellation.textStyle.bodySmall.toSpanStyle()
                        ) {
                            append(label.title)
                        }
                        append(" ")
                        withStyle(
                            style = Constellation.textStyle.bodySmallBold.toSpanStyle()
                        ) {
                            append(label.value)
                        }
                    },
                    color = Constellation.color.text.subtle
                )
            }
        }
    }
}
