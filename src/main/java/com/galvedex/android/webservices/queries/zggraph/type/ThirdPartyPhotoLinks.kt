/*
 * Declares the ThirdPartyPhotoLinks object type, plus argument definitions for its two photo-link
 * fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ThirdPartyPhotoLinks {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ThirdPartyPhotoLinks").build()

    /**
     * satelliteViewPhotoLink takes size and zoom, while streetViewPhotoLink takes only size.
     */
    val __satelliteViewPhotoLink_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val __satelliteViewPhotoLink_zoom: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zoom").build()

    /**
     * This has the same argument name as __satelliteViewPhotoLink_size but is a separate
     * definition, tied to the other field.
     */
    val __streetViewPhotoLink_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()
  }
}
