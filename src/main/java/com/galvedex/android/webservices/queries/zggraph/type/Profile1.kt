/*
 * Names the GraphQL object type Profile1 as an Apollo ObjectType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class Profile1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Profile1").build()
  }
}
