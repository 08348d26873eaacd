/*
 * Narrows the shared event bus to buying-power dialog requests: only ShowBuyAbilityDialog events
 * that carry a BuyingPowerIngress pass, back-to-back repeats of one uuid are dropped, and the
 * result is one hot flow shared by all collectors.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn

class BuyingPowerDialogViewModel(zhlEventBus: ZhlEventBus) : ViewModel() {

    val events: SharedFlow<BuyAbilityEvent.ShowBuyAbilityDialog> = zhlEventBus.events
        .filterIsInstance<BuyAbilityEvent.ShowBuyAbilityDialog>()
        .filter { it.bottomSheetIngress is BuyingPowerIngress }
        .distinctUntilChanged { old, new ->
            // Filter out duplicate events
            old.uuid == new.uuid
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
}
