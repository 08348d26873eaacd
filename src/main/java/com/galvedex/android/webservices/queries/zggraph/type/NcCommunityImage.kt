/*
 * Describes the GraphQL object type NcCommunityImage plus argument definitions for two of its
 * fields, mixedSources and sources, each taking maxWidth, minWidth and aspectRatio, with the field
 * name as prefix keeping same-named arguments apart.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class NcCommunityImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("NcCommunityImage").build()

    val __mixedSources_maxWidth: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxWidth").build()

    val __mixedSources_minWidth: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("minWidth").build()

    /**
     * Unlike its siblings this definition is public, so code outside the companion object can
     * reference it directly.
     */
    val __mixedSources_aspectRatio: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("aspectRatio").build()

    private val __sources_maxWidth: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxWidth").build()

    private val __sources_minWidth: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("minWidth").build()

    private val __sources_aspectRatio: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("aspectRatio").build()
  }
}
