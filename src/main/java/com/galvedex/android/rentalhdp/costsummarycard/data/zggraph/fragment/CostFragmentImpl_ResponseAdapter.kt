/*
 * Reads and writes CostFragment JSON: the outer adapter takes the display name and an optional
 * amount object, and the Amount adapter takes that object's display text and min and max numbers.
 * Every field is nullable, so a field absent from the response or sent as null stays null and no
 * missingField check is made. Unlike the fee section wrappers, amount is read through an
 * unbuffered obj(), since nothing here rewinds.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CostFragmentImpl_ResponseAdapter {
  object CostFragment : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment> {
    /**
     * Index 0 is displayName and 1 is amount.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment {
      var _displayName: String? = null
      var _amount: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns an explicit JSON null for amount into null before the Amount adapter
          // is reached.
          1 -> _amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may still be null here; CostDomainBuilderImpl then keeps the name and yields
      // a null price when amount is null.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment(
        displayName = _displayName,
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("amount")
      // Both names are always written, with a JSON null where the value is null.
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment.Amount> {
    /**
     * Indexes 0 to 2 stand for displayText, min and max.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment.Amount {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Numbers are read as Doubles, so an amount of 1200 arrives as 1200.0.
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment.Amount(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment.Amount) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
