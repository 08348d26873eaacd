/*
 * Declares the selection for a mutation that calls applyCustomPropertyTag once and reads back a
 * nullable Boolean.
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
object ApplyCustomTagMutationSelections {
    val __root: List<CompiledSelection>
    init {
                // The single input argument takes its value from the operation variable named
                // parameter when the mutation runs, so no literal input is embedded here. The
                // result field has no sub-selections because its type is a scalar.
                val `_root1` =         listOf(
        CompiledField.Builder(
            name = "applyCustomPropertyTag",
            type = GraphQLBoolean.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(Mutation.__applyCustomPropertyTag_applyCustomPropertyTagInput)
              .value(CompiledVariable("parameter"))
              .build(),
            ))
          .build()
      )

    __root = `_root1`
        }
}
