package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Every field is nullable, so readers must null-check each one. Implementing Executable.Data lets
 * Apollo use this class as operation result data.
 */
data class ContactForm_property(
    val ouid: String?,
    val palsId: String?,
    /**
     * Tour eligibility data associated with the property
     */
    val tourEligibility: TourEligibility?,
    /**
     * Data used to render the contact form.
     */
    val contactFormRenderData: ContactFormRenderData?,
    /**
     * Data that defines the flow for submitting a lead on the given home.
     */
    val submitFlow: List<SubmitFlow?>?,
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
    /**
     * The living area of the home
     */
    val livingAreaValue: Double?,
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
    val timeZone: String?,
    /**
     * Unique Property ID (ZPID) for the property a contact form is retrieved for.
     */
    val zpid: Int?,
    val hiResImageLink: String?,
    val isZillowOwned: Boolean?,
    val isPremierBuilder: Boolean?,
    val enhancedBrokerImageUrl: String?,
    /**
     * User ID of the listing account
     */
    val listingAccountUserId: String?,
    val ssid: Int?,
    /**
     * The ID of the broker of the home listing
     */
    val brokerId: Int?,
    val listing_sub_type: Listing_sub_type?
) : Executable.Data {
  /**
   * Options may be filled in even when isPropertyTourEligible is false, so check the flag before
   * offering scheduling.
   */
  data class TourEligibility(
      /**
       * Property related tours available for this property, whether or not it is eligible
       */
      val propertyTourOptions: PropertyTourOptions?,
      /**
       * Whether the property is eligible for a tour
       */
      val isPropertyTourEligible: Boolean?
  )

  data class PropertyTourOptions(
      /**
       * The different types of tours provided
       */
      val tourType: String?,
      /**
       * Tours provided by this listing that the user can schedule
       */
      val tourAvailability: List<TourAvailability>?
  )

  /**
   * Dates, statuses and times stay raw strings with no parsing here, so their format is whatever
   * the response carries.
   */
  data class TourAvailability(
      /**
       * Date of the tours being provided
       */
      val date: String?,
      /**
       * Availability status of the tours on this date
       */
      val status: String?,
      /**
       * Times the tours are being provided
       */
      val times: List<String>?
  )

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

  /**
   * The flags are independent, and null is distinct from false. Nothing here stops several flags
   * being true at once.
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
}
