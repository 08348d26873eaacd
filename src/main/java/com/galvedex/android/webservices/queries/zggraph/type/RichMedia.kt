/*
 * Holds the schema descriptor for the GraphQL object type RichMedia, plus a compiled argument
 * definition named aspectRatio that field selections can refer to.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RichMedia {
  companion object {
    val __carouselPhotos_aspectRatio: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("aspectRatio").build()

    val type: ObjectType = ObjectType.Builder(name = "RichMedia").build()
  }
}
