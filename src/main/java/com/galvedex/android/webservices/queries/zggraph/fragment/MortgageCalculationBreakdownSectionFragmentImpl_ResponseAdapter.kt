/*
 * Converts MortgageCalculationBreakdownSectionFragment values to and from Apollo JSON. A section
 * adapter sends each key to a nested adapter; each nested adapter reads __typename, rewinds, and
 * re-reads the same object with a shared fragment adapter. Five of the six nested objects are
 * parsed as MortgageLineItemFragment, and tooltip is parsed as MortgageTooltipInlineFragment. The
 * section adapter wraps every nested adapter in obj(true), which buffers each object so the rewind
 * is possible, and in nullable(), which maps JSON null to Kotlin null in both directions.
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

/**
 * Holds the section adapter and one adapter per nested type. Bare names like MonthlyPI inside the
 * section adapter refer to these sibling objects, not to the data classes.
 */
public object MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the seven selected keys of a breakdown section; none of them is required.
   */
  public object MortgageCalculationBreakdownSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment> {
    /**
     * Positions here are the numbers matched by the when branches in fromJson, from monthlyHOADues
     * at 0 to tooltip at 6. The list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("monthlyHOADues", "monthlyHomeInsurance", "monthlyPI", "monthlyPMI", "monthlyPropertyTaxes", "title", "tooltip")

    /**
     * Takes keys in any order and leaves unseen ones null. Example:
     * {"monthlyPI":{...},"tooltip":null} matches 2, which fills monthlyPI through the MonthlyPI
     * adapter, then 6, which sets tooltip to null; title and the other four objects stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment {
      // Each holder starts at null, so a missing key and a JSON null end up the same.
      var _monthlyHOADues: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues? = null
      var _monthlyHomeInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance? = null
      var _monthlyPI: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI? = null
      var _monthlyPMI: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI? = null
      var _monthlyPropertyTaxes: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes? = null
      var _title: String? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip? = null

      // The loop only ends through the else branch, when selectName returns a value outside 0 to
      // 6.
      while (true) {
        // Because each branch reassigns its holder, a key that appears twice keeps its later
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets MonthlyHOADues.fromJson rewind inside this
          // object; nullable() skips the inner adapter on a JSON null.
          0 -> _monthlyHOADues = MonthlyHOADues.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _monthlyHomeInsurance = MonthlyHomeInsurance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _monthlyPI = MonthlyPI.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _monthlyPMI = MonthlyPMI.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _monthlyPropertyTaxes = MonthlyPropertyTaxes.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // title is read as a nullable string directly, with no object wrapper.
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tooltip goes through the same buffered, nullable wrapper as the line items, but its
          // own adapter delegates to the tooltip fragment.
          6 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing here is checked, so building the section cannot fail on absent keys; errors can
      // come only from the nested adapters.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment(
        monthlyHOADues = _monthlyHOADues,
        monthlyHomeInsurance = _monthlyHomeInsurance,
        monthlyPI = _monthlyPI,
        monthlyPMI = _monthlyPMI,
        monthlyPropertyTaxes = _monthlyPropertyTaxes,
        title = _title,
        tooltip = _tooltip,
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, nulls included. The surrounding object's
     * braces are not written here and are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment,
    ) {
      // Each name is written before its value; nullable() then writes either JSON null or, through
      // obj, a nested object.
      writer.name("monthlyHOADues")
      MonthlyHOADues.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyHOADues)
      writer.name("monthlyHomeInsurance")
      MonthlyHomeInsurance.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyHomeInsurance)
      writer.name("monthlyPI")
      MonthlyPI.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyPI)
      writer.name("monthlyPMI")
      MonthlyPMI.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyPMI)
      writer.name("monthlyPropertyTaxes")
      MonthlyPropertyTaxes.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyPropertyTaxes)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("tooltip")
      // tooltip comes last, matching its position in RESPONSE_NAMES.
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.tooltip)
    }
  }

  /**
   * Decodes one monthlyHOADues object: the first pass finds __typename, and after a rewind the
   * second pass reads the line item from the same data.
   */
  public object MonthlyHOADues : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues> {
    /**
     * Only __typename is selected here; the remaining fields are read by the line item adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind within this object, which the section adapter's obj(true)
     * provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues {
      var ___typename: String? = null

      // Ends at the first name other than __typename, or at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no __typename was read, this throws IllegalStateException and the whole response fails
      // to parse.
      check(___typename != null) { "__typename was not found" }

      // Resets to the object's start so the second pass is not limited to the fields after
      // __typename.
      reader.rewind()
      // Re-reads the same object as a line item; any rules it applies to the fields take effect
      // only after the __typename check.
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    /**
     * Writes __typename and then the line item's fields into one object, the same shape fromJson
     * reads back in two passes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name precedes this call, because the fragment's fields sit directly in the
      // monthlyHOADues object.
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same two-pass read and merged write as MonthlyHOADues, for monthlyHomeInsurance.
   */
  public object MonthlyHomeInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for monthlyPI, relying on the same obj(true) buffering for its rewind.
   */
  public object MonthlyPI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for monthlyPMI, with the same __typename check before the rewind.
   */
  public object MonthlyPMI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for monthlyPropertyTaxes. Changes to the shared steps must be repeated in each of
   * these five line item adapters.
   */
  public object MonthlyPropertyTaxes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Follows the same two passes as the line item adapters, but the second pass parses the tooltip
   * fragment instead.
   */
  public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip> {
    /**
     * Only __typename is read in the first pass; the tooltip fragment's fields are read after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Like the others, this depends on the buffered reader set up by obj(true) in the section
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tooltip object without __typename throws IllegalStateException here.
      check(___typename != null) { "__typename was not found" }

      // Without this reset, the tooltip adapter would start after __typename instead of at the
      // start of the object.
      reader.rewind()
      // Parses the same buffered object as a MortgageTooltipInlineFragment, so the result holds
      // both __typename and the tooltip's own fields.
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    /**
     * Writes __typename and then the tooltip fragment's fields into the same object, matching the
     * two-pass read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // The fragment writes its fields straight into the tooltip object, with no key of its own in
      // front.
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
