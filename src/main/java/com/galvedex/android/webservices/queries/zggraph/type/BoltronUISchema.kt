/*
 * Exposes BoltronUISchema as a schema interface type, an InterfaceType built from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class BoltronUISchema {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "BoltronUISchema").build()
  }
}
