/*
 * Holds the object type for the FAQ page, a member of the ZHLQuickAppPage union.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLQuickAppPageFAQ {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZHLQuickAppPageFAQ").build()
  }
}
