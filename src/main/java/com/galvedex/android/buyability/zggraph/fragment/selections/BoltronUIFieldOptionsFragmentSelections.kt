/*
 * Lists the leaf fields requested for field options: a required id and optional title, text and
 * description styles, size, right decorator and border style.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIFieldOptionsFragmentSelections {
  /**
   * titleStyle, textStyle, descriptionStyle and size use Boltron types. rightDecorator and
   * borderStyle are plain GraphQLString values with no narrower type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "titleStyle",
      type = BoltronUITitleStyle.type
    ).build(),
    CompiledField.Builder(
      name = "textStyle",
      type = BoltronUITextStyle.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = BoltronUISize.type
    ).build(),
    CompiledField.Builder(
      name = "rightDecorator",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "borderStyle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "descriptionStyle",
      type = BoltronUITextStyle.type
    ).build()
  )
}
