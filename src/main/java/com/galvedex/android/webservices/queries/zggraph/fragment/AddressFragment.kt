/*
 * Holds a GraphQL fragment result for Apollo as Executable.Data: an optional nested address whose
 * street, city, state and zipcode may each be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class AddressFragment(
  val address: Address?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?
  )
}
