/*
 * Describes the fields requested for array options: scalar style and flag fields plus two nested
 * action objects. addAction and deleteAction each carry their own sub-selection of __typename and
 * a BoltronUIAction fragment spread. That spread pulls in
 * BoltronUIActionFragmentSelections.__root, and the private lists feed __root, the only public
 * member.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIAction
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIArrayOptionsFragmentSelections {
  /**
   * __typename is selected as a non-null field next to the spread. typeCondition and possibleTypes
   * both name BoltronUIAction, so the spread applies to any returned action.
   */
  private val `__addAction`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIAction",
      possibleTypes = listOf("BoltronUIAction")
    ).selections(BoltronUIActionFragmentSelections.__root).build()
  )

  /**
   * Has the same content as __addAction but is a separate list, used by the deleteAction field.
   */
  private val `__deleteAction`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIAction",
      possibleTypes = listOf("BoltronUIAction")
    ).selections(BoltronUIActionFragmentSelections.__root).build()
  )

  /**
   * Must stay below the private lists, because object properties initialize in declaration order.
   * Moving __root above them would pass null into selections(). Only id is non-null, and addable
   * and removable are nullable booleans.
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
      name = "addable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "removable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "addAction",
      type = BoltronUIAction.type
    ).selections(__addAction).build(),
    CompiledField.Builder(
      name = "deleteAction",
      type = BoltronUIAction.type
    ).selections(__deleteAction).build(),
    CompiledField.Builder(
      name = "descriptionStyle",
      type = BoltronUITextStyle.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = BoltronUISize.type
    ).build()
  )
}
