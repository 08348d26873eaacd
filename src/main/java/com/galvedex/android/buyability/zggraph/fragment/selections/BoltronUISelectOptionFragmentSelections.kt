/*
 * Lists the four fields selected on a select option: id, label and value, which must all be
 * non-null, and an optional primary Boolean.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUISelectOptionFragmentSelections {
  /**
   * Other selection lists reach these fields through a BoltronUISelectOption fragment, as the
   * select-widget options do for each entry of selectOptions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primary",
      type = GraphQLBoolean.type
    ).build()
  )
}
