package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Creates the building page's expiration banner module from its state.
 */
interface BuildingExpirationBannerModuleFactory : HdpModuleTypeFactory<BuildingExpirationBannerState>
