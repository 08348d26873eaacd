/*
 * Lists the four fields fetched for the icon slot props fragment as Apollo compiled selections. It
 * is the icon widget field set plus an optional color.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIIconSlotPropsFragmentSelections {
  /**
   * The id and iconType fields are required; marginRight and color are nullable, so either may be
   * absent from the response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("iconType", BoltronUIIcon.type.notNull()).build(),
      CompiledField.Builder("marginRight", BoltronUISize.type).build(),
      CompiledField.Builder("color", BoltronUIColor.type).build()
  )
}
