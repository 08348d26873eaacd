/*
 * Holds one rental listing projected from a GraphQL response, with an optional nested address and
 * an optional list of photos; every field is nullable, and several are Any?, so their values
 * arrive untyped.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Compact rental-listing projection.
 */
@StabilityInferred(parameters = 0)
data class RentalListing(
  val id: String?,
  val listingAlias: String?,
  val address: Address?,
  val bathrooms: Any?,
  val bedrooms: Any?,
  val squareFeet: Any?,
  val isDeactivated: Boolean?,
  val monthlyPayment: Any?,
  val photos: List<Photo?>?,
  val propertyUrl: Any?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class Address(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: Any?
  )

  /**
   * Both URL fields are Any?, so callers must check their runtime type.
   */
  @StabilityInferred(parameters = 0)
  data class Photo(
    val imageUrl: Any?,
    val thumbUrl: Any?
  )
}
