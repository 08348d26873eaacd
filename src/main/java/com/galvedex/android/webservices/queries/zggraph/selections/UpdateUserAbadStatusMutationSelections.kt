/*
 * Describes the updateUserAbadStatus mutation's selection. It is one root field whose argument
 * comes from the variable "updateUserAbadStatusInput". The field returns a scalar Boolean, so it
 * needs no sub-selection list.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object UpdateUserAbadStatusMutationSelections {
  /**
   * The Boolean type is not wrapped in notNull, so the result may be null as well as true or
   * false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUserAbadStatus",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateUserAbadStatus_updateUserAbadStatusInput).value(CompiledVariable("updateUserAbadStatusInput")).build()
    ))
    .build()
  )
}
