/*
 * Describes, as Apollo compiled selections, a query that fetches two root lists. Scheduled tours
 * are each reduced to their tourId. Conversations are each reduced to the lastTourRequestedMs
 * inside their eventDates object. Each private list is handed to its parent field through
 * selections(), which makes __root the only entry point.
 */
package com.galvedex.android.illuminate.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Conversation
import com.galvedex.android.webservices.queries.zggraph.type.EventDates
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScheduledTour

@StabilityInferred(parameters = 0)
object RawScheduledToursQuerySelections {
    /**
     * This is declared ahead of the lists that nest it because object properties initialize in
     * textual order. A child list declared after its parent would still be null when the parent
     * field is built.
     */
    private val __rawScheduledTours: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "tourId",
                type = GraphQLString.type
            ).build(),
    )

    private val __eventDates: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "lastTourRequestedMs",
                type = GraphQLString.type
            ).build(),
    )

    private val __rawConversations: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "eventDates",
                type = EventDates.type
            ).selections(
                    selections = __eventDates
            ).build(),
    )

    /**
     * Neither root field is wrapped in notNull, so both lists and their elements may come back
     * null.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "rawScheduledTours",
                type = ScheduledTour.type.list()
            ).selections(
                    selections = __rawScheduledTours
            ).build(),
            CompiledField.Builder(
                name = "rawConversations",
                type = Conversation.type.list()
            ).selections(
                    selections = __rawConversations
            ).build(),
    )
}
