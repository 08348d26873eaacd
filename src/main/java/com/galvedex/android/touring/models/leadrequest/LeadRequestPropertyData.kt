/*
 * Describes the listed property attached to a lead request, with a Moshi adapter generated from
 * the constructor. address, listingSubType, url and zpid are non-null and have no defaults, so
 * JSON lacking them fails to parse, while the other fields accept null.
 */
package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Property data of a lead request (some fields nullable).
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Keeps the class from being removed or renamed during shrinking.
 */
@Keep
@StabilityInferred(parameters = 1)
data class LeadRequestPropertyData(
    val address: String,
    val baths: String?,
    val beds: String?,
    val city: String?,
    val imageUrl: String?,
    val listingSubType: String,
    val listingSupplierId: String?,
    val listingType: String?,
    val mlsId: String?,
    val ouid: String?,
    val palsId: String?,
    val price: Int?,
    val propertyType: String?,
    val sqft: String?,
    val state: String?,
    val timezone: String?,
    val url: String,
    val zestimate: Int?,
    val zipCode: String?,
    val zpid: Int,
)
