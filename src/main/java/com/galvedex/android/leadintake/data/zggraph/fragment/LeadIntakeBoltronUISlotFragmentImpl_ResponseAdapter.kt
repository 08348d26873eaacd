/*
 * Turns a JSON response object into a LeadIntakeBoltronUISlotFragment and back. The outer adapter
 * reads __typename. Only when that typename meets the BoltronUISlotItems condition does it rewind
 * the reader and let OnBoltronUISlotItems read the same object again. That adapter rewinds once
 * more and hands the object to the slot-items fragment adapter, so every fromJson here needs a
 * reader that can return to the start of the current object. Writing follows the same chain in the
 * same order and skips the inline part when it is null.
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

public object LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter {
  /**
   * @see com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment
   */
  public object LeadIntakeBoltronUISlotFragment :
      Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment> {
    /**
     * Only __typename is picked out at this level; the selection's other fields are read by the
     * nested adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment {
      var __typename: String? = null
      var onBoltronUISlotItems:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment.OnBoltronUISlotItems? =
          null
      // selectName returns the index of a listed name, so 0 means __typename; any other result
      // ends the loop with the reader past the object's fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is required because the type condition below is decided from it alone.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the type condition holds for this typename
      if (possibleTypes("BoltronUISlotItems").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop has already moved past the fields, so without this rewind the nested adapter
        // would start at the end of the object and find no __typename.
        reader.rewind()
        onBoltronUISlotItems =
            LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.OnBoltronUISlotItems.fromJson(reader,
            customScalarAdapters)
      }
      // For example, a __typename of "BoltronUISlotItems" yields a non-null onBoltronUISlotItems,
      // while any other typename leaves it null.
      return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment(
        __typename = __typename,
        onBoltronUISlotItems = onBoltronUISlotItems,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment,
    ) {
      // Only fields are written and no beginObject or endObject is called, so the caller has to
      // open and close the enclosing object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the inline fragment is null, only __typename is written.
      if (value.onBoltronUISlotItems != null) {
        LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.OnBoltronUISlotItems.toJson(writer,
            customScalarAdapters, value.onBoltronUISlotItems)
      }
    }
  }

  /**
   * Reads the BoltronUISlotItems inline fragment by checking that the object carries __typename
   * and then rereading the whole object as a LeadIntakeBoltronUISlotItemsFragment.
   */
  object OnBoltronUISlotItems : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment.OnBoltronUISlotItems> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment.OnBoltronUISlotItems {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // check throws IllegalStateException with this message when __typename is absent, which
          // is the same failure the outer adapter raises.
          check(__typename != null) {
              "__typename was not found"
          }

          // A second rewind, so the slot-items adapter can read the object's id and items fields
          // from the start.
          reader.rewind()
          val _leadIntakeBoltronUISlotItemsFragment = LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotItemsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment.OnBoltronUISlotItems(
              __typename = __typename,
              leadIntakeBoltronUISlotItemsFragment = _leadIntakeBoltronUISlotItemsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment.OnBoltronUISlotItems) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The slot-items fields are written right after __typename into the same object, with no
          // nested object of their own.
          LeadIntakeBoltronUISlotItemsFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotItemsFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUISlotItemsFragment)
      }
  }
}
