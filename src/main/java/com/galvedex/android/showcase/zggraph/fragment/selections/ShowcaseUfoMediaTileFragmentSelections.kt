/*
 * Describes, as Apollo compiled selections, the data the ufoMediaTile fragment reads: a
 * ufoMediaTile object whose photo, asked for at the "Original" aspect ratio, holds a list of jpeg
 * sources with a url each, and whose video holds one url. The init block builds the tree from the
 * leaves up, so each inner list exists before the field that wraps it. Only __root is public, and
 * ShowcaseHDPQuerySelections nests it inside a Showcase fragment.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSources
import com.galvedex.android.webservices.queries.zggraph.type.UfoMediaTile
import com.galvedex.android.webservices.queries.zggraph.type.UfoMediaTileVideo

object ShowcaseUfoMediaTileFragmentSelections {
    private val __jpeg: List<CompiledSelection>

    private val __photo: List<CompiledSelection>

    private val __video: List<CompiledSelection>

    private val __ufoMediaTile: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        ReaperInternal.logMethodEntry(682880263172479589L)
        ReaperInternal.logMethodEntry(682880263172479589L)

        val field = CompiledField.Builder("url", GraphQLString.type.notNull()).build()
        __jpeg = listOf(field)
        // jpeg is typed as a non-null list of non-null ShowcasePhotoMixedSource: notNull() on the
        // item type, then list(), then notNull() on the list, so neither the list nor any entry
        // may be null.
        val field1 = CompiledField.Builder(
            "jpeg",
            ShowcasePhotoMixedSource.type.notNull().list().notNull(),
        ).selections(__jpeg).build()
        __photo = listOf(field1)
        val field2 = CompiledField.Builder("url", GraphQLString.type.notNull()).build()
        __video = listOf(field2)
        // The aspect-ratio argument is a fixed literal, not a variable, so every use of this
        // fragment asks for the "Original" photo; photo has no notNull(), so it may come back
        // null.
        val field3 = CompiledField.Builder("photo", ShowcasePhotoMixedSources.type).arguments(
            listOf(
                CompiledArgument.Builder(
                    UfoMediaTile.__photo_aspectRatio,
                ).value("Original").build(),
            ),
        ).selections(__photo).build()
        val field4 = CompiledField.Builder("video", UfoMediaTileVideo.type).selections(__video).build()
        __ufoMediaTile = listOf(field3, field4)
        val forField = CompiledField.Builder("ufoMediaTile", UfoMediaTile.type).selections(__ufoMediaTile).build()
        __root = listOf(forField)
    }
}
