package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * The property shown on a request-tour module: its address parts, size and an XL JPEG photo.
 */
@StabilityInferred(parameters = 0)
data class RequestTourPropertyFragment(
  val address: String,
  val bathroomCount: Double?,
  val bedroomCount: Double?,
  val city: String,
  val photo: Photo?,
  val squareFeet: Double?,
  val state: String,
  val zipcode: String,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class Photo(
    val format: List<Format>,
  )

  @StabilityInferred(parameters = 1)
  data class Format(
    val __typename: String,
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment,
  )
}
