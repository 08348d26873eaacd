/*
 * Converts a slot's item list between JSON and BoltronUISlotItemsFragment. The outer adapter reads
 * id and the items array. Each item object is buffered, searched for __typename, rewound and then
 * parsed as a BoltronUICustomSlotWidgetFragment, and Item keeps both results. Writing follows the
 * same path, putting each item's __typename and fragment fields into one object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BoltronUISlotItemsFragmentImpl_ResponseAdapter {
  object BoltronUISlotItemsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment> {
    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment {
      var _id: String? = null
      var _items: List<com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // items may be null as a whole, but each element must be an object. obj(true) buffers
          // each element so that Item can rewind it, and the array order is kept.
          1 -> _items = BoltronUISlotItemsFragmentImpl_ResponseAdapter.Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id must be present or missingField throws. An absent items field gives null, not an empty
      // list.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment(
        id = _id ?: missingField(reader, "id"),
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // The same chain writes null for a null list and wraps each item in its own object.
      BoltronUISlotItemsFragmentImpl_ResponseAdapter.Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An item that lacks __typename fails with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // The name loop has read to the end of the buffered item, so rewinding lets the fragment
      // adapter start over on the same fields.
      reader.rewind()
      val _boltronUICustomSlotWidgetFragment = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.BoltronUICustomSlotWidgetFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUICustomSlotWidgetFragment = _boltronUICustomSlotWidgetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotItemsFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written after __typename, into the object that obj already opened.
      BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.BoltronUICustomSlotWidgetFragment.toJson(writer, customScalarAdapters, value.boltronUICustomSlotWidgetFragment)
    }
  }
}
