/*
 * Converts between the JSON of a container widget's props and its Kotlin model, in both
 * directions. The outer adapter reads seven named fields in any order into local variables, then
 * builds the model. UiItem handles each element of the uiItems list. It reads the element's
 * __typename, rewinds that same object and passes it to the slot item fragment adapter, so each
 * item holds both the type name and the nested fragment. toJson writes the same fields back in a
 * fixed order.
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

object BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter {

    object BoltronUIContainerWidgetPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment> {
        /**
         * selectName returns the position of the matched name in this list, and the when branches
         * in fromJson rely on those positions. Adding or moving a name means renumbering those
         * branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf("backgroundColor", "id", "marginBottom", "padding", "containerTone", "type", "uiItems")

        /**
         * Every field starts as null and is set only if the response contains it. If a name
         * appears twice, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment {
            var _backgroundColor: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor? = null
            var _id: String? = null
            var _marginBottom: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _padding: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _containerTone: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType? = null
            var _uiItems: List<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment.UiItem>? = null
            while (true) {
                // The loop leaves on the first result outside 0 to 6, and that ends reading for
                // this object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _backgroundColor = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _marginBottom = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _padding = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _containerTone = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each item object, which UiItem needs because it rewinds
                    // the reader after reading __typename. A null list stays null, but each
                    // element inside it must be a non-null object.
                    6 -> _uiItems = UiItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is required. If it never appeared, missingField stops parsing with an error
            // naming the field, while the other six fields may stay null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment(
                backgroundColor = _backgroundColor,
                id = _id ?: missingField(reader, "id"),
                marginBottom = _marginBottom,
                padding = _padding,
                containerTone = _containerTone,
                type = _type,
                uiItems = _uiItems
            )
        }

        /**
         * Writes all seven names on every call, in this fixed order, with null for absent optional
         * values. The output order can therefore differ from the order the fields were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment) {
            writer.name("backgroundColor")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("marginBottom")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginBottom)
            writer.name("padding")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.padding)
            writer.name("containerTone")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.containerTone)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("uiItems")
            UiItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.uiItems)
        }
    }

    object UiItem : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment.UiItem> {
        /**
         * Only __typename is matched here. The item's other fields are read afterwards by the slot
         * item fragment adapter.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment.UiItem {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fails with an IllegalStateException if the item object has no __typename, before the
            // fragment is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // Moves the buffered reader back to the start of this item object, so the fragment
            // adapter sees all of its fields, including those passed over in the loop above. This
            // works only because the item was read through obj(true).
            reader.rewind()
            val _boltronUISlotItemWidgetFragment = BoltronUISlotItemWidgetFragmentImpl_ResponseAdapter.BoltronUISlotItemWidgetFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment.UiItem(
                __typename = __typename,
                boltronUISlotItemWidgetFragment = _boltronUISlotItemWidgetFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerWidgetPropsFragment.UiItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go straight after __typename into the same object, with no
            // field name of their own. This mirrors fromJson, which read both from that one
            // object.
            BoltronUISlotItemWidgetFragmentImpl_ResponseAdapter.BoltronUISlotItemWidgetFragment.toJson(writer, customScalarAdapters, value.boltronUISlotItemWidgetFragment)
        }
    }
}
