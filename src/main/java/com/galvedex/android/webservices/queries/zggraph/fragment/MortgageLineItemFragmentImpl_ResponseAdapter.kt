/*
 * Converts JSON for the MortgageLineItemFragment selection to and from its Kotlin data class. The
 * outer adapter reads six nullable fields by name and hands the nested tooltip object to the
 * Tooltip adapter. Tooltip first pulls out __typename, then rewinds so the spread
 * MortgageTooltipInlineFragment adapter can read the same object again from its start. Writing
 * mirrors reading: names are emitted in a fixed order, and the tooltip is delegated the same way.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgageLineItemFragmentImpl_ResponseAdapter {
  public object MortgageLineItemFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment> {
    /**
     * Positions in this list are the indices that the when branches in fromJson match, so adding
     * or reordering a name means moving the matching branch too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "tooltipCopy", "value", "tooltip")

    /**
     * An absent key leaves its field null rather than failing, and a key seen twice keeps the last
     * value read. For {"copy":"Principal","percentageOfTotal":62,"tooltip":null}, selectName
     * yields 0, 1 and 5. That leaves showTooltip, tooltipCopy and value null, and tooltip is null
     * through nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment {
      var _copy: String? = null
      var _percentageOfTotal: Int? = null
      var _showTooltip: Boolean? = null
      var _tooltipCopy: String? = null
      var _value: String? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tooltipCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tooltip object so the Tooltip adapter can rewind inside it;
          // nullable() turns a JSON null into a Kotlin null before Tooltip is called.
          5 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment(
        copy = _copy,
        percentageOfTotal = _percentageOfTotal,
        showTooltip = _showTooltip,
        tooltipCopy = _tooltipCopy,
        value = _value,
        tooltip = _tooltip,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment,
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.copy)
      writer.name("percentageOfTotal")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.percentageOfTotal)
      writer.name("showTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.showTooltip)
      writer.name("tooltipCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.tooltipCopy)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.tooltip)
    }
  }

  public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if __typename never appeared, so a tooltip
      // object without it fails the whole parse.
      check(___typename != null) { "__typename was not found" }

      // Returns to the start of the object, since the loop above has moved past fields the
      // fragment adapter needs; this relies on the buffering that obj(true) sets up in the caller.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // The fragment adapter's fields are written into the same JSON object that holds __typename;
      // the enclosing object comes from obj in the parent's toJson.
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
