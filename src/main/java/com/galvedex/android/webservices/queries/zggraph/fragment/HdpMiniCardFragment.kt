/*
 * Holds the fields of an Apollo GraphQL fragment as immutable Kotlin values, and implementing
 * Executable.Data lets Apollo return it as operation data. Nested data classes stand for the
 * fragment's nested selection objects. Every property is nullable, so callers must handle any
 * missing field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Data for HDP Minicard
 */
data class HdpMiniCardFragment(
    val zpid: Int?,
    val marketingName: String?,
    val mediumImageLink: String?,
    val price: Int?,
    val currency: CurrencyType?,
    val bedrooms: Double?,
    val bathrooms: Double?,
    val livingAreaValue: Double?,
    val livingAreaUnits: String?,
    val livingAreaUnitsShort: String?,
    val address: Address?,
    val formattedChip: FormattedChip?,
    val homeStatus: HomeStatus?,
    val homeType: HomeType?,
    val hdpUrl: String?,
    val listing_sub_type: Listing_sub_type?,
    val providerListingID: String?,
    val attributionInfo: AttributionInfo?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?
) : Executable.Data {

    /**
     * Each address part is a separate nullable string, so any part may be absent and callers
     * assemble the displayed address themselves.
     */
    data class Address(
        val streetAddress: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?
    )

    /**
     * Agent, broker and MLS details are independent optional strings, and none requires another to
     * be present.
     */
    data class AttributionInfo(
        val mlsId: String?,
        val mlsName: String?,
        val providerLogo: String?,
        val agentName: String?,
        val agentPhoneNumber: String?,
        val brokerName: String?,
        val brokerPhoneNumber: String?,
        val trueStatus: String?
    )

    /**
     * location can be null, empty, or hold entries whose fullValue is null.
     */
    data class FormattedChip(
        val location: List<Location>?,
        val status: Status?
    )

    /**
     * Each flag is a nullable Boolean, so null differs from false, and several flags may be true
     * together.
     */
    data class Listing_sub_type(
        val is_newHome: Boolean?,
        val is_forAuction: Boolean?,
        val is_bankOwned: Boolean?,
        val is_foreclosure: Boolean?,
        val is_FSBO: Boolean?,
        val is_comingSoon: Boolean?
    )

    data class Location(
        val fullValue: String?
    )

    data class Status(
        val abbreviatedValue: String?
    )
}
