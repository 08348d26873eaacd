/*
 * Holds the schema descriptor for RecsModule, a GraphQL interface type rather than an object type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class RecsModule {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("RecsModule").build()
  }
}
