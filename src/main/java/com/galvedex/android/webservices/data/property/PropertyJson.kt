package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. zpid is the only non-null field, so JSON without
 * it fails to parse, while every other absent key becomes null. propertyDisplayRules is the only
 * field that can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class PropertyJson(
    val zpid: Int,
    val location: LocationJson?,
    val address: AddressJson?,
    val media: MediaJson?,
    val title: String?,
    val isFeatured: Boolean?,
    val rental: PropertyRentalJson?,
    val currency: CurrencyJson?,
    val country: CountryJson?,
    val groupType: GroupTypeJson?,
    val listingDateTimeOnZillow: Long?,
    val bestGuessTimeZone: String?,
    val lastSoldDate: Long?,
    val bathrooms: Float?,
    val bedrooms: Int?,
    val livingArea: Int?,
    val yearBuilt: Int?,
    val lotSizeWithUnit: LotSizeJson?,
    val propertyType: PropertyTypeJson?,
    val listing: ListingJson?,
    val daysOnZillow: Int?,
    val isUnmappable: Boolean?,
    val isPreforeclosureAuction: Boolean?,
    val openHouseShowingList: List<OpenHouseShowingJson>?,
    val comingSoonOnMarketDate: Long?,
    val price: PriceJson?,
    val newConstruction: NewConstructionJson?,
    val estimates: EstimatesJson?,
    val zillowOwnedProperty: ZillowOwnedAttributesJson?,
    val taxAssessment: PropertyTaxAssessmentJson?,
    val hdpView: HdpViewJson?,
    val region: RegionJson?,
    val personalizedResult: PersonalizedSearchResultJson?,
    var propertyDisplayRules: PropertyDisplayRulesJson?
)
