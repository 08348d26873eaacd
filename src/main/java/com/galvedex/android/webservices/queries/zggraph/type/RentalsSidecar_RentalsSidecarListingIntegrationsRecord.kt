/*
 * Holds the schema descriptor for the GraphQL object type
 * RentalsSidecar_RentalsSidecarListingIntegrationsRecord, built once in the companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RentalsSidecar_RentalsSidecarListingIntegrationsRecord {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RentalsSidecar_RentalsSidecarListingIntegrationsRecord").build()
  }
}
