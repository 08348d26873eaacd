/*
 * Nullable listing record combining address, price, room counts, living area and photos.
 */
package com.galvedex.android.propertylookup.data

import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

/**
 * Private fields such as homeStatus and hdpUrl still count in equals, hashCode and toString but
 * have no public getter.
 */
data class Property(
    val address:            Address?,
    val zpid:               Int?,
    val price:              Int?,
    private val pslMarketingStatus: String?,
    val bedrooms:           Double?,
    val bathrooms:          Double?,
    private val homeStatus:         HomeStatus?,
    val livingAreaValue:    Double?,
    private val mlsid:              String?,
    private val brokerageName:      String?,
    val photos:             List<PhotoData>?,
    private val hdpUrl:             String?
)
