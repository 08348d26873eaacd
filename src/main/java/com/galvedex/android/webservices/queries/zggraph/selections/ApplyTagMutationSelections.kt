/*
 * Declares the selection for a mutation that calls applyPropertyTag and reads back a nullable
 * Boolean. It has the same shape as ApplyCustomTagMutationSelections but uses a different field
 * and argument.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object ApplyTagMutationSelections {
    val __root: List<CompiledSelection>
    init {
                // The applyPropertyTag input is bound to the variable parameter, so whatever value
                // the caller supplies under that name is sent.
                val `_root1` =         listOf(
        CompiledField.Builder(
            name = "applyPropertyTag",
            type = GraphQLBoolean.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(Mutation.__applyPropertyTag_applyPropertyTagInput)
              .value(CompiledVariable("parameter"))
              .build(),
            ))
          .build()
      )

    __root = `_root1`
        }
}
