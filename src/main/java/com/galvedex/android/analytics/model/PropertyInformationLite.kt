/*
 * Carries nullable property flags and ids for analytics; every field defaults to null, so callers
 * pass only known values by name.
 */
package com.galvedex.android.analytics.model

data class PropertyInformationLite(
    val zpid: Int? = null,
    val palsId: String? = null,
    val lotId64: Long? = null,
    val isFavorite: Boolean? = null,
    val isImx: Boolean? = null,
    val isImx2: Boolean? = null,
    val hasTour3d: Boolean? = null,
    val isTourOwnedByZillow: Boolean? = null,
    val isShowcase: Boolean? = null,
    val isRoomForRent: Boolean? = null,
    val providerListingId: String? = null
)
