/*
 * Converts the currency prompt fragment between JSON and its data class, with one adapter object
 * for each JSON object shape. The outer adapter reads the prompt's own keys. It hands the tooltip,
 * tooltip button and bounds objects to the nested adapters below, each wrapped in nullable()
 * because all three may be JSON null. Tooltip and TooltipButton read __typename, rewind, and read
 * the same object again through another fragment's adapter. For that reason their callers pass
 * obj(true), which supplies a buffered reader that can go back. toJson writes the same keys in
 * RESPONSE_NAMES order into an object its caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

/**
 * Reads and writes BuyingPowerCurrencyPromptFragment.
 */
object BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a currency prompt: its type, prompt text, optional tooltip and tooltip button, value and bounds.
   */
  object BuyingPowerCurrencyPromptFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment> {
    /**
     * selectName returns the index of a key in this list, so the when branches in fromJson depend
     * on this exact order. Moving or inserting a name shifts every later branch. Example:
     * "isOptional" sits at index 3, so its value goes to the BooleanAdapter branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "prompt", "explanation", "isOptional", "tooltip", "tooltipButton", "value", "bounds")

    /**
     * Collects each field into a nullable local as its key turns up, in whatever order the JSON
     * lists them, then builds the object once the loop ends. A key that appears twice keeps the
     * later value, because each branch simply reassigns its local. The required fields go through
     * missingField when their key never appeared; the optional ones are passed on as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment {
      var type: BuyingPowerInputType? = null
      var prompt: String? = null
      var explanation: String? = null
      var isOptional: Boolean? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Tooltip? = null
      var tooltipButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.TooltipButton? = null
      var value: Double? = null
      var bounds: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Bounds? = null
      // The loop runs until selectName reports no further listed key, which lands in the else
      // branch. Keys not named in RESPONSE_NAMES are passed over rather than stored, so extra
      // server fields do not break the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is the non-null variant. A string is expected when the key is present,
          // and only a key that never appears is left for missingField below to report.
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts both an absent key and JSON null, and both end up as
          // null, so the difference is lost on a round trip. toJson always writes the key, with
          // null.
          2 -> explanation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isOptional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tooltip object so the Tooltip adapter can rewind inside it.
          // nullable() looks for JSON null first and returns null without opening the object.
          4 -> tooltip = BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> tooltipButton = BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.TooltipButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Bounds is read in a single pass, so plain obj() is enough and no buffer is made.
          7 -> bounds = BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.Bounds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and throws, so it runs only when a required local is still
      // null after the loop. Example: a prompt object with no "isOptional" key fails here even if
      // every other key was read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment(
        type = type ?: missingField(reader, "type"),
        prompt = prompt ?: missingField(reader, "prompt"),
        explanation = explanation,
        isOptional = isOptional ?: missingField(reader, "isOptional"),
        tooltip = tooltip,
        tooltipButton = tooltipButton,
        value = value,
        bounds = bounds
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have an object open. The keys come out in a fixed order, whatever order they were read in.
     * Each nested value uses the same wrapper chain as fromJson, so a null tooltip, tooltip button
     * or bounds is written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment,
    ) {
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("explanation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.explanation)
      writer.name("isOptional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOptional)
      writer.name("tooltip")
      BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("tooltipButton")
      BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.TooltipButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltipButton)
      writer.name("value")
      // value.value is the fragment's own value field, reached through the parameter that shares
      // its name.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("bounds")
      BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.Bounds.obj().nullable().toJson(writer, customScalarAdapters, value.bounds)
    }
  }

  /**
   * One Tooltip: its __typename, then the same object read again through BuyingPowerTooltipFragment.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Tooltip> {
    /**
     * The first pass looks for __typename only. The tooltip's other keys are left for the second
     * pass after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one buffered object. The first pass scans the keys for __typename. The
     * second starts again from the first key and gives the object to the
     * BuyingPowerTooltipFragment adapter. rewind works only on the buffered reader that obj(true)
     * in the caller creates; a streaming reader cannot go back, so dropping the true there breaks
     * this read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the key never appeared. It also smart-casts
      // __typename to String for the constructor call below.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerTooltipFragment = BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Tooltip(
        __typename = __typename,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    /**
     * __typename and the fragment's own fields are written into one JSON object, because the
     * fragment adapter is called directly rather than through obj(). This mirrors the single
     * object that fromJson read twice.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }

  /**
   * One TooltipButton: its __typename, then the same object read again through ZHLTooltipButtonFragment.
   */
  object TooltipButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.TooltipButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Tooltip, with ZHLTooltipButtonFragment taking the second pass
     * over the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.TooltipButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tooltip button object without __typename stops here, before the fragment adapter runs,
      // even if the fragment's own keys are all present.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val zhlTooltipButtonFragment = ZHLTooltipButtonFragmentImpl_ResponseAdapter.ZHLTooltipButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.TooltipButton(
        __typename = __typename,
        zhlTooltipButtonFragment = zhlTooltipButtonFragment
      )
    }

    /**
     * The fragment's toJson adds its fields to the same open object, right after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.TooltipButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZHLTooltipButtonFragmentImpl_ResponseAdapter.ZHLTooltipButtonFragment.toJson(writer, customScalarAdapters, value.zhlTooltipButtonFragment)
    }
  }

  /**
   * The Bounds: lower and upper bound, the error text and icon, all optional.
   */
  object Bounds : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Bounds> {
    /**
     * Every bound is optional, so fromJson calls no missingField, and an empty object {} reads as
     * Bounds with four nulls.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lowerBound", "upperBound", "error", "icon")

    /**
     * Single pass with no rewind, which is why the prompt adapter wraps this one with obj() rather
     * than obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Bounds {
      var lowerBound: Double? = null
      var upperBound: Double? = null
      var error: String? = null
      var icon: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lowerBound = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> upperBound = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"lowerBound": 0, "error": null} gives lowerBound 0.0 with upperBound, error and
      // icon all null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Bounds(
        lowerBound = lowerBound,
        upperBound = upperBound,
        error = error,
        icon = icon
      )
    }

    /**
     * Writes all four keys even when they are null, so an empty object read in comes back out as
     * four explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment.Bounds,
    ) {
      writer.name("lowerBound")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lowerBound)
      writer.name("upperBound")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.upperBound)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}
