/*
 * Turns a tooltip object, whose concrete type is given by __typename, into ZHLTooltipFragment and
 * back. Reading first takes one pass to find __typename. Then, for each of the two type conditions
 * that matches, it rewinds the reader and parses the same object again through the matching part
 * adapter. Each part adapter reads __typename once more, rewinds again and hands the whole object
 * to a separate fragment adapter. Writing follows the same path, emitting __typename and then
 * every non-null part into one shared object. The reader passed in must therefore support rewind.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ZHLTooltipFragmentImpl_ResponseAdapter {
  /**
   * @return [ZHLTooltipFragment] {
   * __typename
   * onBuyingPowerBreakdownTooltip: [com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip] {
   * ...
   * }
   * onZHLStandardTooltip: [com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip] {
   * ...
   * }
   * }
   */
  @StabilityInferred(parameters = 0)
  object ZHLTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment> {
    /**
     * Only __typename is looked up in this pass; every other field is left for the part adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment {
      var __typename: String? = null
      // The loop ends as soon as selectName returns anything but 0, so __typename keeps the last
      // value read before that.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both branches below test __typename, so a missing one stops parsing with
      // IllegalStateException rather than returning a tooltip with no parts.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onBuyingPowerBreakdownTooltip:
          com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip?
          = null
      // Passes when __typename is listed in possibleTypes. For "BuyingPowerBreakdownTooltip" this
      // part is filled, and since the next test names a different type, onZHLStandardTooltip stays
      // null. A __typename matching neither type leaves both parts null.
      if(
          
            possibleTypes("BuyingPowerBreakdownTooltip").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      )
       {
        // The first pass has already consumed fields; rewinding sends the part adapter back to the
        // object's start so it can find every field it needs.
        reader.rewind()
        onBuyingPowerBreakdownTooltip = OnBuyingPowerBreakdownTooltip.fromJson(reader, customScalarAdapters)
      }

      var onZHLStandardTooltip:
          com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip?
          = null
      if(
          
            possibleTypes("ZHLStandardTooltip").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      )
       {
        // Rewound here as well, because the __typename pass, and any earlier branch, has moved the
        // reader forward.
        reader.rewind()
        onZHLStandardTooltip = OnZHLStandardTooltip.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment(
        __typename = __typename,
        onBuyingPowerBreakdownTooltip = onBuyingPowerBreakdownTooltip,
        onZHLStandardTooltip = onZHLStandardTooltip
      )
    }

    /**
     * Writes names and values only; no method in this object calls beginObject or endObject, so
     * the caller must already have the object open. __typename goes first, then each non-null part
     * adds its own __typename and fragment fields to that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null part writes nothing, so the output holds only the parts that are set.
      if (value.onBuyingPowerBreakdownTooltip != null) {
        OnBuyingPowerBreakdownTooltip.toJson(writer, customScalarAdapters,
            value.onBuyingPowerBreakdownTooltip)
      }

      if (value.onZHLStandardTooltip != null) {
        OnZHLStandardTooltip.toJson(writer, customScalarAdapters, value.onZHLStandardTooltip)
      }
    }
  }

  /**
   * The BuyingPowerBreakdownTooltip part: __typename, then the object read again through BuyingPowerBreakdownTooltipFragment.
   */
  object OnBuyingPowerBreakdownTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the object has no __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerBreakdownTooltipFragment = BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BuyingPowerBreakdownTooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip(
        __typename = __typename,
        buyingPowerBreakdownTooltipFragment = buyingPowerBreakdownTooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the same open object, right after __typename; nothing
      // here nests it under a field name.
      BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BuyingPowerBreakdownTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerBreakdownTooltipFragment)
    }
  }

  /**
   * The ZHLStandardTooltip part: __typename, then the object read again through ZHLStandardTooltipFragment.
   */
  object OnZHLStandardTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val zhlStandardTooltipFragment = ZHLStandardTooltipFragmentImpl_ResponseAdapter.ZHLStandardTooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip(
        __typename = __typename,
        zhlStandardTooltipFragment = zhlStandardTooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Same order as reading: __typename first, then the ZHLStandardTooltipFragment fields in the
      // same object.
      ZHLStandardTooltipFragmentImpl_ResponseAdapter.ZHLStandardTooltipFragment.toJson(writer, customScalarAdapters, value.zhlStandardTooltipFragment)
    }
  }
}
