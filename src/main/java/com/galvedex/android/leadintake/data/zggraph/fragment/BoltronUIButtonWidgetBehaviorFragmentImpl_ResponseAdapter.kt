/*
 * Reads and writes the widget-behavior fragment, a flat object with required id and type strings
 * and an optional eventType. Wrapper adapters call it after rewinding their reader, so the object
 * it sees also holds __typename, which is not among its names.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUIButtonWidgetBehaviorFragmentImpl_ResponseAdapter {

    object BoltronUIButtonWidgetBehaviorFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetBehaviorFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "eventType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetBehaviorFragment {
            var _id: String? = null
            var _type: String? = null
            var _eventType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // eventType goes through the nullable string adapter, so a JSON null and an
                    // absent key both leave it null without an error.
                    2 -> _eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If id or type is absent, missingField throws instead of returning.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetBehaviorFragment(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                eventType = _eventType
            )
        }

        /**
         * This method writes only the three keys and no braces; callers place them in an object
         * they have opened, next to __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetBehaviorFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("eventType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
        }
    }
}
