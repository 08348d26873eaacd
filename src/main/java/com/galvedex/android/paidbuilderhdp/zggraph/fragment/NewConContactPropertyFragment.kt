package com.galvedex.android.paidbuilderhdp.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType

/**
 * The listing side of the new-construction contact form. Every field is nullable; providerListingID
 * is selected twice in the fragment text and appears once here.
 */
data class NewConContactPropertyFragment(
    val contactAgentFormVariant: ContactAgentFormVariant?,
    /**
     * Data used to render the contact form.
     */
    val contactFormRenderData: ContactFormRenderData?,
    /**
     * Data that defines the flow for submitting a lead on the given home.
     */
    val submitFlow: List<SubmitFlow?>?,
    val ssid: Int?,
    val ouid: String?,
    val palsId: String?,
    /**
     * The ID of the broker of the home listing
     */
    val brokerId: Int?,
    val state: String?,
    /**
     * Status of the home
     */
    val homeStatus: HomeStatus?,
    /**
     * The type of property this is
     */
    val homeType: HomeType?,
    /**
     * Dimension that describes the HdpTypes the home falls into.
     */
    val hdpTypeDimension: String?,
    /**
     * Listing ID assigned by the listing provider.
     */
    val providerListingID: String?,
    val planNumber: String?,
    /**
     * The living area of the home
     */
    val livingAreaValue: Double?,
    val livingAreaUnits: String?,
    /**
     * The path to the home details page.
     */
    val hdpUrl: String?,
    /**
     * The street address of the home
     */
    val streetAddress: String?,
    /**
     * The City in which this home is located
     */
    val city: String?,
    /**
     * The zipcode of the home
     */
    val zipcode: String?,
    /**
     * The price of the home
     */
    val price: Int?,
    /**
     * Multiple Listing Service (MLS) ID of the home
     */
    val mlsid: String?,
    val newConstructionType: NewConstructionType?,
    val timeZone: String?,
    val zestimate: Int?,
    val propertyTypeDimension: String?,
    /**
     * Number of bathrooms the home has
     */
    val bathrooms: Double?,
    /**
     * Number of bedrooms the home has
     */
    val bedrooms: Double?,
    val zpid: Int?,
    val hiResImageLink: String?,
    val isZillowOwned: Boolean?,
    val isPremierBuilder: Boolean?,
    val enhancedBrokerImageUrl: String?,
    /**
     * User ID of the listing account
     */
    val listingAccountUserId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: Address?,
    val listing_sub_type: Listing_sub_type?,
    val isHousingConnector: Boolean?,
    val rentalApplicationsAcceptedType: RentalApplicationsAcceptedType?,
    val contactAgentUrl: ContactAgentUrl?,
    val scheduleTourUrl: ScheduleTourUrl?
) : Executable.Data {
  /**
   * data is typed Any?, so callers must check its runtime type before casting.
   */
  data class ContactFormRenderData(
      val data: Any?
  )

  /**
   * __typename is the only non-null field here. The fragment field is null when the entry's type
   * does not match the fragment's type condition.
   */
  data class SubmitFlow(
      val __typename: String,
      val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?
  )

  data class Address(
      val state: String?,
      val city: String?,
      val street: String?,
      val streetAddress: String?,
      val zipcode: String?
  )

  /**
   * The flags are independent, and null is distinct from false.
   */
  data class Listing_sub_type(
      val is_FSBA: Boolean?,
      val is_FSBO: Boolean?,
      val is_pending: Boolean?,
      val is_newHome: Boolean?,
      val is_foreclosure: Boolean?,
      val is_comingSoon: Boolean?,
      val is_bankOwned: Boolean?,
      val is_forAuction: Boolean?
  )

  data class ContactAgentUrl(
      val path: String?
  )

  data class ScheduleTourUrl(
      val path: String?
  )
}
