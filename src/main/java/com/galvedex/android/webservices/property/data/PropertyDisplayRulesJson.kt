/*
 * Holds a property's display flags and related listing details read from JSON. Every field is
 * nullable, and five fields nest other JSON types such as AgentJson and MlsJson.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyDisplayRulesJson(
    val canShowAddress: Boolean?,
    val canShowOnMap: Boolean?,
    val canShowThirdPartyPhotos: Boolean?,
    val canShowZestimate: Boolean?,
    val canShowCommentsAndReviews: Boolean?,
    val canShowCroppedPhotos: Boolean?,
    val agent: AgentJson?,
    val mls: MlsJson?,
    val providerLogo: String?,
    val listingCategory: ListingCategoryJson?,
    val builder: BuilderJson?,
    val soldByOffice: SoldByOfficeJson?
)
