/*
 * Describes, as Apollo compiled selections, a mutation that passes a terms variable to
 * markAcceptedTerms and reads back a list of Term objects, each with its acceptance date-time and
 * version. The private field list is nested inside the root field, so it must stay declared above
 * __root: object properties initialize in declaration order, and it would still be null otherwise.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.Term

object MarkAcceptedTermsMutationSelections {
    private val markAcceptedTerms: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "acceptanceDateTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "version",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * The argument holds a variable reference rather than a literal, so the terms are taken from
     * the operation's variables when it runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "markAcceptedTerms",
            type = Term.type.list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__markAcceptedTerms_terms)
                        .value(CompiledVariable("terms"))
                        .build()
                )
            )
            .selections(markAcceptedTerms)
            .build()
    )
}
