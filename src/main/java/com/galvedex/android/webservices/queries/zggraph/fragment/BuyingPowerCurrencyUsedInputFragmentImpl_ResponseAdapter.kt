/*
 * Converts one used currency input between JSON and its data class in a single pass, with no
 * nested objects and no rewinding. fromJson holds both fields as nullable locals while scanning
 * and then requires each through missingField. toJson writes the pair in list order into an object
 * its caller must already have opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

/**
 * Reads and writes one used currency input: its type and value, both non-null.
 */
object BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter {
  object BuyingPowerCurrencyUsedInputFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment> {
    /**
     * The when branches follow this order: index 0 is type and index 1 is value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment {
      var type: BuyingPowerInputType? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter is the non-null variant, so value has to be a number when present. A key
          // that never appears is reported by missingField below.
          1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Whichever key is missing makes missingField throw, and type is
      // checked first.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment(
        type = type ?: missingField(reader, "type"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes type through the enum's adapter and value as a number, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment,
    ) {
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
