/*
 * Converts the unified analytics event fragment and its nested event object between JSON and data
 * classes. The outer adapter reads a required id and an optional event. It hands the event value
 * to the Event adapter wrapped by obj(), which opens and closes the nested JSON object, and by
 * nullable(), which maps JSON null to a null event in both directions. The Event adapter requires
 * only its own id, and its other four fields stay null when absent. The outer methods do not open
 * or close their own object, so the caller must.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter {

    object LeadIntakeBoltronUIUnifiedAnalyticsEventFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "event")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment {
            var _id: String? = null
            var _event: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.Event? = null
            // Keys may arrive in any order. The loop ends once selectName reports no further
            // listed key, and a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is enforced here; an absent event key leaves event null, the same as an
            // explicit JSON null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment(
                id = _id ?: missingField(reader, "id"),
                event = _event
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("event")
            // Writes null for a null event, otherwise a nested object holding the five Event
            // fields in list order.
            Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
        }
    }

    object Event : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.Event> {
        /**
         * payload is index 4 and is read with NullableAnyAdapter, so it takes any JSON value
         * (object, array or scalar) rather than a fixed shape.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "eventId", "eventType", "versionId", "payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.Event {
            var _id: String? = null
            var _eventId: String? = null
            var _eventType: String? = null
            var _versionId: String? = null
            var _payload: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _versionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"e1","eventType":"click"} gives Event(id="e1", eventId=null,
            // eventType="click", versionId=null, payload=null); the same object without id makes
            // missingField throw.
            return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.Event(
                id = _id ?: missingField(reader, "id"),
                eventId = _eventId,
                eventType = _eventType,
                versionId = _versionId,
                payload = _payload
            )
        }

        /**
         * All five keys are written, with explicit nulls for null fields, so a round trip turns an
         * absent key into a key holding null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.Event) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
            writer.name("eventType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
            writer.name("versionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.versionId)
            writer.name("payload")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)
        }
    }
}
