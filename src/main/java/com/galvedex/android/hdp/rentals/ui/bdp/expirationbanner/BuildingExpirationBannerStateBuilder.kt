package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain

/**
 * Builds the building expiration banner state; null when no banner shows.
 */
interface BuildingExpirationBannerStateBuilder {
    fun build(domain: BuildingExpirationBannerDomain): BuildingExpirationBannerState?
}
