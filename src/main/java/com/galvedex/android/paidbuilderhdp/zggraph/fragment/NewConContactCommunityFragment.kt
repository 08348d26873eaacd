/*
 * Holds the data read from a GraphQL fragment about a community listing as an immutable tree of
 * nested data classes, and implements Apollo's Executable.Data so it can serve as parsed fragment
 * data. Every field is nullable, so callers must null-check at each level.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek

data class NewConContactCommunityFragment(
    val style: String?,
    val marketingStatus: CommunityMarketingStatus?,
    val providerListingId: Int?,
    val singleXXLPhoto: List<SingleXXLPhoto>?,
    val name: String?,
    val builderName: String?,
    val brokerId: Int?,
    val postingUrl: String?,
    val contactData: ContactData?,
    val paContactData: PaContactData?,
    val featureConfig: FeatureConfig?,
    val communityAddress: CommunityAddress?,
    val salesOfficeAddress: SalesOfficeAddress?,
    val tourHours: List<TourHour>?,
    val structuredOfficeHours: List<StructuredOfficeHour>?,
    val properties: Properties?,
    val url: String?
) : Executable.Data {
  data class SingleXXLPhoto(
    val url: String?
  )

  data class Properties(
    val lotToPlansAvailability: LotToPlansAvailability?
  )

  data class LotToPlansAvailability(
    val primaryPlan: PrimaryPlan?
  )

  data class PrimaryPlan(
    val property: Property?
  )

  /**
   * The plan number sits four levels deep, reached as
   * properties?.lotToPlansAvailability?.primaryPlan?.property?.planNumber, and a null at any step
   * gives null.
   */
  data class Property(
    val planNumber: String?
  )

  data class ContactData(
    val displayName: String?,
    val phoneNumber: String?,
    val imageUrl: String?
  )

  /**
   * Each flag is a nullable Boolean, so null is distinct from false and callers must pick their
   * own default.
   */
  data class FeatureConfig(
    val arePAEmailLeadsEnabled: Boolean?,
    val arePAPhoneLeadsEnabled: Boolean?,
    val arePATourLeadsEnabled: Boolean?
  )

  data class CommunityAddress(
    val latitude: Double?,
    val longitude: Double?,
    val state: String?,
    val city: String?,
    val zipcode: String?,
    val streetAddress1: String?,
    val streetAddress2: String?
  )

  data class SalesOfficeAddress(
    val streetAddress1: String?,
    val streetAddress2: String?,
    val zipcode: String?
  )

  data class StructuredOfficeHour(
    val day: DayOfWeek?,
    val startHour: Int?,
    val endHour: Int?
  )

  /**
   * TourHour has the same shape as StructuredOfficeHour but is a separate type, so one cannot be
   * passed where the other is expected.
   */
  data class TourHour(
    val day: DayOfWeek?,
    val startHour: Int?,
    val endHour: Int?
  )

  data class PaContactData(
    val impressionId: String?,
    val zillowPhoneNumber: String?,
    val submitId: String?,
    val authentication: Authentication?
  )

  /**
   * The request id and hmac are kept as plain strings, and nothing here computes or checks the
   * hmac.
   */
  data class Authentication(
    val requestId: String?,
    val hmac: String?
  )
}
