/*
 * Lists the three fields fetched for the divider slot props fragment as Apollo compiled
 * selections, the same field set the divider widget props fragment uses.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIDividerSlotPropsFragmentSelections {
  /**
   * The id and tone fields are wrapped with notNull(), so they are required; paddingLeft may be
   * null in the response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("tone", BoltronUIDividerWidgetTone.type.notNull()).build(),
      CompiledField.Builder("paddingLeft", BoltronUISize.type).build()
  )
}
