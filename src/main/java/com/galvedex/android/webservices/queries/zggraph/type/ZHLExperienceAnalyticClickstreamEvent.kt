/*
 * Describes the GraphQL object type ZHLExperienceAnalyticClickstreamEvent, declared as
 * implementing the ClickstreamMetadata interface, so fragments on that interface apply.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAnalyticClickstreamEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAnalyticClickstreamEvent").interfaces(
        listOf(ClickstreamMetadata.type)).build()
  }
}
