/*
 * Converts the MortgagePersonalizedPaymentOutputScreenFragment selection between JSON and Kotlin.
 * The outer adapter reads address as a nullable string. It reads three nullable objects,
 * assumptions, breakdown and breakdownHero, through the wrapper adapters below. Each wrapper reads
 * __typename, fails if it is absent, rewinds the object that obj(true) buffered, and lets the
 * spread fragment adapter read it again in full. toJson emits the fields in RESPONSE_NAMES order
 * and delegates nested objects the same way.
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

public object MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter {
  public object MortgagePersonalizedPaymentOutputScreenFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment> {
    /**
     * Branch numbers in fromJson follow this order: 0 address, 1 assumptions, 2 breakdown, 3
     * breakdownHero.
     */
    public val RESPONSE_NAMES: List<String> = listOf("address", "assumptions", "breakdown", "breakdownHero")

    /**
     * Fields stay null unless their key appears, and key order in the input does not matter. For
     * {"breakdownHero":null,"assumptions":{...}}, selectName yields 3 and then 1. breakdownHero
     * ends up null, assumptions is parsed through its wrapper, and address and breakdown stay
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment {
      var _address: String? = null
      var _assumptions: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions? = null
      var _breakdown: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown? = null
      var _breakdownHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the assumptions object for the rewind inside Assumptions.fromJson;
          // nullable() returns null for a JSON null.
          1 -> _assumptions = Assumptions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _breakdown = Breakdown.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _breakdownHero = BreakdownHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment(
        address = _address,
        assumptions = _assumptions,
        breakdown = _breakdown,
        breakdownHero = _breakdownHero,
      )
    }

    /**
     * All four names are always written, and null fields become JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment,
    ) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.address)
      writer.name("assumptions")
      // For a non-null value, obj opens the object and Assumptions.toJson fills in __typename and
      // the fragment's fields.
      Assumptions.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.assumptions)
      writer.name("breakdown")
      Breakdown.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.breakdown)
      writer.name("breakdownHero")
      BreakdownHero.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.breakdownHero)
    }
  }

  /**
   * Pairs the type name with the parsed MortgageCalculationAssumptionsSectionFragment for the
   * assumptions field.
   */
  public object Assumptions : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the assumptions object has no __typename, which ends the
      // parse of the output screen.
      check(___typename != null) { "__typename was not found" }

      // The typename loop has moved through the object, so rewinding lets the assumptions fragment
      // read every field from the start.
      reader.rewind()
      val _mortgageCalculationAssumptionsSectionFragment = MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter.MortgageCalculationAssumptionsSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions(
        __typename = ___typename,
        mortgageCalculationAssumptionsSectionFragment = _mortgageCalculationAssumptionsSectionFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Assumptions fragment fields follow __typename within the same object.
      MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter.MortgageCalculationAssumptionsSectionFragment.toJson(writer, customScalarAdapters, `value`.mortgageCalculationAssumptionsSectionFragment)
    }
  }

  public object Breakdown : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A breakdown object without __typename fails here with IllegalStateException.
      check(___typename != null) { "__typename was not found" }

      // Rewinds so MortgageCalculationBreakdownSectionFragment parses the breakdown object from
      // its first field.
      reader.rewind()
      val _mortgageCalculationBreakdownSectionFragment = MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter.MortgageCalculationBreakdownSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown(
        __typename = ___typename,
        mortgageCalculationBreakdownSectionFragment = _mortgageCalculationBreakdownSectionFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Breakdown fragment fields are written after __typename in the object that obj opened.
      MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter.MortgageCalculationBreakdownSectionFragment.toJson(writer, customScalarAdapters, `value`.mortgageCalculationBreakdownSectionFragment)
    }
  }

  public object BreakdownHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename by name; all other keys are left for MortgageHeroFragment after the
     * rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // breakdownHero also requires __typename; without it, the check throws.
      check(___typename != null) { "__typename was not found" }

      // Rewinding the buffered object lets MortgageHeroFragment read it in full.
      reader.rewind()
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero(
        __typename = ___typename,
        mortgageHeroFragment = _mortgageHeroFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Hero fragment fields follow __typename inside the same object.
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, `value`.mortgageHeroFragment)
    }
  }
}
