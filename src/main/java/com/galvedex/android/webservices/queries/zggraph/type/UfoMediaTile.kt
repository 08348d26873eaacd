/*
 * Describes the UfoMediaTile GraphQL object type for Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UfoMediaTile {
  companion object {
    /**
     * Argument definition named aspectRatio, used for the photo field's arguments in compiled
     * selections.
     */
    val __photo_aspectRatio: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aspectRatio").build()

    val type: ObjectType = ObjectType.Builder("UfoMediaTile").build()
  }
}
