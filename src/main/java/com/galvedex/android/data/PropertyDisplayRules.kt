package com.galvedex.android.data

import java.io.Serializable

/**
 * What may be shown of a property, and the agent, listing service, builder and office to credit.
 */
data class PropertyDisplayRules @JvmOverloads constructor(
    val canShowAddress: Boolean = true,
    val canShowOnMap: Boolean = true,
    val canShowThirdPartyPhotos: Boolean = true,
    val canShowZestimate: Boolean = true,
    val canShowCommentsAndReviews: Boolean = true,
    val canShowCroppedPhotos: Boolean = true,
    val agent: Agent? = null,
    val mls: Mls? = null,
    val providerLogo: String? = null,
    val listingCategory: ListingCategory? = null,
    val builder: Builder? = null,
    val soldByOffice: SoldByOffice? = null
) : Serializable
