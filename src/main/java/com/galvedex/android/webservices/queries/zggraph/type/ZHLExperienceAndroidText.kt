/*
 * Holds the GraphQL object type ZHLExperienceAndroidText as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAndroidText {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAndroidText").build()
  }
}
