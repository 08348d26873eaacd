/*
 * Moves the used-inputs fragment between JSON and its data class. The top adapter reads two
 * optional arrays. Each array item goes through the CurrencyInput or SingleChoiceInput adapter,
 * which first takes __typename and then rewinds to the start of the item, so that a used-input
 * fragment adapter can read the same fields into its own object. Items are wrapped with obj(true),
 * and the buffering it adds is what allows that rewind. On output, each item becomes one flat
 * object: __typename followed by the fragment's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the used inputs; both lists may be null, and each item is read through its used-input fragment.
 */
object BuyingPowerUsedInputsFragmentImpl_ResponseAdapter {
  object BuyingPowerUsedInputsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment> {
    /**
     * Index 0 maps to currencyInputs and index 1 to singleChoiceInputs in the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currencyInputs", "singleChoiceInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment {
      var currencyInputs: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.CurrencyInput>? = null
      var singleChoiceInputs: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.SingleChoiceInput>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj(true) buffers each item object, list() walks
          // the JSON array, and nullable() lets the whole field be null. A null array therefore
          // gives null, and [] gives an empty list.
          0 -> currencyInputs = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.CurrencyInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as for the currency inputs, with each item handed to the SingleChoiceInput
          // adapter.
          1 -> singleChoiceInputs = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.SingleChoiceInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither list is required, so an object with neither key still builds, with both properties
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment(
        currencyInputs = currencyInputs,
        singleChoiceInputs = singleChoiceInputs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment,
    ) {
      // Writing uses the same adapter chain as reading, so a null list is written as null and each
      // item is written as a buffered object.
      writer.name("currencyInputs")
      BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.CurrencyInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.currencyInputs)
      writer.name("singleChoiceInputs")
      BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.SingleChoiceInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.singleChoiceInputs)
    }
  }

  /**
   * One CurrencyInput: its __typename, then the same object read again through BuyingPowerCurrencyUsedInputFragment.
   */
  object CurrencyInput : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.CurrencyInput> {
    /**
     * Only __typename is looked up on this first pass; the item's other fields are read after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.CurrencyInput {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when an item has no __typename, before any fragment
      // field is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // With the reader back at the start of the item, this call reads the item's fields again
      // into a separate BuyingPowerCurrencyUsedInputFragment, which is kept next to the typename.
      val buyingPowerCurrencyUsedInputFragment = BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter.BuyingPowerCurrencyUsedInputFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.CurrencyInput(
        __typename = __typename,
        buyingPowerCurrencyUsedInputFragment = buyingPowerCurrencyUsedInputFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.CurrencyInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, so the fragment's fields go into the same
      // JSON object as __typename and not under a nested key.
      BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter.BuyingPowerCurrencyUsedInputFragment.toJson(writer, customScalarAdapters, value.buyingPowerCurrencyUsedInputFragment)
    }
  }

  /**
   * One SingleChoiceInput: its __typename, then the same object read again through BuyingPowerSingleChoiceUsedInputFragment.
   */
  object SingleChoiceInput : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.SingleChoiceInput> {
    /**
     * As for CurrencyInput, only __typename is taken before the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.SingleChoiceInput {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename throws here, so the fragment below always has a typename beside
      // it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads type and value from the start of the item through
      // BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter, which throws if either one
      // is missing.
      val buyingPowerSingleChoiceUsedInputFragment = BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter.BuyingPowerSingleChoiceUsedInputFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.SingleChoiceInput(
        __typename = __typename,
        buyingPowerSingleChoiceUsedInputFragment = buyingPowerSingleChoiceUsedInputFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment.SingleChoiceInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // type and value are written flat after __typename, so an item comes out as {"__typename":
      // ..., "type": ..., "value": ...}.
      BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter.BuyingPowerSingleChoiceUsedInputFragment.toJson(writer, customScalarAdapters, value.buyingPowerSingleChoiceUsedInputFragment)
    }
  }
}
