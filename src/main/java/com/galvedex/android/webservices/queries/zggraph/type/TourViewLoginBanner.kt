/*
 * Apollo ObjectType descriptor naming the GraphQL object TourViewLoginBanner for compiled
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class TourViewLoginBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourViewLoginBanner").build()
  }
}
