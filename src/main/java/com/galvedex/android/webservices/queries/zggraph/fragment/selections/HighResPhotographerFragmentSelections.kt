/*
 * Describes the Apollo selection for photographer credits on high-resolution photos, nested as
 * `photographers`, then `highResPhotos`, then `name`, `photoUrl` and `websiteUrl`. Inner lists are
 * declared first because `__root` reads them during initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxHighResPhotographer
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotographers

@StabilityInferred(parameters = 0)
object HighResPhotographerFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-907926794330355161L)
  }

  /**
   * Only `name` is required. Either URL may be null, so consumers must handle a photographer with
   * no links.
   */
  private val __highResPhotos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "photoUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "websiteUrl",
        type = GraphQLString.type
      ).build()
  )

  private val __photographers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "highResPhotos",
        type = ImxHighResPhotographer.type
      ).selections(
        selections = __highResPhotos
      ).build()
  )

  /**
   * `photographers` is nullable, so the whole credit block can be absent.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "photographers",
        type = ImxPhotographers.type
      ).selections(
        selections = __photographers
      ).build()
  )
}
