/*
 * Describes withdrawing a shared application: one Boolean field that takes the shareId variable.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object WithdrawSharedApplicationMutationSelections {
  /**
   * A Boolean scalar has no sub-fields, so no selections() call follows the arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withdrawSharedApplication",
      type = GraphQLBoolean.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__withdrawSharedApplication_shareId).value(CompiledVariable("shareId")).build())).build()
  )

}
