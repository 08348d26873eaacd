/*
 * Describes the deletePropertyTag mutation as a single Boolean result field whose propertyTagId
 * argument is bound to the operation variable named parameter.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object DeleteTagMutationSelections {

  /**
   * Runs once on first access to the object, before __root is built.
   */
  init {
    ReaperInternal.logMethodEntry(6340689063063131948L)
  }

  /**
   * The argument value is a CompiledVariable, so it is resolved from the variables passed with
   * each execution, not fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePropertyTag",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__deletePropertyTag_propertyTagId).value(CompiledVariable("parameter")).build()
    ))
    .build()
  )
}
