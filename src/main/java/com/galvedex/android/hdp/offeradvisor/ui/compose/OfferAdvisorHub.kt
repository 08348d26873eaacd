/*
 * Renders the offer advisor module: a title, then one of three bodies chosen from the state's
 * info-available and enrolled flags. It holds the selected strategy index and a dialog-visibility
 * flag in remembered state and passes them, with click handlers, to whichever content variant is
 * shown. Render, strategy-click and call-to-action events all leave through the single event
 * handler, and the buying power screen opens in a dialog reachable from both variants.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsEvent
import com.galvedex.android.hdp.offeradvisor.ui.event.OnOfferAdvisorCta
import com.galvedex.android.hdp.offeradvisor.ui.impl.R
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

@Composable
fun OfferAdvisorHub(
    state: OfferAdvisorState,
    modifier: Modifier = Modifier,
    eventHandler: ((HdpUserEvent) -> Unit)
) {
    // Keyed on the flag, so the render event fires when info first becomes available and again
    // only after it turns false and back to true, not on every recomposition.
    LaunchedEffect(state.isInfoAvailable) {
        if (state.isInfoAvailable) {
            eventHandler(OfferAdvisorAnalyticsEvent.OfferAdvisorModuleRender)
        }
    }

    // One index is shared by both content variants, so a change of enrollment keeps the current
    // selection; 0 picks the first strategy item.
    var selectedIndex by remember {
        mutableIntStateOf(0)
    }

    // The selection is stored as the item's position in state.strategyItems, found by equality,
    // before its type name is reported.
    val onStrategyClick = { strategy: OfferAdvisorState.StrategyItem ->
        selectedIndex = state.strategyItems.indexOf(strategy)
        eventHandler(OfferAdvisorAnalyticsEvent.OfferTypeClick(strategy.type.name))
    }

    val onCta = {
        eventHandler(OnOfferAdvisorCta)
    }

    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        // Turning off the platform default width lets the buying power screen set its own width.
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Only the last callback closes the dialog. If the navigation is null, the dialog
            // shows nothing and closes only through its dismiss request.
            state.buyingPowerScreenNavigation?.PublicBuyingPowerScreen(
                BuyingPowerIngress.HdpOfferAdvisorHub(),
                {},
                {},
                { showDialog.value = false }
            )
        }
    }

    val openDialog = {
        showDialog.value = true
    }

    Column(
        modifier = modifier
            .background(Constellation.color.bg.elevated.action.mediumShadow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HdpModuleTextTitle(
            stringResource(R.string.offer_advisor_hub_title)
        )
        if (state.isInfoAvailable) {
            Text(
                stringResource(R.string.offer_advisor_hub_subtitle),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.bodySmall
            )
        }
        // Missing info takes precedence, so isEnrolled is read only when info is available.
        if (!state.isInfoAvailable) {
            NoOfferAdvisorInfo()
        } else if (!state.isEnrolled) {
            OfferAdvisorUnEnrolledContent(
                state = state,
                onBuyAbilityClick = openDialog,
                onStrategySelected = onStrategyClick,
                selectedIndex = selectedIndex,
                onUserEvent = eventHandler
            )
        } else {
            OfferAdvisorEnrolledContent(
                state = state,
                onLearnMore = openDialog,
                onStrategyItemClick = onStrategyClick,
                selectedIndex = selectedIndex,
                onAdviceClick = onCta,
                onUserEvent = eventHandler
            )
        }
    }
}
