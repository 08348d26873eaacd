/*
 * Holds the schema descriptor for the GraphQL object type RentalApplicationsAcceptedFilterType,
 * built once.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RentalApplicationsAcceptedFilterType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RentalApplicationsAcceptedFilterType").build()
  }
}
