/*
 * Draws a full-width top bar with a centered title for the buying power details screen. The title
 * is the view data's navigation title, or an empty string when the details view is absent. The
 * ingress picks the exit control: the HLT ingress shows a back action at the leading edge, and any
 * other ingress shows a close action among the trailing actions instead. Both controls call the
 * same onBackAction callback.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.extensions.addIf
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBarConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.CloseAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SimplifiedCoreTopBar(
    data: BuyingPowerDetailsViewData,
    ingress: BuyingPowerIngress,
    onBackAction: () -> Unit,
) {
    val title = data.onBuyingPowerDetailsView?.navigationTitle.orEmpty()
    // Read once and passed to CloseAction, so the close control can reflect the current loading
    // state.
    val loadingState = data.onLoadingState
    // The actions list always starts with an empty composable, and addIf attaches the close action
    // only when the ingress is not HLT.
    BuyingPowerTopBar(
        modifier = Modifier.fillMaxWidth(),
        centerTitle = true,
        title = {
            BuyingPowerTitleTopBarConstellationM3(title = title)
        },
        navigationIcon = {
            if (ingress is BuyingPowerIngress.HLT) {
                BackAction({ onBackAction() })
            }
        },
        actions = listOf<@Composable () -> Unit>(
            {}
        ).addIf(
            condition = ingress !is BuyingPowerIngress.HLT,
            element = { CloseAction(loadingState, constellationUseM3 = true, { onBackAction() }) }
        )
    )
}
