/*
 * Declares ShowcaseMediaEntry as a schema interface type, not an object type, so concrete types
 * implement it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class ShowcaseMediaEntry {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ShowcaseMediaEntry").build()
  }
}
