/*
 * Holds the GraphQL object type ZHLExperienceAndroidButton, built once in the companion object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceAndroidButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceAndroidButton").build()
  }
}
