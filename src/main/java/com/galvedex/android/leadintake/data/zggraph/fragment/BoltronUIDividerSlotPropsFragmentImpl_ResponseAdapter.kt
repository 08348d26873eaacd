/*
 * Converts between a JSON object and a BoltronUIDividerSlotPropsFragment made of id, tone and an
 * optional paddingLeft. fromJson collects the three keys into local variables in whatever order
 * they arrive, then builds the value, throwing through missingField if id or tone never came;
 * toJson writes the same keys back in a fixed order. Neither method opens or closes an object, so
 * the caller must already be positioned inside one.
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

object BoltronUIDividerSlotPropsFragmentImpl_ResponseAdapter {

    object BoltronUIDividerSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment> {
        /**
         * A name's position here is the index selectName returns, so this list must stay in step
         * with the 0, 1 and 2 branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "tone", "paddingLeft")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment {
            var _id: String? = null
            var _tone: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone? = null
            var _paddingLeft: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            while (true) {
                // Each match overwrites its variable, so a key repeated in the payload keeps its
                // last value; the else branch ends the loop once selectName has no further listed
                // name to report.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tone = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIDividerWidgetTone_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable wrapper lets a JSON null leave paddingLeft null; an absent key
                    // leaves it null as well, since it is never checked.
                    2 -> _paddingLeft = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                tone = _tone ?: missingField(reader, "tone"),
                paddingLeft = _paddingLeft
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("tone")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIDividerWidgetTone_ResponseAdapter.toJson(writer, customScalarAdapters, value.tone)
            writer.name("paddingLeft")
            // The key is always written, as JSON null when paddingLeft is null, so reading and
            // rewriting a value keeps all three keys.
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paddingLeft)
        }
    }
}
