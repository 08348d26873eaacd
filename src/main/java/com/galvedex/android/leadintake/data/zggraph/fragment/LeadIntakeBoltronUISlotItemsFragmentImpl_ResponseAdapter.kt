/*
 * Reads and writes LeadIntakeBoltronUISlotItemsFragment, which holds an id and a list of items,
 * and each item may carry a BoltronUICustomSlotWidget inline fragment. The
 * LeadIntakeBoltronUISlotItemsFragment adapter reads id and items by name. It wraps Item in
 * obj(true) and list(), so each array element is buffered and can be rewound. Item reads
 * __typename and, when it meets the widget condition, rewinds for OnBoltronUICustomSlotWidget,
 * which rewinds again and passes the element to the custom slot widget fragment adapter. toJson
 * runs the same chain and writes fields only into objects opened by the caller or by the obj
 * wrapper.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter {
  /**
   * @see com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item
   */
  public object Item : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item> {
    /**
     * Only __typename is selected at this level; the widget fields are left for the nested
     * adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item {
      var __typename: String? = null
      var onBoltronUICustomSlotWidget: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget? = null
      // Index 0 is __typename; any other result from selectName ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename the widget condition cannot be evaluated, so the element is rejected.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the type condition holds for this typename
      if (possibleTypes("BoltronUICustomSlotWidget").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop has read the element to its end, so it is rewound before the widget adapter
        // reads it again; this works because each element arrives through the buffering obj(true)
        // wrapper.
        reader.rewind()
        onBoltronUICustomSlotWidget =
            LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.OnBoltronUICustomSlotWidget.fromJson(reader,
            customScalarAdapters)
      }
      // For example, an element with __typename "BoltronUICustomSlotWidget" gets a non-null
      // onBoltronUICustomSlotWidget, while one with "Other" keeps it null.
      return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item(
        __typename = __typename,
        onBoltronUICustomSlotWidget = onBoltronUICustomSlotWidget,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Items with no widget part are written as __typename alone.
      if (value.onBoltronUICustomSlotWidget != null) {
        LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.OnBoltronUICustomSlotWidget.toJson(writer,
            customScalarAdapters, value.onBoltronUICustomSlotWidget)
      }
    }
  }

  /**
   * Adapter for the whole fragment; unlike the others it reads by field name with no type check
   * and never rewinds.
   */
  object LeadIntakeBoltronUISlotItemsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment> {
      /**
       * selectName returns indices into this list: 0 for id and 1 for items.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "items")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment {
          var _id: String? = null
          var _items: List<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.Item>? = null
          // Fields may arrive in any order, and a repeated name overwrites the earlier value; the
          // loop ends when selectName reports no listed name.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  // obj(true) buffers each element so that Item.fromJson can rewind it, and list()
                  // reads the JSON array; an empty array gives an empty list.
                  1 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // missingField throws when id or items never appeared, so a response such as {"id":"a"}
          // fails on items rather than producing a partial object.
          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment(
              id = _id ?: missingField(reader, "id"),
              items = _items ?: missingField(reader, "items")
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("items")
          // The same obj(true).list() chain is used for writing, so each Item goes inside its own
          // object within the items array.
          Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      }
  }

  /**
   * Holds the widget inline fragment, keeping its __typename next to the fields parsed by the
   * custom slot widget fragment adapter.
   */
  object OnBoltronUICustomSlotWidget : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // check throws IllegalStateException with this message when __typename is absent.
          check(__typename != null) {
              "__typename was not found"
          }

          // A second rewind is needed because the loop consumed the element; the custom slot
          // widget adapter then reads it from its first field.
          reader.rewind()
          val _leadIntakeBoltronUICustomSlotWidgetFragment = LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.LeadIntakeBoltronUICustomSlotWidgetFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget(
              __typename = __typename,
              leadIntakeBoltronUICustomSlotWidgetFragment = _leadIntakeBoltronUICustomSlotWidgetFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The widget fragment's fields follow __typename in the same element object.
          LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.LeadIntakeBoltronUICustomSlotWidgetFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUICustomSlotWidgetFragment)
      }
  }
}
