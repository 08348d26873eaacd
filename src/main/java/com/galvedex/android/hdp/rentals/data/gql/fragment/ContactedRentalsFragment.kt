/*
 * Holds the parsed result for a selection of contacted rentals: an optional list whose entries
 * each hold an optional property with an optional Int zpid.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class ContactedRentalsFragment(
  val contactedRentals: List<ContactedRental>?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class ContactedRental(
    val gdpProperty: GdpProperty?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7087047819646695533L)
    }}

  @StabilityInferred(parameters = 1)
  data class GdpProperty(
    val zpid: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(8914554299855383540L)
    }}

  companion object {

    init {
      ReaperInternal.logMethodEntry(410423767119359878L)
    }}

  /**
   * Runs on every construction and logs the same fixed identifier as the companion's initializer.
   */
  init {
    ReaperInternal.logMethodEntry(410423767119359878L)
  }}
