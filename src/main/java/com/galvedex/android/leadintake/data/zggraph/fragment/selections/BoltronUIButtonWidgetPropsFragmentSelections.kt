/*
 * Gives the selection tree for the button widget fragment: the same scalar fields as the button
 * slot props, plus an optional analytics event read through a spread of the lead intake analytics
 * fragment. Unlike the slot props, the three behavior fields are listed inline rather than taken
 * from the behavior fragment's __root. A change to one of these two lists therefore does not reach
 * the other.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetBehavior
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIUnifiedAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIButtonWidgetPropsFragmentSelections {
    /**
     * __typename lets the spread be matched against its single possible type before the analytics
     * fragment's fields apply.
     */
    private val __analyticsEvent: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIUnifiedAnalyticsEvent", listOf("BoltronUIUnifiedAnalyticsEvent")).selections(LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentSelections.__root).build()
    )

    /**
     * Holds the same fields as BoltronUIButtonWidgetBehaviorFragmentSelections.__root, repeated
     * here rather than referenced.
     */
    private val __behavior: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("eventType", GraphQLString.type).build()
    )

    /**
     * analyticsEvent may be null, while behavior is required; both nested lists are declared above
     * this one so they are set before it is built.
     */
    val __root: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("variant", BoltronUIButtonWidgetVariant.type.notNull()).build(),
    CompiledField.Builder("icon", BoltronUIIcon.type).build(),
    CompiledField.Builder("analyticsEvent", BoltronUIUnifiedAnalyticsEvent.type).selections(__analyticsEvent).build(),
    CompiledField.Builder("behavior", BoltronUIButtonWidgetBehavior.type.notNull()).selections(__behavior).build()
    )
}
