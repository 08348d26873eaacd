/*
 * Describes the response of the remove-applied-tag mutation as one nullable Boolean field, whose
 * single argument comes from the variable "parameter".
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object RemoveAppliedTagMutationSelections {
    /**
     * The scalar result carries no sub-selections. The argument is bound to a variable named
     * "parameter", not to the argument's own name, so callers must supply it under that key.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeAppliedPropertyTag",
            type = GraphQLBoolean.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__removeAppliedPropertyTag_removeAppliedPropertyTag)
                    .value(CompiledVariable("parameter"))
                    .build()
            ))
            .build()
    )
}
