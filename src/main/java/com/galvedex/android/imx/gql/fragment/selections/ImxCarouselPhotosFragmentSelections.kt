/*
 * Describes the nested field tree of the carousel photos fragment for Apollo. The root list
 * selects carouselPhotos, and each photo can carry an MLS photo and a high-res photo. A high-res
 * photo reaches its JPEG url and width through mixedSources. Each child list is declared before
 * the list that embeds it, because object properties initialize top to bottom and a parent built
 * first would capture an uninitialized child.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxCarouselPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxHighResPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxMlsPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSources

@StabilityInferred(parameters = 0)
public object ImxCarouselPhotosFragmentSelections {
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
   * Read notNull().list().notNull() from the inside out: ShowcasePhotoMixedSource! is wrapped in a
   * list, and the list is then made non-null. That gives [ShowcasePhotoMixedSource!]!, so jpeg is
   * always a list, possibly empty, with no null items.
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ShowcasePhotoMixedSource.type.notNull().list().notNull()
    ).selections(
      selections = __jpeg
    ).build()
  )

  private val __highRes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isShowcased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mixedSources",
      type = ShowcasePhotoMixedSources.type.notNull()
    ).selections(
      selections = __mixedSources
    ).build()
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
   * Both highRes and mls are nullable, so a carousel photo may come back with either one, both or
   * neither.
   */
  private val __carouselPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highRes",
      type = ImxHighResPhoto.type
    ).selections(
      selections = __highRes
    ).build(),
    CompiledField.Builder(
      name = "mls",
      type = ImxMlsPhoto.type
    ).selections(
      selections = __mls
    ).build()
  )

  /**
   * Only the items are non-null here. The type is [ImxCarouselPhoto!], so carouselPhotos itself
   * may be null, unlike jpeg above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "carouselPhotos",
      type = ImxCarouselPhoto.type.notNull().list()
    ).selections(
      selections = __carouselPhoto
    ).build()
  )
}
