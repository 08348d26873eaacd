/*
 * Holds one parsed response as an immutable tree of data classes: a property summary, a time
 * selection with its availabilities, a tip, a primary call to action, clickstream metadata and an
 * optional error. The root implements Apollo's Executable.Data, so Apollo can treat it as
 * operation or fragment data, and response adapters fill each nested class field by field. The
 * wrapper classes pair a __typename with a nested fragment object, so each object's GraphQL type
 * name is kept next to its data.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment

/**
 * At the root only error may be null; a response without any of the other six fields cannot be
 * built into this class.
 */
@StabilityInferred(parameters = 0)
data class RequestTourFragment(
  val title: String,
  val property: Property,
  val timeSelection: TimeSelection,
  val tip: Tip,
  val primaryCTA: PrimaryCTA,
  val clickstreamMetadata: ClickstreamMetadata,
  val error: Error?,
) : Executable.Data {
  /**
   * Bathroom count, bedroom count and square feet are Double? rather than whole numbers, so a
   * value such as 2.5 bathrooms fits, and null stands for a value that is absent.
   */
  @StabilityInferred(parameters = 0)
  data class Property(
    val address: String,
    val bathroomCount: Double?,
    val bedroomCount: Double?,
    val city: String,
    val photo: Photo?,
    val squareFeet: Double?,
    val state: String,
    val zipcode: String,
  )

  @StabilityInferred(parameters = 0)
  data class Photo(
    val format: List<Format>,
  )

  @StabilityInferred(parameters = 0)
  data class TimeSelection(
    val heading: String,
    val availabilities: List<Availability>,
  )

  /**
   * All three fields are nullable, which matches the Availability adapter: it starts each field at
   * null and leaves it there when the key is absent.
   */
  @StabilityInferred(parameters = 0)
  data class Availability(
    val date: String?,
    val status: String?,
    val times: List<String>?,
  )

  /**
   * __typename holds the GraphQL type name of this object, and the fragment field holds its data.
   */
  @StabilityInferred(parameters = 0)
  data class PrimaryCTA(
    val __typename: String,
    val submitFlowCTAFragment: SubmitFlowCTAFragment,
  )

  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  @StabilityInferred(parameters = 0)
  data class Error(
    val __typename: String,
    val submitFlowModuleErrorFragment: SubmitFlowModuleErrorFragment,
  )

  @StabilityInferred(parameters = 1)
  data class Format(
    val __typename: String,
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment,
  )

  @StabilityInferred(parameters = 1)
  data class Tip(
    val __typename: String,
    val submitFlowTipFragment: SubmitFlowTipFragment,
  )
}
