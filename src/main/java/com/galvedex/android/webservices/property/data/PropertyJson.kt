/*
 * Describes one property record from a web service as Moshi reads it, nesting location, media,
 * price, listing, estimates, tax and display-rule data in their own JSON types. Only zpid is
 * non-null, so only a missing zpid stops decoding; any other absent key becomes null.
 * propertyDisplayRules is a var, so code can replace it after decoding without copying the record.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen makes an adapter for this class at build time, so decoding does not rely on
 * reflection, and a missing or null zpid throws JsonDataException.
 */
@JsonClass(generateAdapter = true)
public data class PropertyJson(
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
    val factsAndFeatures: FactsAndFeaturesJson?,
    val livingArea: Int?,
    val yearBuilt: Int?,
    val lotSizeWithUnit: LotSizeJson?,
    val propertyType: PropertyTypeJson?,
    val listing: ListingJson?,
    val daysOnZillow: Int?,
    val isUnmappable: Boolean?,
    val isPreforeclosureAuction: Boolean?,
    val isInstantTourEnabled: Boolean?,
    val openHouseShowingList: List<OpenHouseShowingJson>?,
    val comingSoonOnMarketDate: Long?,
    val price: PriceJson?,
    val monthlyCost: Int?,
    val newConstruction: NewConstructionJson?,
    val estimates: EstimatesJson?,
    val zillowOwnedProperty: ZillowOwnedAttributesJson?,
    val taxAssessment: PropertyTaxAssessmentJson?,
    val hdpView: HdpViewJson?,
    val region: RegionJson?,
    val personalizedResult: PersonalizedSearchResultJson?,
    var propertyDisplayRules: PropertyDisplayRulesJson?,
    val isShowcaseListing: Boolean?,
    val listCardRecommendation: ListCardRecommendationJson?,
    val restrictedListingMarketingStatus: String?,
)
