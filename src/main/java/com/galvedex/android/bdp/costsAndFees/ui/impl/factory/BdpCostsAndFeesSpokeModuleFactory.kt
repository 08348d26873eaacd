package com.galvedex.android.bdp.costsAndFees.ui.impl.factory

import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesSpokeModule
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesSpokeState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner

internal class BdpCostsAndFeesSpokeModuleFactory {
    
    /**
     * This builds a new module on every call and passes all three arguments through unchanged. The
     * factory keeps no state.
     */
    fun create(
        state: BdpCostsAndFeesSpokeState,
        isUnitSelectionV2Enabled: Boolean,
        viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner
    ): BdpCostsAndFeesSpokeModule = BdpCostsAndFeesSpokeModule(
        state = state,
        isUnitSelectionV2Enabled = isUnitSelectionV2Enabled,
        viewModelStoreOwner = viewModelStoreOwner
    )
}
