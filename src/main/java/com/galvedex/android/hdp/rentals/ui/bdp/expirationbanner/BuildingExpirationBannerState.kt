package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

/**
 * The building expiration banner: the text it shows.
 */
data class BuildingExpirationBannerState(
    val text: String,
)
