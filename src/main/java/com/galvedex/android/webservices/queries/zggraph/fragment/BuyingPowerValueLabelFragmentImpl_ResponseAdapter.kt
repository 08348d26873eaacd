/*
 * Moves a value label between JSON and its data class, including the nested levels under the
 * tooltip button. The top adapter fills six slots and hands object fields to nested adapters.
 * Tooltip and Tooltip1 are read through buffered obj(true) wrappers because both rewind to read
 * their object a second time. TooltipButton and NavAction read straight through obj(). Tooltip
 * always reads its object again as BuyingPowerTooltipFragment, and Tooltip1 does so as
 * OnZHLStandardTooltip only when its __typename passes the type test. Writing walks the same tree
 * in the same key order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a value label. fullValue and compactValue arrive under their aliases. The tooltip is read through BuyingPowerTooltipFragment; the tooltip button's tooltip keeps its ZHLStandardTooltip fields only when its __typename is ZHLStandardTooltip.
 */
object BuyingPowerValueLabelFragmentImpl_ResponseAdapter {
  object BuyingPowerValueLabelFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment> {
    /**
     * The order gives indices 0 to 5 for the branches below; the two value keys are matched by
     * these names and not by value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "compactValue", "label", "tooltip", "tooltipButton", "sublabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment {
      var fullValue: String? = null
      var compactValue: String? = null
      var label: String? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip? = null
      var tooltipButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.TooltipButton? = null
      var sublabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> compactValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Tooltip is wrapped with obj(true) because its adapter rewinds, and nullable() turns a
          // JSON null tooltip into null.
          3 -> tooltip = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // TooltipButton never rewinds, so the unbuffered obj() is enough; a null button becomes
          // null through nullable().
          4 -> tooltipButton = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.TooltipButton.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> sublabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three strings are required: if fullValue, compactValue or label never arrived,
      // missingField throws and names the field. tooltip, tooltipButton and sublabel may stay
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment(
        fullValue = fullValue ?: missingField(reader, "fullValue"),
        compactValue = compactValue ?: missingField(reader, "compactValue"),
        label = label ?: missingField(reader, "label"),
        tooltip = tooltip,
        tooltipButton = tooltipButton,
        sublabel = sublabel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment,
    ) {
      // Each name is written before its value in the order of RESPONSE_NAMES, alias keys included,
      // so fromJson can read the output back.
      writer.name("fullValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("compactValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.compactValue)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("tooltip")
      // The wrappers must match those used in fromJson; obj(true) here keeps the tooltip's write
      // path in step with its buffered read path.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("tooltipButton")
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.TooltipButton.obj().nullable().toJson(writer, customScalarAdapters, value.tooltipButton)
      writer.name("sublabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sublabel)
    }
  }

  /**
   * Tooltip button: icon is read through ZHLRatesSource_ResponseAdapter, navAction is a required
   * nested object and title is an optional string.
   */
  object TooltipButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.TooltipButton> {
    private val RESPONSE_NAMES: List<String> = listOf("icon", "navAction", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.TooltipButton {
      var icon: ZHLRatesSource? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.NavAction? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon = ZHLRatesSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // navAction has no nullable() wrapper, so this branch expects an object. An absent key
          // is caught after the loop by missingField.
          1 -> navAction = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.NavAction.obj().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A button without title builds with title null, while a missing icon or navAction throws
      // here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.TooltipButton(
        icon = icon ?: missingField(reader, "icon"),
        navAction = navAction ?: missingField(reader, "navAction"),
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.TooltipButton,
    ) {
      writer.name("icon")
      ZHLRatesSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("navAction")
      // navAction is written through the same obj() wrapper, so it comes out as a nested object
      // under its key.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.NavAction.obj().toJson(writer, customScalarAdapters, value.navAction)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Nav action: a required analyticsTag string and an optional tooltip whose fields depend on its
   * __typename.
   */
  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.NavAction {
      var analyticsTag: String? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          // Tooltip1 needs obj(true) because its adapter may rewind to read the ZHLStandardTooltip
          // fields a second time.
          1 -> tooltip = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.Tooltip1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only analyticsTag is required; a missing or null tooltip leaves tooltip null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.NavAction(
        analyticsTag = analyticsTag ?: missingField(reader, "analyticsTag"),
        tooltip = tooltip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.NavAction,
    ) {
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("tooltip")
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.Tooltip1.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * Fields of the inline fragment on ZHLStandardTooltip. Only Tooltip1 reaches this adapter, after
   * a rewind. title is required, heading and body are optional.
   */
  object OnZHLStandardTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.OnZHLStandardTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.OnZHLStandardTooltip {
      var title: String? = null
      var heading: String? = null
      var body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This runs only after the type test has passed, so a ZHLStandardTooltip object without a
      // title still fails here through missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.OnZHLStandardTooltip(
        title = title ?: missingField(reader, "title"),
        heading = heading,
        body = body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.OnZHLStandardTooltip,
    ) {
      // Written into the object that Tooltip1 has already opened, so these keys sit beside
      // __typename.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  /**
   * The label's tooltip: its __typename, then the same object read again through BuyingPowerTooltipFragment.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip> {
    /**
     * Only __typename is taken on the first pass; title, heading and body are read after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tooltip object without __typename throws IllegalStateException here.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads title, heading and body from the same object into a separate
      // BuyingPowerTooltipFragment, whose adapter requires title.
      val buyingPowerTooltipFragment = BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip(
        __typename = __typename,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own.
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }

  /**
   * The tooltip button's tooltip: its __typename, and the ZHLStandardTooltip fields read from the
   * same object again only when the type matches.
   */
  object Tooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip1> {
    /**
     * Only __typename is read on the first pass; the type test below decides whether the object is
     * read again.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type test below could not run, so its absence throws here.
      check(__typename != null) {
        "__typename was not found"
      }

      // This stays null unless the type test passes, so callers must check for null before they
      // use the ZHLStandardTooltip fields.
      var onZHLStandardTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.OnZHLStandardTooltip? = null
      // possibleTypes builds a test that holds when __typename is one of the listed names. For
      // example, "ZHLStandardTooltip" passes and the object is read again, while any other name
      // skips that second read.
      if (possibleTypes("ZHLStandardTooltip").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the object, which the obj(true) buffering set up in
        // NavAction allows.
        reader.rewind()
        onZHLStandardTooltip = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.OnZHLStandardTooltip.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip1(
        __typename = __typename,
        onZHLStandardTooltip = onZHLStandardTooltip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing mirrors reading: the ZHLStandardTooltip fields are added to the object only when
      // they are present, so a tooltip of another type is written with __typename alone.
      if (value.onZHLStandardTooltip != null) {
        BuyingPowerValueLabelFragmentImpl_ResponseAdapter.OnZHLStandardTooltip.toJson(writer, customScalarAdapters, value.onZHLStandardTooltip)
      }
    }
  }
}
