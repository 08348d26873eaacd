package com.galvedex.android.bdp.costsAndFees.ui.impl.factory

import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesSpokeModule
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesSpokeState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import javax.inject.Inject

internal class BdpCostsAndFeesSpokeModuleFactory @Inject constructor() {
    
    /**
     * This builds a new module on every call from the state and the store owner; the spoke module
     * takes no unit-selection flag. The factory keeps no state.
     */
    fun create(
        state: BdpCostsAndFeesSpokeState,
        isUnitSelectionV2Enabled: Boolean,
        viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner
    ): BdpCostsAndFeesSpokeModule = BdpCostsAndFeesSpokeModule(
        state = state,
        viewModelStoreOwner = viewModelStoreOwner
    )
}
