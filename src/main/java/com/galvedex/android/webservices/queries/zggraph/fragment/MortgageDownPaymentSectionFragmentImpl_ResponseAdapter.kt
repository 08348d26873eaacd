/*
 * Converts MortgageDownPaymentSectionFragment to and from Apollo JSON. The outer adapter fills
 * nine nullable scalars and one nullable tooltip by key. The nested Tooltip adapter reads
 * __typename, rewinds the buffered object and hands it whole to MortgageTooltipInlineFragment's
 * adapter. toJson writes the same keys in the same order, with the tooltip's type name followed by
 * the inline fragment's fields in one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgageDownPaymentSectionFragmentImpl_ResponseAdapter {
  public object MortgageDownPaymentSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment> {
    /**
     * Ten names mapped by position to the when branches in fromJson: position 8, usePercentage,
     * goes through the Boolean adapter and position 9, tooltip, through the object adapter, while
     * the rest are strings. Inserting a name shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amountCopy", "amountInCurrency", "currencyHelperText", "downpaymentCopy", "helperText", "inPercentage", "percentageCopy", "percentageHelperText", "usePercentage", "tooltip")

    /**
     * No field is required, so an empty object {} returns a fragment whose ten fields are all null
     * rather than failing. Unknown keys set no field, and the loop ends once selectName gives a
     * value outside 0 to 9.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment {
      var _amountCopy: String? = null
      var _amountInCurrency: String? = null
      var _currencyHelperText: String? = null
      var _downpaymentCopy: String? = null
      var _helperText: String? = null
      // inPercentage is read with the string adapter, so no numeric parsing happens here.
      var _inPercentage: String? = null
      var _percentageCopy: String? = null
      var _percentageHelperText: String? = null
      var _usePercentage: Boolean? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountInCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currencyHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _downpaymentCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _inPercentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _percentageCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _percentageHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _usePercentage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The buffered obj(true) wrapper is needed because the Tooltip adapter rewinds after
          // finding __typename.
          9 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment(
        amountCopy = _amountCopy,
        amountInCurrency = _amountInCurrency,
        currencyHelperText = _currencyHelperText,
        downpaymentCopy = _downpaymentCopy,
        helperText = _helperText,
        inPercentage = _inPercentage,
        percentageCopy = _percentageCopy,
        percentageHelperText = _percentageHelperText,
        usePercentage = _usePercentage,
        tooltip = _tooltip,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment,
    ) {
      // Null fields are still written as explicit JSON null, so a value read from {} and written
      // back gives all ten keys.
      writer.name("amountCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.amountCopy)
      writer.name("amountInCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.amountInCurrency)
      writer.name("currencyHelperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.currencyHelperText)
      writer.name("downpaymentCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.downpaymentCopy)
      writer.name("helperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.helperText)
      writer.name("inPercentage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.inPercentage)
      writer.name("percentageCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.percentageCopy)
      writer.name("percentageHelperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.percentageHelperText)
      writer.name("usePercentage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.usePercentage)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.tooltip)
    }
  }

  public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rereads the same object for the inline fragment, so one
     * buffered JSON object yields both values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tooltip object without __typename throws IllegalStateException with this message, and
      // the exception ends the read of the whole section.
      check(___typename != null) { "__typename was not found" }

      // Without this step the fragment adapter would begin after __typename and miss any key that
      // came before it.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip,
    ) {
      // The fragment's keys follow __typename in the same object, since nothing here opens a new
      // one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
