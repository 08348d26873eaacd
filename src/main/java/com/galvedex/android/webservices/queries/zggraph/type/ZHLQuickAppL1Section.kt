/*
 * Holds the schema object type descriptor for ZHLQuickAppL1Section, built once in its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLQuickAppL1Section {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZHLQuickAppL1Section").build()
  }
}
