package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter {
  /**
   * @see LeadIntakeBoltronUISlotItemsFragment.Item
   */
  public object Item : Adapter<LeadIntakeBoltronUISlotItemsFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeadIntakeBoltronUISlotItemsFragment.Item {
      var __typename: String? = null
      var onBoltronUICustomSlotWidget: LeadIntakeBoltronUISlotItemsFragment.OnBoltronUICustomSlotWidget? = null
      // Reading stops at the first name other than __typename. If __typename was not read by then,
      // the check below throws.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the type condition holds for this typename
      if (possibleTypes("BoltronUICustomSlotWidget").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds to the start of the item so the widget adapter sees all fields, including the
        // one the loop stopped at after __typename.
        reader.rewind()
        onBoltronUICustomSlotWidget =
            LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.OnBoltronUICustomSlotWidget.fromJson(reader,
            customScalarAdapters)
      }
      return LeadIntakeBoltronUISlotItemsFragment.Item(
        __typename = __typename,
        onBoltronUICustomSlotWidget = onBoltronUICustomSlotWidget,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeadIntakeBoltronUISlotItemsFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null widget means the type condition did not match, so the item is written with
      // __typename alone.
      if (value.onBoltronUICustomSlotWidget != null) {
        LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.OnBoltronUICustomSlotWidget.toJson(writer,
            customScalarAdapters, value.onBoltronUICustomSlotWidget)
      }
    }
  }
}
