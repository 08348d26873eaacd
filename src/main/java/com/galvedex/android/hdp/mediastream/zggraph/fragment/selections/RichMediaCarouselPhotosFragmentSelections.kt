/*
 * Describes, as compiled selection trees, which fields the carousel photos fragment asks for and
 * with what types. Leaf lists are declared first and nested into their parents through
 * selections(), ending in __root, which also asks for carouselPhotos with an aspectRatio argument
 * and spreads the photographer fragment on RichMedia. The nullability marked here matches what the
 * response adapter requires.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HighResPhotographerFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxCarouselPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxHighResPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxMlsPhoto
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSources

/**
 * An object's properties are initialized top to bottom, so each list must be declared after the
 * lists it nests; moving __root above them would read them before they are set.
 */
object RichMediaCarouselPhotosFragmentSelections {
  private val __jpeg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * jpeg is a non-null list of non-null entries, matching the response adapter that wraps neither
   * the list nor its elements in nullable().
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ShowcasePhotoMixedSource.type.notNull().list().notNull()
    ).selections(__jpeg).build()
  )

  /**
   * alt is the only nullable field here; id and mixedSources are marked notNull.
   */
  private val __highRes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mixedSources",
      type = ShowcasePhotoMixedSources.type.notNull()
    ).selections(__mixedSources).build()
  )

  private val __mls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * highRes and mls carry no notNull, so each may come back null on its own.
   */
  private val __carouselPhotos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highRes",
      type = ImxHighResPhoto.type
    ).selections(__highRes).build(),
    CompiledField.Builder(
      name = "mls",
      type = ImxMlsPhoto.type
    ).selections(__mls).build()
  )

  /**
   * carouselPhotos is a nullable list of non-null photos, requested with the aspectRatio argument
   * set to Original. The fragment spread adds the photographer fields whenever the object's type
   * is RichMedia.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "carouselPhotos",
      type = ImxCarouselPhoto.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(RichMedia.__carouselPhotos_aspectRatio).value("Original").build()
    )).selections(__carouselPhotos).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(HighResPhotographerFragmentSelections.__root).build()
  )
}
