/*
 * Holds the GraphQL object type ZHLExperienceAndroidIcon as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAndroidIcon {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAndroidIcon").build()
  }
}
