package com.galvedex.android.leadintake.vpa.mapper

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.mapper.toClickstream
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragmentImpl_ResponseAdapter
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap

/**
 * Reads the analytics the lead form's UI schema carries: the events listed under
 * "uiSchemaEventList" and the navigation clickstream under "navClickstream". A clickstream in
 * the UI schema has the fields of the GraphQL clickstream event (envelope, trigger and semantic
 * blocks).
 */
internal object UiSchemaAnalyticsParser {

    private const val EVENT_LIST = "uiSchemaEventList"
    private const val NAV_CLICKSTREAM = "navClickstream"

    /**
     * The clickstream the form's exit sends (from the close and back buttons).
     */
    data class NavClickstreamConfig(
        val exit: Clickstream?,
    )

    /**
     * Null when the UI schema has no navigation clickstream.
     */
    fun extractNavClickstream(uiSchema: Any?): NavClickstreamConfig? {
        val navClickstream = uiSchema.toFormDataMap()?.get(NAV_CLICKSTREAM) as? Map<*, *> ?: return null
        return NavClickstreamConfig(exit = navClickstream["exit"].readClickstream())
    }

    /**
     * Null when the UI schema lists no events. A version may be a number or a numeric string; a
     * payload that is not a JSON object is dropped.
     */
    fun extractAnalyticsEvents(uiSchema: Any?): List<AnalyticsEvent>? {
        val events = uiSchema.toFormDataMap()?.get(EVENT_LIST) as? List<*> ?: return null
        return events.filterIsInstance<Map<*, *>>().map { event ->
            AnalyticsEvent(
                eventId = event["eventId"] as? String,
                buttonId = event["buttonId"] as? String,
                eventType = event["eventType"] as? String,
                versionId = when (val version = event["versionId"]) {
                    is Number -> version.toInt()
                    is String -> version.toIntOrNull()
                    else -> null
                },
                payload = (event["payload"] as? Map<*, *>)?.mapKeys { it.key.toString() },
                clickstream = event["clickstream"].readClickstream(),
            )
        }
    }

    /**
     * Reads a clickstream object with the GraphQL clickstream event's response adapter.
     */
    private fun Any?.readClickstream(): Clickstream? {
        val fields = (this as? Map<*, *>)?.mapKeys { it.key.toString() } ?: return null
        val reader = MapJsonReader(fields)
        reader.beginObject()
        return AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment
            .fromJson(reader, CustomScalarAdapters.Empty)
            .toClickstream()
    }
}
