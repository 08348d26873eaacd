/*
 * Describes the field tree the mutation requests: submitSaleIntent, whose input argument comes
 * from the operation variable named input, with createdTimestamp selected beneath it.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.SaleIntentSubmissionPayload

object SubmitSaleIntentMutationSelections {
    /**
     * These are the child selections of submitSaleIntent, whose only field is createdTimestamp,
     * matching what the response adapter reads.
     */
    private val __submitSaleIntent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdTimestamp",
            type = GraphQLString.type
        ).build()
    )

    /**
     * CompiledVariable refers to the operation variable by name, the same name, input, that the
     * variables adapter writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "submitSaleIntent",
            type = SaleIntentSubmissionPayload.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__submitSaleIntent_input)
                    .value(CompiledVariable("input"))
                    .build()
            ))
            .selections(__submitSaleIntent)
            .build()
    )
}
