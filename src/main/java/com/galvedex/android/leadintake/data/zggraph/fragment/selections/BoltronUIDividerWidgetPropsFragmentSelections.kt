package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections for the divider widget props fragment. It has the same fields and nullability as the
 * divider slot selections: id and tone are required, paddingLeft is optional.
 */
@StabilityInferred(parameters = 0)
object BoltronUIDividerWidgetPropsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLString.type)).build(),
      CompiledField.Builder("tone", CompiledGraphQL._notNull(BoltronUIDividerWidgetTone.type)).build(),
      CompiledField.Builder("paddingLeft", BoltronUISize.type).build()
  )
}
