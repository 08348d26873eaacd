/*
 * Lists the text-widget props selected here: id and text are required strings, while textStyle and
 * color are optional leaf values with no nested selections.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUITextWidgetPropsFragmentSelections {
  /**
   * A response whose id or text is null does not satisfy the notNull types declared here, while a
   * null textStyle or color is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textStyle",
      type = BoltronUITextStyle.type
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = BoltronUIColor.type
    ).build()
  )
}
