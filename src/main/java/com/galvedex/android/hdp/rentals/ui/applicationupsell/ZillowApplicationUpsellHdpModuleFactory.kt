package com.galvedex.android.hdp.rentals.ui.applicationupsell

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the application upsell module of a rental that accepts applications. It takes no state:
 * its card shows fixed text.
 */
interface ZillowApplicationUpsellHdpModuleFactory {
    fun create(state: Unit): HdpModuleType
}
