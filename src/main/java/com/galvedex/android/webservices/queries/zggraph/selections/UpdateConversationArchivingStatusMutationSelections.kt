/*
 * Describes the archive-status mutation response as Apollo compiled selections. The root field
 * passes isArchived and listingAlias from operation variables, and the nested list reads a
 * nullable success flag and message from the returned UpdateMessageStatusResponse.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.UpdateMessageStatusResponse

object UpdateConversationArchivingStatusMutationSelections {
    /**
     * Both fields are nullable scalars, so a response may omit either success or message without
     * failing to parse.
     */
    private val __updateConversationArchivingStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Two arguments, each bound to an operation variable of the same name. Both variables must be
     * supplied when the mutation runs, and the object result is read through the list above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateConversationArchivingStatus",
            type = UpdateMessageStatusResponse.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__updateConversationArchivingStatus_isArchived)
                    .value(CompiledVariable("isArchived"))
                    .build(),
                CompiledArgument.Builder(Mutation.__updateConversationArchivingStatus_listingAlias)
                    .value(CompiledVariable("listingAlias"))
                    .build()
            ))
            .selections(__updateConversationArchivingStatus)
            .build()
    )
}
