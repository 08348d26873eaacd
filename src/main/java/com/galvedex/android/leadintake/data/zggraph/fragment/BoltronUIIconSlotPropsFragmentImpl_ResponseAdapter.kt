/*
 * Converts between a JSON object and a BoltronUIIconSlotPropsFragment holding a required id and
 * iconType plus optional marginRight and color. fromJson stores each key it recognises as it
 * appears, in any order, then assembles the result, throwing through missingField when id or
 * iconType is absent. toJson writes the same four keys in fixed order through the string, icon,
 * size and color adapters. Both methods work inside an object that the caller opens and closes.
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
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIColor_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter

object BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter {

    object BoltronUIIconSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment> {
        /**
         * List positions 0 to 3 must line up with the when branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "iconType", "marginRight", "color")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment {
            var _id: String? = null
            var _iconType: BoltronUIIcon? = null
            var _marginRight: BoltronUISize? = null
            var _color: BoltronUIColor? = null
            while (true) {
                // The loop exits through the else branch once selectName reports no further listed
                // name; a repeated key overwrites its earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // iconType uses the plain enum adapter without a nullable wrapper, and the
                    // constructor below requires it to be present.
                    1 -> _iconType = BoltronUIIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _marginRight = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _color = BoltronUIColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: an object with id and color but no iconType throws at the iconType
            // check, after color has already been read.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                iconType = _iconType ?: missingField(reader, "iconType"),
                marginRight = _marginRight,
                color = _color
            )
        }

        /**
         * Key order on output is id, iconType, marginRight, color.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("iconType")
            BoltronUIIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
            writer.name("marginRight")
            // marginRight and color are written as JSON null when unset instead of being left out.
            BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginRight)
            writer.name("color")
            BoltronUIColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
        }
    }
}
