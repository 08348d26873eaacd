package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type LotToPlansAvailability: how many plans a lot can be built with.
 */
class LotToPlansAvailability {
  companion object {
    val type: ObjectType = ObjectType.Builder("LotToPlansAvailability").build()
  }
}
