/*
 * Holds the schema object type descriptor for VL_Building, built once in its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class VL_Building {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VL_Building").build()
  }
}
