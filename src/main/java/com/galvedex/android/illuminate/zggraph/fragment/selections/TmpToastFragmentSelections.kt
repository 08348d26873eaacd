/*
 * Compiled selections for a toast fragment: its required __typename and appearance, a required
 * body text object narrowed to only its text string, and a required integer duration.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance

object TmpToastFragmentSelections {
  /**
   * Unlike the other text selections, body selects only text and not the attribute list, so text
   * attributes are never read for the toast body.
   */
  private val body: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("appearance", TourViewToastAppearance.type.notNull()).build(),
    CompiledField.Builder("body", TourViewModuleText.type.notNull()).selections(body).build(),
    CompiledField.Builder("duration", GraphQLInt.type.notNull()).build()
  )
}
