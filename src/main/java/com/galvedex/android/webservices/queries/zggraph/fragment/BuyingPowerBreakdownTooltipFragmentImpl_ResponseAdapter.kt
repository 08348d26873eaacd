/*
 * Converts a buying-power breakdown tooltip between JSON and BuyingPowerBreakdownTooltipFragment.
 * The top adapter reads the scalar keys itself. Each element of the two item arrays goes through
 * BreakdownHeaderItem or BreakdownItem, which take __typename, rewind the element, and let
 * BuyingPowerValueLabelFragmentImpl_ResponseAdapter read that same object. Writing mirrors this,
 * with each item's fragment keys written into the item's own object after __typename. Only title
 * is required; for every other key, an absent value and a null value both come back as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a breakdown tooltip; both item lists may be null and may hold nulls, and each item is read through BuyingPowerValueLabelFragment.
 */
object BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter {
  object BuyingPowerBreakdownTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment> {
    /**
     * Index order drives the when: 0 title, 1 body, 2 breakdownHeaderItems, 3 breakdownItems, 4
     * disclaimer.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "body", "breakdownHeaderItems", "breakdownItems", "disclaimer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment {
      var title: String? = null
      var body: String? = null
      var breakdownHeaderItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem?>? = null
      var breakdownItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem?>? = null
      var disclaimer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in. The outer nullable() allows the whole array to be
          // null, list() reads the array, and the inner nullable() allows a null element.
          // obj(true) reads each element as a buffered object so the item adapter's rewind can
          // replay it. Example: [null, {...}] gives a two-element list whose first entry is null;
          // the same chain serves breakdownItems below.
          2 -> breakdownHeaderItems = BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BreakdownHeaderItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> breakdownItems = BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BreakdownItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title goes through missingField; the other locals stay null when their keys are
      // absent, so an empty object fails only on title.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment(
        title = title ?: missingField(reader, "title"),
        body = body,
        breakdownHeaderItems = breakdownHeaderItems,
        breakdownItems = breakdownItems,
        disclaimer = disclaimer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("breakdownHeaderItems")
      // The same chain writes null for a null list or a null element, and writes braces around
      // each element object, with the item adapter's keys inside.
      BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BreakdownHeaderItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breakdownHeaderItems)
      writer.name("breakdownItems")
      BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BreakdownItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breakdownItems)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * One BreakdownHeaderItem: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object BreakdownHeaderItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem> {
    /**
     * __typename is the only key matched on this pass; the item's other keys are read after the
     * rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException with this message, not the missingField
      // error the top adapter uses for title. The check also smart-casts __typename to non-null
      // for the constructor.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Because obj(true) buffered the element, this read sees the whole element again from its
      // first key.
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so the fragment's keys land in the same item object directly
      // after __typename. This matches the single object that fromJson reads twice.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One BreakdownItem: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object BreakdownItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem> {
    /**
     * This is the same single-key first pass as in BreakdownHeaderItem: only __typename is matched
     * before the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in BreakdownHeaderItem, a missing __typename fails with IllegalStateException, and the
      // check makes __typename non-null below.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written flat into this item object after __typename, without a
      // name or braces of their own.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }
}
