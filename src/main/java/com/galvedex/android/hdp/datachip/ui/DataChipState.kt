/*
 * Immutable UI state for the data chip. It holds a loading flag, an ownership flag, optional
 * sub-states for each chip section, and buy-ability label and flag. Every field has a default, so
 * DataChipState() is an empty, non-loading state, and updates are made with copy.
 */
package com.galvedex.android.hdp.datachip.ui

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

data class DataChipState(
    val showLoadingIndicator: Boolean = false,
    val isZillowOwned: Boolean = false,
    val priceAndUnitState: PriceAndUnitState? = null,
    val priceChangeAndAddressState: PriceChangeAndAddressState? = null,
    val saleStatusAndMoreState: SaleStatusAndMoreState? = null,
    val refiInfoState: RefiInfoState? = null,
    val mapImageState: MapImageState? = null,
    val buyAbilityChipLabel: String? = null,
    val isBuyAbility2Enabled: Boolean = false
)
