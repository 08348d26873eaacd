/*
 * Describes the updatePropertyView mutation's selection. It is a single root field whose one
 * argument is bound to an operation variable. The field returns a nullable scalar Boolean, so it
 * has no nested selections.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

/**
 * Holds only __root. A scalar result needs no private child list, so there is no initialisation
 * order to keep.
 */
object UpdateViewedStateMutationSelections {
  /**
   * updatePropertyView takes the operation variable named "parameter" as updatePropertyViewInput.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePropertyView",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__updatePropertyView_updatePropertyViewInput).value(CompiledVariable("parameter")).build()
    ))
    .build()
  )
}
