/*
 * Lists the fields requested for a BoltronUIAction: a required id plus optional label, type,
 * variant and eventType. The addAction and deleteAction selections in
 * BoltronUIArrayOptionsFragmentSelections reuse __root as the body of their fragment spreads, so a
 * change here changes what both receive.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIActionFragmentSelections {
  /**
   * variant is typed BoltronUIButtonWidgetVariant, while the other optional fields are plain
   * GraphQLString.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = BoltronUIButtonWidgetVariant.type
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type
    ).build()
  )
}
