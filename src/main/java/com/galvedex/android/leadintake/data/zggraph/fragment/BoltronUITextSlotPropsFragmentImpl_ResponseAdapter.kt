/*
 * Converts the text slot props fragment to and from JSON. It has two required strings, id and
 * text, and four optional values: text style, color, markdown and text size. The optional enums go
 * through their type adapters wrapped in nullable(), and markdown uses NullableBooleanAdapter, so
 * a JSON null in any of them becomes a null property instead of an error. This adapter neither
 * opens nor closes an object, so callers must position the reader and writer inside one.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIColor_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITextStyle_ResponseAdapter

object BoltronUITextSlotPropsFragmentImpl_ResponseAdapter {

    object BoltronUITextSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment> {
        /**
         * The when branches in fromJson use these positions: for example, index 2 is textStyle and
         * 5 is textSize.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "text", "textStyle", "color", "markdown", "textSize")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment {
            var _id: String? = null
            var _text: String? = null
            var _textStyle: BoltronUITextStyle? = null
            var _color: BoltronUIColor? = null
            var _markdown: Boolean? = null
            var _textSize: BoltronUISize? = null
            // Each key is routed by its index in RESPONSE_NAMES whatever order it arrives in, and
            // the loop stops on the first result with no branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _color = BoltronUIColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _markdown = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _textSize = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"t1","text":"Hi","markdown":null} builds a model with markdown,
            // textStyle, color and textSize all null. Leaving out text instead makes missingField
            // throw.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                text = _text ?: missingField(reader, "text"),
                textStyle = _textStyle,
                color = _color,
                markdown = _markdown,
                textSize = _textSize
            )
        }

        /**
         * Every key is written, optional ones included, so null properties come out as explicit
         * JSON nulls, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("textStyle")
            BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
            writer.name("color")
            BoltronUIColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
            writer.name("markdown")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.markdown)
            writer.name("textSize")
            BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textSize)
        }
    }
}
