/*
 * Describes the fields requested for button toggle widget options: a required id, optional styles,
 * a conjoined flag, size and a list of select options. The option list reuses
 * BoltronUISelectOptionFragmentSelections.__root through a BoltronUISelectOption fragment spread.
 * Its results are read under an alias rather than the field's own name.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISelectOption
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIButtonToggleWidgetOptionsFragmentSelections {
  /**
   * Sub-selection applied to each element of the aliased list, in which every option selects the
   * required __typename.
   */
  private val `__buttonSelectOptions`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISelectOption",
      possibleTypes = listOf("BoltronUISelectOption")
    ).selections(BoltronUISelectOptionFragmentSelections.__root).build()
  )

  /**
   * selectOptions comes back under the key buttonSelectOptions because of the alias. Its type is a
   * nullable list of non-null elements, so the list may be null but may not contain null entries.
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
      name = "conjoined",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "selectOptions",
      type = BoltronUISelectOption.type.notNull().list()
    ).alias("buttonSelectOptions").selections(__buttonSelectOptions).build(),
    CompiledField.Builder(
      name = "size",
      type = BoltronUISize.type
    ).build(),
    CompiledField.Builder(
      name = "descriptionStyle",
      type = BoltronUITextStyle.type
    ).build()
  )
}
