package com.galvedex.android.hdp.rentals.ui.applicationupsell

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Creates the rental application upsell module; the module takes no state.
 */
interface ZillowApplicationUpsellHdpModuleFactory : HdpModuleTypeFactory<Unit>
