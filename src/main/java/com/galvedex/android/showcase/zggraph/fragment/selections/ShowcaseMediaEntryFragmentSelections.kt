/*
 * Declares the media entry fragment's selection: a nullable list of media entry points with label,
 * media type and tags. Thumbnail fields are added only when the entry's concrete type is
 * ShowcaseMediaEntryPoint.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaEntry
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaEntryTag
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaType

object ShowcaseMediaEntryFragmentSelections {
  /**
   * Each tag contributes only an optional label.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied only through the type-conditioned fragment in __mediaEntryPoints, so other entry types
   * never carry these two URLs.
   */
  private val __onShowcaseMediaEntryPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbnailUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "videoThumbnailUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is requested so that the response states each entry's concrete type, which the
   * ShowcaseMediaEntryPoint condition is matched against. mediaType is the only other non-null
   * field.
   */
  private val __mediaEntryPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = ShowcaseMediaType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = ShowcaseMediaEntryTag.type.list()
    ).selections(__tags).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowcaseMediaEntryPoint",
      possibleTypes = listOf("ShowcaseMediaEntryPoint")
    ).selections(__onShowcaseMediaEntryPoint).build()
  )

  /**
   * Both the list and its entries are nullable here, since there is no notNull() on either level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaEntryPoints",
      type = ShowcaseMediaEntry.type.list()
    ).selections(__mediaEntryPoints).build()
  )
}
