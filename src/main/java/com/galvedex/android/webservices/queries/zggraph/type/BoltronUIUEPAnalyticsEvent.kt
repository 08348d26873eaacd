/*
 * Builds the BoltronUIUEPAnalyticsEvent ObjectType with BoltronUIAnalyticsEvent as its only
 * interface, read when this companion initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIUEPAnalyticsEvent {
  companion object {
    val type = ObjectType.Builder("BoltronUIUEPAnalyticsEvent").interfaces(listOf(
        BoltronUIAnalyticsEvent.type)).build()
  }
}
