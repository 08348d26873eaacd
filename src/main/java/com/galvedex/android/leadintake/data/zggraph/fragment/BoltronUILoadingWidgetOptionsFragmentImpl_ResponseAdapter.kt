/*
 * Converts the loading-widget options fragment between its JSON form and the Kotlin data class,
 * field by field. fromJson reads names in any order into nullable locals, then builds the object
 * and fails when a required field is absent. toJson emits the six fields in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITextStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUILoadingWidgetOptionsFragmentImpl_ResponseAdapter {

    object BoltronUILoadingWidgetOptionsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUILoadingWidgetOptionsFragment> {
        /**
         * The positions in this list are the indexes selectName returns and the when branches in
         * fromJson match, so reordering it means renumbering those branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "titleStyle",
      "textStyle",
      "loadingMessage",
      "delayMs",
      "maxCount"
    )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUILoadingWidgetOptionsFragment {
            var id: String? = null
            var titleStyle: BoltronUITitleStyle? = null
            var textStyle: BoltronUITextStyle? = null
            var loadingMessage: String? = null
            var delayMs: Int? = null
            var maxCount: Int? = null
            // Fields may arrive in any order, and each match overwrites its slot, so a repeated
            // name keeps its last value. The loop ends when selectName yields an index outside 0
            // to 5.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The two style fields go through nullable wrappers, so an explicit JSON null
                    // yields null, and they may still be null when the result is built.
                    1 -> titleStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> loadingMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> delayMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> maxCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The four non-style fields are required. If the response lacks delayMs, for example,
            // its slot is still null here, and missingField throws and names that field instead of
            // a partial object being built.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUILoadingWidgetOptionsFragment(
        id = id ?: missingField(reader, "id"),
        titleStyle = titleStyle,
        textStyle = textStyle,
        loadingMessage = loadingMessage ?: missingField(reader, "loadingMessage"),
        delayMs = delayMs ?: missingField(reader, "delayMs"),
        maxCount = maxCount ?: missingField(reader, "maxCount")
      )
        }

        /**
         * Writes every field, null styles included as JSON null, so the output holds all six names
         * in the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUILoadingWidgetOptionsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("titleStyle")
            BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleStyle)
            writer.name("textStyle")
            BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
            writer.name("loadingMessage")
            StringAdapter.toJson(writer, customScalarAdapters, value.loadingMessage)
            writer.name("delayMs")
            IntAdapter.toJson(writer, customScalarAdapters, value.delayMs)
            writer.name("maxCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.maxCount)
        }
    }
}
