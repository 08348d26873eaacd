/*
 * Holds the GraphQL object type ZHLExperienceAndroidLink as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAndroidLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAndroidLink").build()
  }
}
