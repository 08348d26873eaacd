/*
 * Describes the GraphQL interface Node for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Node").build()
  }
}
