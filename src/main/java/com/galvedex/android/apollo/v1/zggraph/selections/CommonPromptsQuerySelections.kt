/*
 * Declares the fixed selection tree for the common prompts query. The root field is
 * convAICommonPrompts, and below it is either a list of named categories that each hold prompt
 * texts, or an error message. Each private list is one level of the tree and is handed to its
 * parent through selections(), with __root as the only public entry. Because object properties
 * initialize top to bottom, each child list is declared above the list that uses it.
 */
package com.galvedex.android.apollo.v1.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ConvAICommonPromptsCategory
import com.galvedex.android.webservices.queries.zggraph.type.ConvAICommonPromptsResult
import com.galvedex.android.webservices.queries.zggraph.type.ConvAISuggestedPrompt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object CommonPromptsQuerySelections {

    private val prompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The prompts field is a non-null list whose elements are also non-null ConvAISuggestedPrompt
     * objects, and each element is read with the prompts selection.
     */
    private val categories: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "prompts",
            type = ConvAISuggestedPrompt.type.notNull().list().notNull()
        )
        .selections(prompts)
        .build()
    )

    private val onConvAICommonPrompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "categories",
            type = ConvAICommonPromptsCategory.type.notNull().list().notNull()
        )
        .selections(categories)
        .build()
    )
    
    private val onConvAIUnexpectedError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename is selected beside the two fragments so that a response object can be matched to
     * the fragment whose type condition names its type; an object of any other type yields only
     * __typename.
     */
    private val convAICommonPrompts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "ConvAICommonPrompts",
            possibleTypes = listOf("ConvAICommonPrompts")
        )
        .selections(onConvAICommonPrompts)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ConvAIUnexpectedError",
            possibleTypes = listOf("ConvAIUnexpectedError")
        )
        .selections(onConvAIUnexpectedError)
        .build()
    )
    
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "convAICommonPrompts",
            type = ConvAICommonPromptsResult.type.notNull()
        )
        .selections(convAICommonPrompts)
        .build()
    )
}
