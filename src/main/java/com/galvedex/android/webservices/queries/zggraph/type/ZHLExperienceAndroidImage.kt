/*
 * Holds the GraphQL object type ZHLExperienceAndroidImage as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAndroidImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAndroidImage").build()
  }
}
