/*
 * Describes the GraphQL object TourViewModulePhoto and the size argument that compiled field
 * selections on it pass.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TourViewModulePhoto {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourViewModulePhoto").build()

    val __formats_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()
  }
}
