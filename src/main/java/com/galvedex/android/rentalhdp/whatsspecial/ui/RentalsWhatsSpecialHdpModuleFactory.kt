package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerModuleType
import com.galvedex.android.rentalhdp.whatsspecial.ui.impl.RentalsWhatsSpecialModule

/**
 * Creates the "what's special" hub module of a rental.
 */
interface RentalsWhatsSpecialHdpModuleFactory {
    fun create(state: RentalsWhatsSpecialState): HdpHubContainerModuleType<RentalsWhatsSpecialModule>
}
