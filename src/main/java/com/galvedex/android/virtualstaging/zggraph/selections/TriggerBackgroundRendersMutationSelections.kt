/*
 * Builds the compiled selection tree for the mutation, made of one vsxTriggerBackgroundRenders
 * field on Mutation whose only child is a non-null __typename. rootField attaches __root under
 * data, so it has to match the arguments and fields in the operation document.
 */
package com.galvedex.android.virtualstaging.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.VSXTriggerBackgroundRendersResult

object TriggerBackgroundRendersMutationSelections {
    /**
     * The only child selection is __typename, which matches the single property of
     * VsxTriggerBackgroundRenders.
     */
    private val __vsxTriggerBackgroundRenders: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Three arguments are bound by name to variables, so these strings must match the keys the
     * variables adapter writes. vsaiStyle takes a literal null, the same as in the document. The
     * result type is non-null, which mirrors the non-null field in Data.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "vsxTriggerBackgroundRenders",
            type = VSXTriggerBackgroundRendersResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__vsxTriggerBackgroundRenders_photoId)
                    .value(CompiledVariable("photoId")).build(),
                CompiledArgument.Builder(Mutation.__vsxTriggerBackgroundRenders_variant)
                    .value(CompiledVariable("variant")).build(),
                CompiledArgument.Builder(Mutation.__vsxTriggerBackgroundRenders_vsaiRoomType)
                    .value(CompiledVariable("vsaiRoomType")).build(),
                CompiledArgument.Builder(Mutation.__vsxTriggerBackgroundRenders_vsaiStyle)
                    .value(null).build()
            )
        ).selections(
            selections = __vsxTriggerBackgroundRenders
        ).build()
    )
}
