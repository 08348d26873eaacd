/*
 * Holds one property listing as a messaging rich object, implementing MessagingRichObjectModel
 * with an id, analytics data and an optional fallback. The secondary constructor maps a
 * PropertyData into the flat fields. That mapping renames some fields and converts beds, baths and
 * living area with toInt(). Both constructors are internal, so instances are built only within
 * this module.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.model.PropertyData

/**
 * Every constructor property takes part in the generated equals, hashCode and copy, so two models
 * with the same listing but different isSaved or analyticsData are not equal.
 */
@Suppress("ktlint")
data class FullPropertyRichObjectModel
/**
 * The id default derives from zpid only at construction; copy(zpid = ...) keeps the old id unless
 * id is also passed.
 */
internal constructor(
    val zpid: String,
    val address: String,
    val city: String,
    val state: String,
    val zip: String,
    val price: Int,
    val numberOfBeds: Int,
    val numberOfBaths: Int,
    val livingAreaUnitsShort: String,
    val livingAreaValue: Int,
    val imageUrl: String,
    val url: String,
    val status: String,
    val mlsName: String,
    val mlsId: String,
    val brokerageName: String,
    val brokeragePhone: String,
    val attributionTitle: String,
    val mlsLogoUrl: String,
    val allPhotos: List<String>,
    val wasLocallyGenerated: Boolean,
    val isSaved: Boolean,
    override val id: MessagingRichObjectId = MessagingRichObjectId(zpid),
    override val analyticsData: MessagingRichObjectAnalyticsData,
    override val fallback: FallbackRichObjectModel?,
) : MessagingRichObjectModel {

    // The id is not passed, so it defaults to MessagingRichObjectId(zpid). Any fractional part of
    // beds, baths or livingAreaValue is dropped by toInt(), so a value of 2.5 becomes 2.
    internal constructor(
        propertyData: PropertyData,
        fallback: FallbackRichObjectModel?,
        wasLocallyGenerated: Boolean,
        analyticsData: MessagingRichObjectAnalyticsData,
    ) : this(
        zpid = propertyData.zpid,
        address = propertyData.address,
        city = propertyData.city,
        state = propertyData.state,
        zip = propertyData.zip,
        price = propertyData.price,
        numberOfBeds = propertyData.beds.toInt(),
        numberOfBaths = propertyData.baths.toInt(),
        livingAreaUnitsShort = propertyData.livingAreaUnitsShort,
        livingAreaValue = propertyData.livingAreaValue.toInt(),
        imageUrl = propertyData.imageUrl,
        url = propertyData.hdpUrl,
        status = propertyData.status,
        mlsName = propertyData.mlsName,
        mlsId = propertyData.mlsId,
        brokerageName = propertyData.brokerName,
        brokeragePhone = propertyData.brokerPhone,
        attributionTitle = propertyData.attributionTitle,
        mlsLogoUrl = propertyData.mlsLogoUrl,
        allPhotos = propertyData.allPhotos,
        isSaved = propertyData.isSaved,
        wasLocallyGenerated = wasLocallyGenerated,
        analyticsData = analyticsData,
        fallback = fallback
    )
}
