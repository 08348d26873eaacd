/*
 * Converts MortgageCreditRangeSectionFragment to and from Apollo JSON. The outer adapter reads
 * three nullable fields by key. It hands the two object fields to the nested RangeDropdownItems
 * and Tooltip adapters through buffered, null-accepting wrappers. Each nested adapter reads only
 * __typename, rewinds the buffered object and gives the whole object to another fragment's
 * adapter, so one buffer is read twice. Writing follows the same path: the type name first, then
 * the spread fragment's fields in the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgageCreditRangeSectionFragmentImpl_ResponseAdapter {
  public object MortgageCreditRangeSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment> {
    /**
     * The position of each name is the number fromJson switches on, so this list and the when
     * branches must change together; keys not listed never reach a field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("labelCopy", "rangeDropdownItems", "tooltip")

    /**
     * Runs inside an object the caller has already opened and does not close it. A field that is
     * absent or JSON null stays null, and a repeated key keeps its last value; for example
     * {"labelCopy":"a","tooltip":null} yields labelCopy "a" and null for both other fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment {
      var _labelCopy: String? = null
      var _rangeDropdownItems: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested object and buffers it, which is what lets
          // RangeDropdownItems rewind; nullable() returns null for a JSON null without calling the
          // inner adapter.
          1 -> _rangeDropdownItems = RangeDropdownItems.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment(
        labelCopy = _labelCopy,
        rangeDropdownItems = _rangeDropdownItems,
        tooltip = _tooltip,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment,
    ) {
      // Every key is written, null or not, so the output always has all three keys in this order.
      writer.name("labelCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.labelCopy)
      writer.name("rangeDropdownItems")
      RangeDropdownItems.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.rangeDropdownItems)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.tooltip)
    }
  }

  public object RangeDropdownItems : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which the obj(true) wrapper in the parent supplies. A
     * missing __typename stops the read with IllegalStateException before any fragment field is
     * parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // Going back to the start of the object lets the fragment adapter see all of its fields,
      // including any that came before __typename.
      reader.rewind()
      val _mortgageUICreditRangesFragment = MortgageUICreditRangesFragmentImpl_ResponseAdapter.MortgageUICreditRangesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems(
        __typename = ___typename,
        mortgageUICreditRangesFragment = _mortgageUICreditRangesFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No object is opened here, so the fragment's keys are written into the same object as
      // __typename.
      MortgageUICreditRangesFragmentImpl_ResponseAdapter.MortgageUICreditRangesFragment.toJson(writer, customScalarAdapters, `value`.mortgageUICreditRangesFragment)
    }
  }

  public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same read path as RangeDropdownItems, ending in MortgageTooltipInlineFragment; a present
     * tooltip object without __typename throws rather than producing a Tooltip.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
