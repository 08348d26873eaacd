/*
 * Reads and writes the slot root fragment, which is an id plus a required list of items, each a
 * typed wrapper around the slot item widget fragment. Items are read through obj(true).list(), so
 * each list element is buffered separately. Item.fromJson scans that element for __typename,
 * rewinds, and lets the widget fragment adapter read id, component and props from the same
 * element. On output, Item writes __typename and then the widget fragment's keys into one object.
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

object BoltronUISlotRootFragmentImpl_ResponseAdapter {

    object BoltronUISlotRootFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment> {
        /**
         * The indexes selectName returns follow this order: 0 is id and 1 is items.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment {
            var _id: String? = null
            var _items: List<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An empty JSON array yields an empty list. A missing key leaves _items null
                    // and leads to missingField below.
                    1 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment(
                id = _id ?: missingField(reader, "id"),
                items = _items ?: missingField(reader, "items")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("items")
            Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment.Item> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment.Item {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An item without __typename stops the whole read here with an IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }

            // The scan has consumed this element's keys. Rewinding lets the widget fragment
            // adapter read the element from its first key.
            reader.rewind()
            val _boltronUISlotItemWidgetFragment = BoltronUISlotItemWidgetFragmentImpl_ResponseAdapter.BoltronUISlotItemWidgetFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment.Item(
                __typename = __typename,
                boltronUISlotItemWidgetFragment = _boltronUISlotItemWidgetFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotRootFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The widget fragment's id, component and props follow __typename in the same output
            // object, with no nested object.
            BoltronUISlotItemWidgetFragmentImpl_ResponseAdapter.BoltronUISlotItemWidgetFragment.toJson(writer, customScalarAdapters, value.boltronUISlotItemWidgetFragment)
        }
    }
}
