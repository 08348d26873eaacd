/*
 * Reads and writes a BoltronUIHeadingWidgetPropsFragment: required id and text, plus optional
 * headingTextStyle, color and an integer level. fromJson loops over the object's keys, storing
 * each match in a local variable, and builds the value once the keys run out; only id and text are
 * enforced, through missingField. toJson writes the five keys in the order of RESPONSE_NAMES into
 * an object the caller has already opened. It matches the heading slot adapter except for the
 * style key name and the extra level.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIColor_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUIHeadingWidgetPropsFragmentImpl_ResponseAdapter {

    object BoltronUIHeadingWidgetPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingWidgetPropsFragment> {
        /**
         * Five names map to branches 0 to 4; level must stay at index 4 to match its branch.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "text", "headingTextStyle", "color", "level")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingWidgetPropsFragment {
            var _id: String? = null
            var _text: String? = null
            var _headingTextStyle: BoltronUITitleStyle? = null
            var _color: BoltronUIColor? = null
            var _level: Int? = null
            while (true) {
                // Keys can arrive in any order because matching is by name; a duplicated key keeps
                // its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _headingTextStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _color = BoltronUIColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // level goes through NullableIntAdapter, so a JSON null or a missing key
                    // leaves it null rather than defaulting to zero.
                    4 -> _level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: for an object holding text and level 2 but no id, both values are read,
            // then missingField throws for id before text is ever checked.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingWidgetPropsFragment(
                id = _id ?: missingField(reader, "id"),
                text = _text ?: missingField(reader, "text"),
                headingTextStyle = _headingTextStyle,
                color = _color,
                level = _level
            )
        }

        /**
         * Every key is written, nullable ones as JSON null when unset, so output always has five
         * keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingWidgetPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("headingTextStyle")
            BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.headingTextStyle)
            writer.name("color")
            BoltronUIColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
            // level is written last, as a number or as null.
            writer.name("level")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        }
    }
}
