/*
 * Lists the fields requested for heading widget props: required id and text, plus an optional
 * style, color and level.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIHeadingWidgetPropsFragmentSelections {
  /**
   * textStyle is typed BoltronUITitleStyle and aliased to headingTextStyle, so parsing reads that
   * key. level is a nullable GraphQLInt, the only integer field among these selections.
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
      type = BoltronUITitleStyle.type
    ).alias("headingTextStyle").build(),
    CompiledField.Builder(
      name = "color",
      type = BoltronUIColor.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type
    ).build()
  )
}
