/*
 * Holds the schema descriptor for the GraphQL object type
 * RentalsSidecar_RentalsSidecarListingRecord, built once.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RentalsSidecar_RentalsSidecarListingRecord {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RentalsSidecar_RentalsSidecarListingRecord").build()
  }
}
