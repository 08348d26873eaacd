/*
 * Holds the schema object type descriptor for ZHLQuickAppNextForm, built once in its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLQuickAppNextForm {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZHLQuickAppNextForm").build()
  }
}
