package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of a field that RentalsInstantTourFormQuery selects.
 */
class RentalAvailableTourTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RentalAvailableTourTimes").build()
  }
}
