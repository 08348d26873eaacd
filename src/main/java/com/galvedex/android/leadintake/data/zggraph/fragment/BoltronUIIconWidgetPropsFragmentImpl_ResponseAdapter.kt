/*
 * Reads and writes a BoltronUIIconWidgetPropsFragment through three keys: a required id, a
 * required iconType and an optional marginRight. fromJson matches keys by name in any order,
 * saving them in local variables, and requires id and iconType only after the loop ends. toJson
 * writes the three keys in list order into an object the caller has already opened. It matches the
 * icon slot adapter minus color.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter

object BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter {

    object BoltronUIIconWidgetPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconWidgetPropsFragment> {
        /**
         * Index 0 is id, 1 is iconType and 2 is marginRight, matching the branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "iconType", "marginRight")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconWidgetPropsFragment {
            var _id: String? = null
            var _iconType: BoltronUIIcon? = null
            var _marginRight: BoltronUISize? = null
            while (true) {
                // The else branch ends the loop when selectName reports no further listed name.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _iconType = BoltronUIIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable wrapper lets marginRight be JSON null.
                    2 -> _marginRight = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing id is reported before missing iconType; marginRight needs no check and may
            // be null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconWidgetPropsFragment(
                id = _id ?: missingField(reader, "id"),
                iconType = _iconType ?: missingField(reader, "iconType"),
                marginRight = _marginRight
            )
        }

        /**
         * Writes all three keys, marginRight as an explicit null when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconWidgetPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("iconType")
            BoltronUIIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
            writer.name("marginRight")
            BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginRight)
        }
    }
}
