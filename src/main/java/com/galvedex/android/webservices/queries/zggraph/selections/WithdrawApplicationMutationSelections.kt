/*
 * Describes the withdraw-application mutation response as a single nullable Boolean, whose
 * applicationId argument comes from the operation variables.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object WithdrawApplicationMutationSelections {
    /**
     * A scalar result needs no child selections, so the argument is the only part beyond the field
     * name and type.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "withdrawApplication",
            type = GraphQLBoolean.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__withdrawApplication_applicationId)
                    .value(CompiledVariable("applicationId"))
                    .build()
            ))
            .build()
    )
}
