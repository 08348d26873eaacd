package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the listing's special offers module.
 */
interface SpecialOffersHdpModuleTypeFactory {
    fun create(state: SpecialOffersCollectionState): HdpModuleType
}
