/*
 * Declares the fixed selection tree for the set-feedback mutation. Its one root field,
 * convAISetResponseFeedback, is called with two arguments bound to variables, and its result
 * returns __typename plus a message for each of three error types. The private lists are nested
 * into __root through selections(), and each is declared above its users because object properties
 * initialize top to bottom.
 */
package com.galvedex.android.apollo.v1.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ConvAISetResponseFeedbackResult
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object SetFeedbackMutationSelections {

    /**
     * The three message lists are identical but kept separate, one per fragment, and each selects
     * a required string.
     */
    private val onConvAIUnauthenticatedError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )
    
    private val onConvAINotFoundError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )
    
    private val onConvAIUnexpectedError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * No fragment is declared for a non-error result, so for any result type other than the three
     * errors only __typename is read.
     */
    private val convAISetResponseFeedback: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConvAIUnauthenticatedError",
            possibleTypes = listOf("ConvAIUnauthenticatedError")
        )
        .selections(onConvAIUnauthenticatedError)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ConvAINotFoundError",
            possibleTypes = listOf("ConvAINotFoundError")
        )
        .selections(onConvAINotFoundError)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ConvAIUnexpectedError",
            possibleTypes = listOf("ConvAIUnexpectedError")
        )
        .selections(onConvAIUnexpectedError)
        .build()
    )

    /**
     * Each argument refers to a variable by name rather than holding a value. The names option and
     * responseId match the keys that SetFeedbackMutation_VariablesAdapter writes, and an option
     * left Absent there is missing from the variables JSON.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "convAISetResponseFeedback",
            type = ConvAISetResponseFeedbackResult.type.notNull()
        )
        .selections(convAISetResponseFeedback)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__convAISetResponseFeedback_option
                ).value(
                    CompiledVariable("option")
                ).build(),
                CompiledArgument.Builder(
                    Mutation.__convAISetResponseFeedback_responseId
                ).value(
                    CompiledVariable("responseId")
                ).build()
            )
        )
        .build()
    )
}
