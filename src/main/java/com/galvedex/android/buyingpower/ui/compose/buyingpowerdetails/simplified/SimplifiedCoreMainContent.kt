/*
 * Builds the scrolling buying power details screen from one BuyingPowerDetailsViewData, stacking
 * hero, budget, chat ingress, loan and disclaimer sections from top to bottom in that order. The
 * host's callbacks are passed down unchanged, so every section reports analytics, telemetry,
 * navigation and events through the same handlers. The screen logs one detail-viewed analytics
 * event and one telemetry event when it first appears.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.resolver.hasPositiveOutcome
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.budgetsection.SimplifiedCoreBudgetSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection.SimplifiedCoreHeroViewSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.loansection.SimplifiedCoreLoanSection
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityChatIngressProvider
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityEnrollmentStatusCheckUseCase

/**
 * onHeroAction defaults to null and becomes the hero section's click handler. showHeroDetails also
 * goes only to the hero section.
 */
@Composable
internal fun SimplifiedCoreMainContent(
    modifier: Modifier,
    data: BuyingPowerDetailsViewData,
    buyAbilityChatIngressProvider: BuyAbilityChatIngressProvider,
    onHeroAction: ((Boolean) -> Unit)? = null,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    showHeroDetails: Boolean = false,
) {
    // Keyed on Unit, so both view events fire when this content enters composition and not on
    // later recompositions with new data. Leaving and re-entering composition logs them again.
    LaunchedEffect(Unit) {
        onAnalyticsEvent(BuyAbilityAnalyticsEvents.ViewDetailsModuleEvent)
        onTelemetryEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_VIEWED)
    }

    // The background comes before the IME inset padding, so it also fills the strip the keyboard
    // takes. The inset sits outside the scroll, so the scrollable area shrinks above the keyboard
    // instead of sliding under it.
    val mainModifier = modifier
        .fillMaxWidth()
        .background(Constellation.color.bg.neutral)
        .windowInsetsPadding(WindowInsets.ime)
        .verticalScroll(rememberScrollState())

    // Sections that read data.onBuyingPowerDetailsView get null when it is absent. The disclaimer
    // is drawn only when both the view and its disclaimer are non-null.
    Column(
        modifier = mainModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Hero Section
        SimplifiedCoreHeroViewSection(
            modifier = Modifier.fillMaxWidth(),
            heroOptional = data.onBuyingPowerDetailsView?.hero,
            loadingState = data.onLoadingState,
            onHeroClick = onHeroAction,
            onEvent,
            showHeroDetails = showHeroDetails
        )

        // 2. Budget section
        SimplifiedCoreBudgetSection(data, onEvent, onNavAction, onAnalyticsEvent)

        // 3. Chat ingress section
        buyAbilityChatIngressProvider.BuyAbilityChatIngress(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            enrollmentStatusCheck = BuyAbilityEnrollmentStatusCheckUseCase {
                // The check reads metadata from the data captured in this composition. A null
                // details view passes null into hasPositiveOutcome rather than skipping the call.
                data.onBuyingPowerDetailsView?.metadata.hasPositiveOutcome()
            },
            null,
        )

        // 4. Loan info section
        SimplifiedCoreLoanSection(data, onAnalyticsEvent, onTelemetryEvent, onNavAction, onEvent)

        // 5. Disclaimer Section
        data.onBuyingPowerDetailsView?.disclaimer?.let { disclaimer ->
            Text(
                text = disclaimer,
                modifier = Modifier.padding(Constellation.size.spacing.default),
                style = Constellation.textStyle.finePrint
            )
        }
    }
}
