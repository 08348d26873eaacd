/*
 * Renders the sticky save footer of the simplified buying power details screen. It slides and
 * fades the footer in or out as data.saveButtonIsVisible changes. The content comes from
 * data.onBuyingPowerDetailsView's saveButtonFooter. A tap on the call-to-action first reports an
 * analytics button event, then a telemetry event, and then forwards the button's nav action if it
 * has one. Markdown links in the footer text become MarkdownUrl nav actions through the same
 * onNavAction callback, so the parent handles all navigation.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Footer composable for the simplified buying power details view.
 *
 * Shows the sticky footer CTA while the save button is visible.
 * Dispatches save button tap events back to the parent composable.
 *
 * @param data - BuyingPowerDetailsViewData containing visibility, CTA info, and onLoadingState
 * @param onAnalyticsEvent - Analytics callback
 * @param onNavAction - Navigation action callback
 * @param onTelemetryEvent - Telemetry callback
 */
@Composable
fun SimplifiedCoreFooter(
    data: BuyingPowerDetailsViewData,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
) {
    // Enter starts one full height below the final position and slides up. Exit ends one full
    // height above, so both movements go upward. For a 56px footer, enter begins at offset +56 and
    // exit finishes at -56. Both run alongside a fade.
    AnimatedVisibility(
        visible = data.saveButtonIsVisible,
        enter = slideInVertically(
            animationSpec = tween(),
            initialOffsetY = { fullHeight -> fullHeight },
        ) + fadeIn(),
        exit = slideOutVertically(
            animationSpec = tween(),
            targetOffsetY = { fullHeight -> -fullHeight },
        ) + fadeOut(),
    ) {
        // If the view data or its saveButtonFooter is null, nothing is drawn even while
        // saveButtonIsVisible is true. On a tap, the analytics tag is null when the nav action
        // fragment is absent. Analytics and telemetry still fire when buyAbilityNavAction is null;
        // only the navigation is skipped.
        data.onBuyingPowerDetailsView?.saveButtonFooter?.let { footer ->
            BuyingPowerStickyFooterConstellationM3(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tight,
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tight
                ),
                ctaLabel = footer.ctaButton.text,
                loadingState = data.onLoadingState,
                onCtaClick = {
                    onAnalyticsEvent(
                        BuyAbilityAnalyticsEvents.ButtonEvent(
                            footer.ctaButton.text,
                            footer.ctaButton.navAction.buyingPowerNavActionFragment?.analyticsTag,
                            AnalyticsPageNameEnum.DETAIL
                        )
                    )
                    onTelemetryEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_UPSELL_TAPPED)
                    footer.ctaButton.buyAbilityNavAction?.let { navAction ->
                        onNavAction(navAction)
                    }
                },
                onMarkdownUrlClicked = { url -> onNavAction(BuyAbilityNavAction.MarkdownUrl(url)) },
                footerText = footer.footer
            )
        }
    }
}
