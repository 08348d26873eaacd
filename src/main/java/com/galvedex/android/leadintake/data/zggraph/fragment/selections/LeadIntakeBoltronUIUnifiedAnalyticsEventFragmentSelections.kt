/*
 * Describes the unified analytics event fragment's selections: a required id plus an optional
 * event object, whose fields the navigation analytics mapper turns into an AnalyticsEvent.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON

@StabilityInferred(parameters = 0)
object LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentSelections {
    /**
     * Inside event only id is non-null; versionId is selected as a string and payload as JSON,
     * which matches the mapper parsing the version with toIntOrNull and keeping the payload only
     * when it is a map.
     */
    private val __event: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("eventId", GraphQLString.type).build(),
    CompiledField.Builder("eventType", GraphQLString.type).build(),
    CompiledField.Builder("versionId", GraphQLString.type).build(),
    CompiledField.Builder("payload", JSON.type).build()
    )

    /**
     * __event must stay above this list, since object properties initialize in order and a later
     * declaration would leave a null here.
     */
    val __root: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("event", BoltronUIAnalyticsEvent.type).selections(__event).build()
    )
}
