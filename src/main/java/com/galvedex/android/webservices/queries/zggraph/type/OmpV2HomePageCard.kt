/*
 * Names the GraphQL object type OmpV2HomePageCard as an Apollo ObjectType descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class OmpV2HomePageCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OmpV2HomePageCard").build()
  }
}
