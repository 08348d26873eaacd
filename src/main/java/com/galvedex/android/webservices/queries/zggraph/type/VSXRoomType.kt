/*
 * Holds the schema object type descriptor for VSXRoomType, built once in its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class VSXRoomType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VSXRoomType").build()
  }
}
