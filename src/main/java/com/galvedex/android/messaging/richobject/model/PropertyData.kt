/*
 * Holds one property listing's details: address, price, size, photos, broker and MLS attribution,
 * and saved state. Both marketing statuses stay private; the restricted-listing status is read
 * back only through marketingTreatments.
 */
package com.galvedex.android.messaging.richobject.model

/**
 * As a data class, equality, hashCode and copy cover every constructor property, the two private
 * statuses included.
 */
data class PropertyData(
    val zpid: String,
    val address: String,
    val city: String,
    val state: String,
    val zip: String,
    val price: Int,
    val beds: Double,
    val baths: Double,
    val livingAreaUnitsShort: String,
    val livingAreaValue: Double,
    val imageUrl: String,
    val hdpUrl: String,
    val status: String,
    val brokerName: String,
    val brokerPhone: String,
    val mlsName: String,
    val mlsId: String,
    val attributionTitle: String,
    val mlsLogoUrl: String,
    val allPhotos: List<String>,
    val isSaved: Boolean,
    private val pslMarketingStatus: String,
    private val restrictedListingMarketingStatus: MarketingStatus,
) {
    /**
     * The marketing treatment the listing is under, as its restricted listing marketing status.
     */
    val marketingTreatments: MarketingStatus get() = restrictedListingMarketingStatus
}
