/*
 * Renders the simplified loan-terms card of the buying-power details screen in Compose. The entry
 * composable picks between a live card built from the details view and a shimmering card built
 * from LOAN_TERMS_SIMPLIFIED when no view is present. Both cards stack the same parts in order:
 * title, max-amount rows, a divider, term rows, a call-to-action button and a powered-by footer
 * whose logo follows the system theme. Tooltip taps on live rows become
 * BuyingPowerEvent.OnTooltipClick events through getTooltipClickEvent, while button taps fan out
 * to the navigation, analytics and telemetry callbacks.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.loansection

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTelemetryData
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.data.providers.detailview.LOAN_TERMS_SIMPLIFIED
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsCtaButton
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItemConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Simplified loan section.
 * Renders:
 * - A loan terms title.
 * - The max amount rows and the loan term rows of the loan terms.
 * - A CTA button and a powered-by footer.
 * A shimmering placeholder is shown while no details view is available.
 *
 * @param data The data needed to render by [SimplifiedCoreLoanSection].
 * @param onAnalyticsEvent Callback for triggering specific [BuyAbilityAnalyticsEvents].
 * @param onTelemetryEvent Callback for triggering specific telemetry events through [BuyingPowerTelemetryEventType].
 * @param onNavAction Callback for triggering specific navigation actions through [BuyAbilityNavAction].
 * @param onEvent Callback for triggering BuyingPowerEvent through [BuyingPowerEvent].
 */
@Composable
@Suppress("LongParameterList")
fun SimplifiedCoreLoanSection(
    data: BuyingPowerDetailsViewData,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
) {
    // The loading state travels with the view into the live card; when there is no view, the
    // placeholder is drawn instead and none of the callbacks are wired to anything.
    data.onBuyingPowerDetailsView?.let {
        SimplifiedCoreLoanSectionContent(
            it,
            data.onLoadingState,
            onAnalyticsEvent,
            onTelemetryEvent,
            onEvent,
            onNavAction,
        )
    } ?: SimplifiedCoreLoanSectionPlaceholder()
}

/**
 * Lays out the live card. Every part is rendered even when loanTerms is null: the title falls back
 * to an empty string, both row lists are skipped, and the divider, the button (with a null item)
 * and the footer still appear. Rows shimmer according to the passed state, but the button is
 * always given IDLE. On a button tap the nav action is forwarded first, then an analytics
 * ButtonEvent for the LOAN_TERMS page (with empty text if there is no button), then the
 * loan-details telemetry event.
 */
@Composable
private fun SimplifiedCoreLoanSectionContent(
    view: BuyingPowerDetailsView,
    state: BuyingPowerLoadingState,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
) {
    val loanTerms = view.loanTerms
    // Kept in its own value so the button's click handler can read its text and analytics tag when
    // building the analytics event.
    val button = loanTerms?.ctaButton

    // Card and inner column both pad by the default spacing, so the text sits two default insets
    // in from the card's outer edge.
    NeutralCard(
        modifier = Modifier
            .padding(Constellation.size.spacing.default),
    ) {
        Column(
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing loanTerms gives an empty title rather than skipping the Text, so the title
            // slot and its bottom padding are still laid out.
            Text(
                loanTerms?.title ?: "",
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default)
            )
            // Max-amount rows below take their tooltip straight from the value, but the analytics
            // tag for telemetry comes from the value's tooltip button action; a row without that
            // button passes a null tag, so its click event carries no telemetry data.
            Spacer(Modifier.height(Constellation.size.spacing.tight))

            // Maximums subscaffold.
            loanTerms?.maxAmounts?.forEach { value ->
                BuyingPowerDetailsRowItemConstellationM3(
                    titleText = value.label,
                    valueText = value.fullValue,
                    subValue = null,
                    tooltip = value.tooltip,
                    buyingPowerLoadingState = state,
                    onTooltipClick = {
                        onEvent(
                            getTooltipClickEvent(it, value.tooltipButton?.buyAbilityNavAction?.analyticsTag)
                        )
                    },
                )
            }

            // Term rows below have no tooltip field of their own; theirs is derived from the
            // tooltip button's nav action through the tooltip extension and convert, so a row only
            // shows a tooltip when that action is a BreakdownTooltip or ZhlTooltip holding a
            // standard tooltip.
            HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.default))
            // Terms subscaffold.
            loanTerms?.terms?.forEach { term ->
                BuyingPowerDetailsRowItemConstellationM3(
                    titleText = term.buyingPowerValueLabelFragment.label,
                    valueText = term.buyingPowerValueLabelFragment.fullValue,
                    subValue = null,
                    tooltip = term.buyingPowerValueLabelFragment.tooltipButton?.buyAbilityNavAction?.tooltip?.convert(),
                    buyingPowerLoadingState = state,
                    onTooltipClick = {
                        onEvent(
                            getTooltipClickEvent(
                                it,
                                term.buyingPowerValueLabelFragment.tooltipButton?.buyAbilityNavAction?.analyticsTag
                            )
                        )
                    },
                )
            }

            // Button.
            BuyingPowerDetailsCtaButton(
                onClick = { event ->
                    onNavAction(event)
                    onAnalyticsEvent(
                        BuyAbilityAnalyticsEvents.ButtonEvent(
                            button?.text ?: "",
                            button?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                            AnalyticsPageNameEnum.LOAN_TERMS,
                        )
                    )
                    onTelemetryEvent(
                        BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_LOAN_DETAILS_TAPPED,
                    )
                },
                item = loanTerms?.ctaButton,
                buyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
            )

            // Footer
            PoweredByZillowFooter()
        }
    }
}

