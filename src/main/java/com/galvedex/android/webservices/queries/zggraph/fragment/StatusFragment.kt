/*
 * Models a nested, fully nullable response shape as immutable data classes; the top type
 * implements Apollo's Executable.Data so it can serve as parsed result data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class StatusFragment(
  val formattedChip: FormattedChip?,
  val listingMetadata: ListingMetadata?,
  val attributionInfo: AttributionInfo?
) : Executable.Data {
  /**
   * Reaching fullValue needs null checks at formattedChip, status and fullValue.
   */
  @StabilityInferred(parameters = 1)
  public data class FormattedChip(
    val status: Status?
  )

  @StabilityInferred(parameters = 1)
  public data class Status(
    val fullValue: String?
  )

  @StabilityInferred(parameters = 1)
  public data class ListingMetadata(
    val mustHighlightMlsStatus: Boolean?
  )

  @StabilityInferred(parameters = 1)
  public data class AttributionInfo(
    val trueStatus: String?
  )
}
