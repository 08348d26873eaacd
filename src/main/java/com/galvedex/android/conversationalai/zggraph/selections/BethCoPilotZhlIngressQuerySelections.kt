/*
 * Holds the query's selection set as CompiledSelection lists that rootField passes to the runtime,
 * mirroring the document. Each field's type, with its notNull and list wrappers, states what the
 * server returns, and nested lists hang under their parent field through selections().
 */
package com.galvedex.android.conversationalai.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ConvAIContextualizedPromptsResult
import com.galvedex.android.webservices.queries.zggraph.type.ConvAISuggestedPrompt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selection tree for the query. Each list is declared before the list that refers to it.
 */
object BethCoPilotZhlIngressQuerySelections {

    /**
     * The fields of each prompt; both are non-null, as Prompt's constructor needs.
     */
    private val prompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "webviewUrl",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * prompts is a non-null list of non-null ConvAISuggestedPrompt: neither the list nor any
     * element may be null.
     */
    private val onConvAIContextualizedPrompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "prompts",
            type = ConvAISuggestedPrompt.type.notNull().list().notNull()
        )
        .selections(prompts)
        .build()
    )

    /**
     * __typename is selected on the union so the fragment's possibleTypes can be matched; the
     * fragment applies only to ConvAIContextualizedPrompts.
     */
    private val convAIContextualizedPrompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConvAIContextualizedPrompts",
            possibleTypes = listOf("ConvAIContextualizedPrompts")
        )
        .selections(onConvAIContextualizedPrompts)
        .build()
    )

    /**
     * The root fields on Query, all non-null; only convAIContextualizedPrompts has sub-selections.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "convAIIsEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "convAIWebviewUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "convAIContextualizedPrompts",
            type = ConvAIContextualizedPromptsResult.type.notNull()
        )
        .selections(convAIContextualizedPrompts)
        .build()
    )
}
