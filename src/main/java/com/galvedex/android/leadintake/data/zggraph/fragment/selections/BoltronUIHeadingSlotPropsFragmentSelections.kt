/*
 * Lists the four fields fetched for the heading slot props fragment as Apollo compiled selections,
 * with no aliases or nested selections.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIHeadingSlotPropsFragmentSelections {
  /**
   * The id and text fields are non-null strings; textStyle and color are nullable enums, so a
   * heading can arrive without either.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("textStyle", BoltronUITitleStyle.type).build(),
      CompiledField.Builder("color", BoltronUIColor.type).build()
  )
}
