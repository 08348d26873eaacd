/*
 * Holds one listing's data for display in a collection. Every field except the two Boolean flags
 * is nullable, so readers must handle missing values.
 */
package com.galvedex.android.hdp.collections.domain

import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain

data class CollectionProperty(
    val zpid: Int?,
    private val marketingName: String?,
    val mediumImageLink: String?,
    val price: Int?,
    val currency: CurrencyTypeDomain?,
    val dataAreaTwoDomain: DataAreaTwoDomain?,
    val address: String?,
    val homeStatus: HomeStatusDomain?,
    val attributionInfo: CollectionAttributionInfo?,
    val isFavorite: Boolean,
    val flexBadgeText: String?,
    val providerListingId: String?,
    val state: String?,
    val listPriceIncludesRequiredMonthlyFees: Boolean
)
