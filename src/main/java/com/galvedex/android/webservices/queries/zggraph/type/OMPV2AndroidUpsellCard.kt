/*
 * Describes the GraphQL object type OMPV2AndroidUpsellCard for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class OMPV2AndroidUpsellCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OMPV2AndroidUpsellCard").build()
  }
}
