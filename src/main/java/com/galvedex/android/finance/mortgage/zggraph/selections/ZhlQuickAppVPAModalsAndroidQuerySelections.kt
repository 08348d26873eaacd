/*
 * Gives Apollo the selections of the VPA modals query: one field, zhlQuickAppVPAModals, with its
 * argument bound to the input variable. It returns a list of modal objects, and only __typename is
 * read from each.
 */
package com.galvedex.android.finance.mortgage.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppVPAModal

public object ZhlQuickAppVPAModalsAndroidQuerySelections {
  private val __zhlQuickAppVPAModals: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
  )

  /**
   * notNull() is applied before list(), so the items may not be null while the list itself may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zhlQuickAppVPAModals", type = ZHLQuickAppVPAModal.type.notNull().list())
      .arguments(listOf(
        CompiledArgument.Builder(Query.__zhlQuickAppVPAModals_input).value(CompiledVariable("input")).build()
      ))
      .selections(__zhlQuickAppVPAModals)
      .build()
  )
}
