/*
 * Converts MortgageHeroFragment to and from Apollo JSON. The outer adapter reads four nullable
 * scalars and five nullable objects by key. Each object goes through a buffered, null-accepting
 * wrapper to a nested adapter that reads __typename, rewinds and passes the whole object to a
 * fragment adapter. The three monthly amounts all end in the MortgageLineItemFragment adapter,
 * while Cta ends in MortgageCTAFragment and TitleTooltip in MortgageTooltipInlineFragment. toJson
 * mirrors this, writing every key in list order with each object's type name before its fragment
 * fields.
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

public object MortgageHeroFragmentImpl_ResponseAdapter {
  public object MortgageHeroFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment> {
    /**
     * Nine names whose positions, 0 to 8, are the branch numbers in fromJson; positions 4 to 8 are
     * the object fields, so adding a scalar before them means renumbering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title", "cta", "monthlyHOAFees", "monthlyPrincipalAndInterest", "monthlyTaxesAndInsurance", "titleTooltip")

    /**
     * All nine fields are optional: a key that is missing or null leaves its field null, and no
     * check runs at this level. If a key occurs twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment {
      var _bodyText: String? = null
      var _estMonthlyPayment: String? = null
      var _showTitleTooltip: Boolean? = null
      var _title: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta? = null
      var _monthlyHOAFees: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees? = null
      var _monthlyPrincipalAndInterest: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest? = null
      var _monthlyTaxesAndInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance? = null
      var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // showTitleTooltip is read apart from titleTooltip, so a response may carry a tooltip
          // object while this flag is false or null; the adapter does not relate them.
          2 -> _showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each object branch builds its adapter with obj(true).nullable() at the call, so an
          // object value must carry __typename while a JSON null simply leaves the field null.
          4 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // monthlyHOAFees, monthlyPrincipalAndInterest and monthlyTaxesAndInsurance have separate
          // wrapper types but parse identically through MortgageLineItemFragment; only the key
          // decides which field is set.
          5 -> _monthlyHOAFees = MonthlyHOAFees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _monthlyPrincipalAndInterest = MonthlyPrincipalAndInterest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _monthlyTaxesAndInsurance = MonthlyTaxesAndInsurance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _titleTooltip = TitleTooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields still null here stand for keys that were absent or null in the JSON; the two cases
      // are not told apart.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment(
        bodyText = _bodyText,
        estMonthlyPayment = _estMonthlyPayment,
        showTitleTooltip = _showTitleTooltip,
        title = _title,
        cta = _cta,
        monthlyHOAFees = _monthlyHOAFees,
        monthlyPrincipalAndInterest = _monthlyPrincipalAndInterest,
        monthlyTaxesAndInsurance = _monthlyTaxesAndInsurance,
        titleTooltip = _titleTooltip,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment,
    ) {
      // Keys are written in RESPONSE_NAMES order with explicit nulls, so writing a fragment always
      // produces all nine keys.
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.bodyText)
      writer.name("estMonthlyPayment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.estMonthlyPayment)
      writer.name("showTitleTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.showTitleTooltip)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("cta")
      // Writing goes through the same buffered wrapper as reading, so the nested object is opened
      // and closed around the type name and fragment fields.
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.cta)
      writer.name("monthlyHOAFees")
      MonthlyHOAFees.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyHOAFees)
      writer.name("monthlyPrincipalAndInterest")
      MonthlyPrincipalAndInterest.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyPrincipalAndInterest)
      writer.name("monthlyTaxesAndInsurance")
      MonthlyTaxesAndInsurance.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.monthlyTaxesAndInsurance)
      writer.name("titleTooltip")
      TitleTooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.titleTooltip)
    }
  }

  public object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first loop keeps only __typename and stores no other key, so the rewind below is what
     * lets the CTA fragment see the rest of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here, so a cta present in the JSON can never produce a
      // Cta without its type name.
      check(___typename != null) { "__typename was not found" }

      // Goes back to the start of the buffered object; the CTA fragment then reads from the first
      // key, including __typename itself.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta(
        __typename = ___typename,
        mortgageCTAFragment = _mortgageCTAFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta,
    ) {
      // The CTA fragment's keys follow __typename inside the object the Cta wrapper opened, since
      // no new object is started here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, `value`.mortgageCTAFragment)
    }
  }

  public object MonthlyHOAFees : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Cta, ending in MortgageLineItemFragment; for {"__typename":"X"} the
     * first pass keeps "X" and the second pass starts again at __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the HOA fees object has no __typename, stopping the hero
      // read.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  public object MonthlyPrincipalAndInterest : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads exactly like MonthlyHOAFees and differs only in the wrapper type it builds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required __typename rule as the other nested adapters: a principal-and-interest
      // object without it throws.
      check(___typename != null) { "__typename was not found" }

      // The rewind is required because the line item fragment is parsed from the same buffered
      // object already scanned for __typename.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  public object MonthlyTaxesAndInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Third copy of the line item read, producing MonthlyTaxesAndInsurance.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // Rewinds before the fragment read, as the other two line items do; without it the fragment
      // would see only the keys after __typename.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance,
    ) {
      // Written as type name then line item fields, the same layout fromJson accepts.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  public object TitleTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the title tooltip with the same two passes, ending in MortgageTooltipInlineFragment,
     * the adapter the tooltip wrappers in the down-payment and credit-range adapters also use.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The title tooltip's presence is not tied to showTitleTooltip here; only a missing
      // __typename is rejected.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip,
    ) {
      // The tooltip fragment's keys go into the same object, right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
