/*
 * Schema interface ClickstreamMetadata, described by an InterfaceType rather than an ObjectType
 * and built once.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class ClickstreamMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ClickstreamMetadata").build()
  }
}
