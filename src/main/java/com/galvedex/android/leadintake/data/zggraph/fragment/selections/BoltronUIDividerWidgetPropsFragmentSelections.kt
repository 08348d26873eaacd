/*
 * Lists the three fields fetched for the divider widget props fragment as Apollo compiled
 * selections, matching the divider slot props field set.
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
object BoltronUIDividerWidgetPropsFragmentSelections {
  /**
   * Both id and tone must be present, while paddingLeft is an optional BoltronUISize that may come
   * back null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("tone", BoltronUIDividerWidgetTone.type.notNull()).build(),
      CompiledField.Builder("paddingLeft", BoltronUISize.type).build()
  )
}