/**
 * Centers the powered-by text and logo in a full-width row beneath the button.
 */
@Composable
private fun PoweredByZillowFooter() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.powered_by_sentence_case),
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest)
        )
        Spacer(Modifier.width(Constellation.size.spacing.tightest))
        // Color.Unspecified leaves the logo drawable's own colours untinted, and the drawable
        // chosen follows the system dark-theme setting.
        Icon(
            painter = painterResource(
                if (isSystemInDarkTheme()) {
                    R.drawable.logo_zhl_dark_mode
                } else {
                    R.drawable.logo_zhl_light_mode
                }
            ),
            contentDescription = stringResource(R.string.powered_by_zillow_footer),
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.tight)
        )
    }
}

/**
 * Maps only the standard tooltip variant into the BuyingPowerTooltip the row item expects, placing
 * title, heading and body as the second to fourth arguments and leaving the rest null. Any other
 * variant yields null, so the row shows no tooltip.
 */
private fun BuyAbilityTooltip.convert(): BuyingPowerTooltip? {
    return if (this is BuyAbilityTooltip.BuyAbilityStandardTooltip) {
        BuyingPowerTooltip(
            null,
            title,
            heading,
            body,
            null,
            null
        )
    } else {
        null
    }
}

/**
 * The tooltip a tooltip button's action opens: a breakdown tooltip's or a ZHL tooltip's; other
 * actions open none.
 */
private val BuyAbilityNavAction.tooltip: BuyAbilityTooltip?
    get() = when (this) {
        is BuyAbilityNavAction.BreakdownTooltip -> tooltip
        is BuyAbilityNavAction.ZhlTooltip -> buyAbilityTooltip
        else -> null
    }

/**
 * Draws the loading card from LOAN_TERMS_SIMPLIFIED: rows are forced to SHIMMER, tooltip taps and
 * the button click do nothing, and the button stays IDLE, so no events, navigation or telemetry
 * leave this card.
 */
@Composable
private fun SimplifiedCoreLoanSectionPlaceholder() {
    val loanTermsSimplified = LOAN_TERMS_SIMPLIFIED

    NeutralCard(
        modifier = Modifier
            .padding(Constellation.size.spacing.default),
    ) {
        Column(
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                loanTermsSimplified.title,
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default)
            )
            Spacer(Modifier.height(Constellation.size.spacing.tight))
            // Max-amount rows keep the constant's own tooltips; only their loading state and tap
            // handler differ from the live card.
            loanTermsSimplified.maxAmounts?.forEach { value ->
                // Maximums subscaffold.
                BuyingPowerDetailsRowItemConstellationM3(
                    titleText = value.label,
                    valueText = value.fullValue,
                    subValue = null,
                    tooltip = value.tooltip,
                    buyingPowerLoadingState = BuyingPowerLoadingState.SHIMMER,
                    onTooltipClick = {},
                )
            }

            HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.default))
            // terms is read without a safe call here, unlike in the live card, while maxAmounts
            // above is still null-checked.
            loanTermsSimplified.terms.forEach { term ->
                // Terms subscaffold.
                BuyingPowerDetailsRowItemConstellationM3(
                    titleText = term.buyingPowerValueLabelFragment.label,
                    valueText = term.buyingPowerValueLabelFragment.fullValue,
                    subValue = null,
                    tooltip = term.buyingPowerValueLabelFragment.tooltipButton?.buyAbilityNavAction?.tooltip?.convert(),
                    buyingPowerLoadingState = BuyingPowerLoadingState.SHIMMER,
                    onTooltipClick = {},
                )
            }
            // Button.
            BuyingPowerDetailsCtaButton(
                onClick = { },
                item = loanTermsSimplified.ctaButton,
                buyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
            )

            // Footer
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This row repeats PoweredByZillowFooter's layout inline, so a footer change has
                // to be made in both places to keep the two cards alike.
                Text(
                    text = stringResource(R.string.powered_by_sentence_case),
                    style = Constellation.textStyle.body,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tightest)
                )
                Spacer(Modifier.width(Constellation.size.spacing.tightest))
                Icon(
                    painter = painterResource(
                        if (isSystemInDarkTheme()) {
                            R.drawable.logo_zhl_dark_mode
                        } else {
                            R.drawable.logo_zhl_light_mode
                        }
                    ),
                    contentDescription = stringResource(R.string.powered_by_zillow_footer),
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.tight)
                )
            }
        }
    }
}

/**
 * Wraps a tapped tooltip in an OnTooltipClick event and picks telemetry from the row's analytics
 * tag. For example, a term row whose action tag is "apr_rate_tooltip" gets
 * BuyAbilityTelemetryData.DataDog with BUYING_POWER_DETAIL_APR_RATE_TAPPED; a null or unmatched
 * tag gives null telemetry data, yet the event is still built and sent.
 */
private fun getTooltipClickEvent(
    tooltip: BuyingPowerTooltip,
    analyticsTag: String?
) = BuyingPowerEvent.OnTooltipClick(
    tooltip = tooltip,
    telemetryData = when (analyticsTag) {
        "interest_rate_tooltip" -> {
            // Only these two exact tag strings match; a tag differing in case or spacing falls
            // through to null.
            BuyAbilityTelemetryData.DataDog(
                eventType = BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_INTEREST_RATE_TAPPED
            )
        }

        "apr_rate_tooltip" -> {
            BuyAbilityTelemetryData.DataDog(
                eventType = BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_APR_RATE_TAPPED
            )
        }

        else -> null
    }
)
