/*
 * Lists the three fields fetched for the icon widget props fragment as Apollo compiled selections,
 * without the color field the slot variant selects.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIIconWidgetPropsFragmentSelections {
  /**
   * Only id and iconType are wrapped with notNull(); marginRight is a nullable size.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("iconType", BoltronUIIcon.type.notNull()).build(),
      CompiledField.Builder("marginRight", BoltronUISize.type).build()
  )
}
