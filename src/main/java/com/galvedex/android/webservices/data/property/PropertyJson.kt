/*
 * Models one property record decoded from JSON by Moshi, with location, address, media, pricing,
 * listing, estimates, tax assessment and display rules held as nested JSON types, each decoded
 * with its own adapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ZillowOwnedAttributesJson
import com.galvedex.android.webservices.property.data.RegionJson
import com.galvedex.android.webservices.property.data.PropertyTaxAssessmentJson
import com.galvedex.android.webservices.property.data.PropertyDisplayRulesJson
import com.galvedex.android.webservices.property.data.PriceJson
import com.galvedex.android.webservices.property.data.PersonalizedSearchResultJson
import com.galvedex.android.webservices.property.data.OpenHouseShowingJson
import com.galvedex.android.webservices.property.data.NewConstructionJson
import com.galvedex.android.webservices.property.data.MediaJson
import com.galvedex.android.webservices.property.data.LotSizeJson
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.HdpViewJson
import com.galvedex.android.webservices.property.data.EstimatesJson
import com.galvedex.android.webservices.property.data.AddressJson
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at build time. zpid is the only non-null property and
 * has no default, so JSON that omits zpid or sets it to null fails to parse with a
 * JsonDataException. Every other property becomes null when it is absent. propertyDisplayRules is
 * a var, so it can be replaced after parsing, and equals, hashCode and copy see the new value.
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
