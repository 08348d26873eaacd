/*
 * Holds a shared application's share time, status, property id, landlord email and nested property
 * address.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class SharedApplicationFragment(
  val shareDateTime: Any?,
  val status: String?,
  val propertyId: String?,
  val propertyAddress: PropertyAddress?,
  val landlordEmail: Any?
) : Executable.Data {
  /**
   * Pairs the address object's typename with its fields, which are read as an AddressFragment.
   */
  @StabilityInferred(parameters = 0)
  data class PropertyAddress(
    val __typename: String,
    val addressFragment: AddressFragment
  )
}
