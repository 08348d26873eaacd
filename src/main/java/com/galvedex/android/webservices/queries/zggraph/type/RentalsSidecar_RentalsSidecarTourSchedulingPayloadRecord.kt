package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of a field that RentalsInstantTourFormQuery selects.
 */
class RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord").build()
  }
}
