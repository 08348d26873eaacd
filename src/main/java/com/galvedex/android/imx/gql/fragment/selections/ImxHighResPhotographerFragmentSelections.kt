/*
 * Describes for Apollo a three-level selection: photographers, then its highResPhotos field, then
 * that photographer's name, photoUrl and websiteUrl. The lists are declared leaf first, since each
 * parent reads its child during object initialization.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxHighResPhotographer
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotographers

@StabilityInferred(parameters = 0)
public object ImxHighResPhotographerFragmentSelections {
  /**
   * name is non-null, while photoUrl and websiteUrl may be absent.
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

  /**
   * highResPhotos holds one object, not a list, and it may be null, as may photographers itself.
   */
  private val __photographers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highResPhotos",
      type = ImxHighResPhotographer.type
    ).selections(
      selections = __highResPhotos
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photographers",
      type = ImxPhotographers.type
    ).selections(
      selections = __photographers
    ).build()
  )
}
