/*
 * Converts one payment detail line between JSON and BuyAbilityPaymentDetailsFragment, where both
 * keys are required strings. fromJson collects the keys into locals in whatever order they arrive,
 * and builds the object once the reader reports no further listed key. toJson writes the two keys
 * in a fixed order. Neither method opens or closes the JSON object, so a caller wraps it, for
 * instance through obj().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuyAbilityPaymentDetailsFragmentImpl_ResponseAdapter {
  object BuyAbilityPaymentDetailsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment> {
    /**
     * The position in this list is the index that selectName returns, so it must match the
     * branches below: 0 is label and 1 is value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment {
      var _label: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the object leaves its local null, and missingField then raises an error
      // naming that key instead of building a partial value. A key seen twice keeps its last
      // value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment(
        label = _label ?: missingField(reader, "label"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
