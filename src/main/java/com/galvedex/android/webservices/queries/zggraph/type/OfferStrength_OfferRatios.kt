/*
 * Describes the GraphQL object type OfferStrength_OfferRatios for Apollo, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class OfferStrength_OfferRatios {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OfferStrength_OfferRatios").build()
  }
}
