/*
 * Converts a JSON object to and from a BoltronUIHeadingSlotPropsFragment with a required id and
 * text, an optional textStyle and an optional color. fromJson gathers the values by name into
 * local variables, in any key order, and only after the object is consumed does it require id and
 * text. toJson writes the four keys in fixed order through the same string, title style and color
 * adapters. Neither method begins or ends the object, so the caller owns that.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIColor_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUIHeadingSlotPropsFragmentImpl_ResponseAdapter {

    object BoltronUIHeadingSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment> {
        /**
         * This adapter reads the style from "textStyle"; the heading widget adapter reads the same
         * enum from "headingTextStyle", so the two payloads are not interchangeable.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "text", "textStyle", "color")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment {
            var _id: String? = null
            var _text: String? = null
            var _textStyle: BoltronUITitleStyle? = null
            var _color: BoltronUIColor? = null
            while (true) {
                // Each branch number equals the key's position in RESPONSE_NAMES; the loop ends
                // once selectName reports no further listed name.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable wrappers let textStyle and color arrive as JSON null and remain
                    // null.
                    2 -> _textStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _color = BoltronUIColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is checked before text, so when both are missing the thrown error names id.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                text = _text ?: missingField(reader, "text"),
                textStyle = _textStyle,
                color = _color
            )
        }

        /**
         * Writes id, text, textStyle and color in that order, emitting explicit nulls for the two
         * optional fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("textStyle")
            BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
            writer.name("color")
            BoltronUIColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
        }
    }
}
