/*
 * Exposes the Imx2 schema object type as one descriptor built from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class Imx2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Imx2").build()
  }
}
