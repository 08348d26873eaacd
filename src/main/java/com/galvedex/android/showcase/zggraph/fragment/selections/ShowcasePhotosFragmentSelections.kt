/*
 * Declares the photos fragment's selection: a required list of photos, each with flags, ordering,
 * an id and required JPEG sources at several widths. Leaf lists are declared before the lists that
 * nest them, because initializers run in order.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhoto
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSources

object ShowcasePhotosFragmentSelections {
  /**
   * Both url and width are required, so every JPEG source pairs a URL with its pixel width.
   */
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
   * jpeg is a non-null list with non-null entries, so each photo has a list of sources, though
   * that list may be empty.
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ShowcasePhotoMixedSource.type.notNull().list().notNull()
    ).selections(__jpeg).build()
  )

  /**
   * Required fields are isShowcased, isHeroPhoto, id and mixedSources. The rest, including
   * vsaiRoomType and isVSXEligible, are nullable.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayOrder",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isShowcased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isHeroPhoto",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mixedSources",
      type = ShowcasePhotoMixedSources.type.notNull()
    ).selections(__mixedSources).build(),
    CompiledField.Builder(
      name = "vsaiRoomType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isVSXEligible",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * A non-null list of non-null photos. A null photo entry or a null list does not fit this type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photos",
      type = ShowcasePhoto.type.notNull().list().notNull()
    ).selections(__photos).build()
  )
}
