/*
 * Converts a button widget's props between JSON and their model, with two nested objects handled
 * by their own adapters. The optional analyticsEvent object is read in two passes: its __typename
 * first, then, after a rewind, the unified analytics-event fragment's fields from the same object.
 * The behavior object here is read once, directly as id, type and eventType, with no __typename or
 * fragment step. Missing required fields fail the read, and writing emits every key in a fixed
 * order.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter {

    object BoltronUIButtonWidgetPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment> {
        /**
         * Indices 0 to 5 in fromJson's when follow this order; keep them in step when adding or
         * moving a name.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "label", "variant", "icon", "analyticsEvent", "behavior")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment {
            var _id: String? = null
            var _label: String? = null
            var _variant: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant? = null
            var _icon: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon? = null
            var _analyticsEvent: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent? = null
            var _behavior: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior? = null
            // Keys may arrive in any order; for example, "analyticsEvent" gives index 4 and fills
            // _analyticsEvent. A repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _variant = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _icon = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // nullable() sits outermost, so a JSON null returns null without entering the
                    // object. Otherwise obj(true) buffers the object so AnalyticsEvent.fromJson
                    // can rewind over it.
                    4 -> _analyticsEvent = AnalyticsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Plain obj() without buffering is enough here, because this Behavior reads
                    // its object once and never rewinds.
                    5 -> _behavior = Behavior.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only icon and analyticsEvent may stay null; if id, label, variant or behavior is
            // missing, missingField throws.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment(
                id = _id ?: missingField(reader, "id"),
                label = _label ?: missingField(reader, "label"),
                variant = _variant ?: missingField(reader, "variant"),
                icon = _icon,
                analyticsEvent = _analyticsEvent,
                behavior = _behavior ?: missingField(reader, "behavior")
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order into an object the caller has opened. Null icon
         * or analyticsEvent values come out as JSON null instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("variant")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
            writer.name("icon")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("analyticsEvent")
            AnalyticsEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsEvent)
            writer.name("behavior")
            Behavior.obj().toJson(writer, customScalarAdapters, value.behavior)
        }
    }

    /**
     * Pairs the analytics-event object's __typename with the unified analytics-event fragment
     * parsed from the same JSON object.
     */
    object AnalyticsEvent : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails here with an IllegalStateException, before the fragment
            // is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // The loop above consumed every key of the object, and rewind restarts it so the
            // fragment adapter sees those keys again. This depends on the caller wrapping this
            // adapter in obj(true).
            reader.rewind()
            val _leadIntakeBoltronUIUnifiedAnalyticsEventFragment = LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent(
                __typename = __typename,
                leadIntakeBoltronUIUnifiedAnalyticsEventFragment = _leadIntakeBoltronUIUnifiedAnalyticsEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys are written into the same object after __typename, matching the
            // single object that fromJson reads.
            LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUIUnifiedAnalyticsEventFragment)
        }
    }

    /**
     * This adapter reads behavior as a plain object of its own three fields. The button slot's
     * behavior, by contrast, goes through the widget-behavior fragment.
     */
    object Behavior : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "eventType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior {
            var _id: String? = null
            var _type: String? = null
            var _eventType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter.nullable() accepts a JSON null for eventType, and an absent
                    // key also leaves it null.
                    2 -> _eventType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                eventType = _eventType
            )
        }

        /**
         * eventType is written on every call, as JSON null when unset, so the output always has
         * all three keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("eventType")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.eventType)
        }
    }
}
