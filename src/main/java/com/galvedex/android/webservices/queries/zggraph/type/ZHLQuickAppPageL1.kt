/*
 * Holds the object type for the landing page, a member of the ZHLQuickAppPage union.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLQuickAppPageL1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZHLQuickAppPageL1").build()
  }
}
