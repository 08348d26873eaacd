/*
 * Converts a slot between JSON and BoltronUISlotFragment, and keeps its items only when the slot's
 * __typename is BoltronUISlotItems. fromJson reads __typename and tests it against that one
 * possible type. On a match it rewinds so OnBoltronUISlotItems can reread the object, and
 * OnBoltronUISlotItems rewinds again for the BoltronUISlotItemsFragment adapter. toJson writes
 * __typename and, only when items were parsed, the item fields into the same object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object BoltronUISlotFragmentImpl_ResponseAdapter {
  object BoltronUISlotFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment {
      var ___typename: String? = null

      // Only __typename is looked for. All other names are skipped, which leaves the reader at the
      // end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type test below cannot run, so the read fails with
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBoltronUISlotItems: com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment.OnBoltronUISlotItems? = null
      // For example, __typename "BoltronUISlotItems" parses the items. Any other value leaves
      // onBoltronUISlotItems null, and the reader stays at the object's end with no rewind.
      if (possibleTypes("BoltronUISlotItems").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed because the loop above has already consumed every field.
        reader.rewind()
        _onBoltronUISlotItems = BoltronUISlotFragmentImpl_ResponseAdapter.OnBoltronUISlotItems.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onBoltronUISlotItems = _onBoltronUISlotItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null member adds nothing, so the written object then holds only __typename.
      if (value.onBoltronUISlotItems != null) {
        BoltronUISlotFragmentImpl_ResponseAdapter.OnBoltronUISlotItems.toJson(writer, customScalarAdapters, value.onBoltronUISlotItems)
      }
    }
  }

  object OnBoltronUISlotItems : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment.OnBoltronUISlotItems> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment.OnBoltronUISlotItems {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds once more so BoltronUISlotItemsFragment reads id and items from the start.
      // __typename is not in that adapter's name list, so it is skipped.
      reader.rewind()
      val _boltronUISlotItemsFragment = BoltronUISlotItemsFragmentImpl_ResponseAdapter.BoltronUISlotItemsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment.OnBoltronUISlotItems(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotItemsFragment = _boltronUISlotItemsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISlotFragment.OnBoltronUISlotItems,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes id and items directly after __typename, without opening a nested object.
      BoltronUISlotItemsFragmentImpl_ResponseAdapter.BoltronUISlotItemsFragment.toJson(writer, customScalarAdapters, value.boltronUISlotItemsFragment)
    }
  }
}
