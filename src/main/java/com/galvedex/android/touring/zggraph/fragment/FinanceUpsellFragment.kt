/*
 * Holds one finance upsell as immutable values: a title, a confirmation message and icon, the
 * property, a financing offer and clickstream metadata. Images, the call to action and the
 * metadata sit in nested wrappers that each pair a __typename with a shared fragment.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

data class FinanceUpsellFragment(
  val __typename: String,
  val title: String,
  val confirmationMessage: String,
  val confirmationIcon: SubmitFlowIcon,
  val property: Property,
  val financing: Financing,
  val clickstreamMetadata: ClickstreamMetadata
) : Executable.Data {

  /**
   * Price and photo are both nullable, so callers must handle a property with neither.
   */
  data class Property(
    val price: String?,
    val propertyPhoto: PropertyPhoto?
  )

  data class PropertyPhoto(
    val format: List<Format>
  )

  data class Format(
    val __typename: String,
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment
  )

  data class Financing(
    val title: String,
    val finePrint: String,
    val logo: Logo?,
    val messageText: String,
    val primaryCTA: PrimaryCTA
  )

  data class Logo(
    val format: List<Format1>
  )

  /**
   * Same fields as Format, but a distinct type, so logo formats and photo formats are not
   * interchangeable.
   */
  data class Format1(
    val __typename: String,
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment
  )

  data class PrimaryCTA(
    val __typename: String,
    val submitFlowCTAFragment: SubmitFlowCTAFragment
  )

  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  )
}
