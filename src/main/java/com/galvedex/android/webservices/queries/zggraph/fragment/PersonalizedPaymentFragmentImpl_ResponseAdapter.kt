/*
 * Converts JSON to and from the PersonalizedPaymentFragment model tree, with one adapter object
 * per nested model type. PersonalizedPaymentFragment reads affordabilityEstimate through
 * AffordabilityEstimate, which reads monthly, monthlyCostCalculatorData and
 * personalizedPaymentData, and MonthlyCostCalculatorData in turn reads MortgageCTA. Adapters that
 * carry a fragment spread read __typename in a first pass, then rewind and hand the same object to
 * a fragment adapter, so their callers wrap them in obj(true), which buffers the object so that
 * the rewind can work. Monthly and MonthlyCostCalculatorData never rewind and are read through
 * plain obj(). Each toJson writes its own keys and then lets the fragment adapter add its fields
 * to the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PersonalizedPaymentFragmentImpl_ResponseAdapter {
  public object PersonalizedPaymentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment> {
    /**
     * The position of each name is the index that the when branches in fromJson match on: 0 is
     * __typename and 1 is affordabilityEstimate.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "affordabilityEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment {
      var ___typename: String? = null
      var _affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate? = null

      // Keys may come in any order. selectName skips keys that are not in the list, and the loop
      // stops at the first result that is not one of the listed indexes, which includes the end of
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object because AffordabilityEstimate.fromJson rewinds it,
          // and nullable() turns a JSON null into a null field without calling that adapter.
          1 -> _affordabilityEstimate = AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required even though only the fragment uses the remaining keys, so an object
      // without it fails here with an IllegalStateException before AddressFragment is read.
      check(___typename != null) { "__typename was not found" }

      // Goes back to the start of this object so AddressFragment reads its own keys from the
      // beginning, including the ones the first pass skipped, and this needs a reader that the
      // caller made able to rewind.
      reader.rewind()
      // AddressFragment is read for every __typename, with no possibleTypes test, so its result is
      // never null here.
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment(
        __typename = ___typename,
        affordabilityEstimate = _affordabilityEstimate,
        addressFragment = _addressFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment,
    ) {
      // __typename is written first and then affordabilityEstimate, and the AddressFragment fields
      // come last, written flat into the same object because no writer.name comes before that
      // call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("affordabilityEstimate")
      AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.affordabilityEstimate)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, `value`.addressFragment)
    }
  }

  public object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate> {
    /**
     * Index 0 is __typename, and indexes 1 to 3 select the three nested objects. Reordering the
     * list needs the matching change in the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "monthly", "monthlyCostCalculatorData", "personalizedPaymentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate {
      var ___typename: String? = null
      var _monthly: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly? = null
      var _monthlyCostCalculatorData: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData? = null
      var _personalizedPaymentData: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _monthly = Monthly.obj().nullable().fromJson(reader, customScalarAdapters)
          // MonthlyCostCalculatorData does not rewind, so it needs no buffer of its own. The
          // MortgageCTA value inside it is buffered at the place where it is read.
          2 -> _monthlyCostCalculatorData = MonthlyCostCalculatorData.obj().nullable().fromJson(reader, customScalarAdapters)
          // This is the only buffered child here, because PersonalizedPaymentData.fromJson rewinds
          // its object to read a fragment.
          3 -> _personalizedPaymentData = PersonalizedPaymentData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here even though the AffordabilityEstimate field is nullable in
      // its parent, because nullable() only covers a JSON null and not an object that lacks the
      // key.
      check(___typename != null) { "__typename was not found" }

      // This rewind works because PersonalizedPaymentFragment reads this object through obj(true).
      // The fragment then parses the whole object again from its first key.
      reader.rewind()
      val _affordabilityEstimateFragment = AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate(
        __typename = ___typename,
        monthly = _monthly,
        monthlyCostCalculatorData = _monthlyCostCalculatorData,
        personalizedPaymentData = _personalizedPaymentData,
        affordabilityEstimateFragment = _affordabilityEstimateFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("monthly")
      Monthly.obj().nullable().toJson(writer, customScalarAdapters, `value`.monthly)
      writer.name("monthlyCostCalculatorData")
      MonthlyCostCalculatorData.obj().nullable().toJson(writer, customScalarAdapters, `value`.monthlyCostCalculatorData)
      writer.name("personalizedPaymentData")
      PersonalizedPaymentData.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.personalizedPaymentData)
      // The fragment's fields are merged into the current object after personalizedPaymentData, so
      // in the output they appear next to the four keys written above.
      AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.toJson(writer, customScalarAdapters, `value`.affordabilityEstimateFragment)
    }
  }

  public object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly> {
    /**
     * There are five amounts, all nullable Doubles, with no __typename and no required key, so {}
     * parses to a Monthly whose five fields are all null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hoaFees", "homeownersInsurance", "principalAndInterest", "privateMortgageInterest", "propertyTax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly {
      var _hoaFees: Double? = null
      var _homeownersInsurance: Double? = null
      var _principalAndInterest: Double? = null
      var _privateMortgageInterest: Double? = null
      var _propertyTax: Double? = null

      // A key sent twice keeps its last value, because each branch simply overwrites its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hoaFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeownersInsurance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _principalAndInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _privateMortgageInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _propertyTax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing here is checked, so this adapter never fails for a missing key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly(
        hoaFees = _hoaFees,
        homeownersInsurance = _homeownersInsurance,
        principalAndInterest = _principalAndInterest,
        privateMortgageInterest = _privateMortgageInterest,
        propertyTax = _propertyTax,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly,
    ) {
      // All five keys are always written, and a null amount is written as a JSON null rather than
      // left out.
      writer.name("hoaFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.hoaFees)
      writer.name("homeownersInsurance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.homeownersInsurance)
      writer.name("principalAndInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.principalAndInterest)
      writer.name("privateMortgageInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.privateMortgageInterest)
      writer.name("propertyTax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.propertyTax)
    }
  }

  public object MonthlyCostCalculatorData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData> {
    /**
     * A single key, mortgageCTA. An object without it gives a MonthlyCostCalculatorData whose
     * mortgageCTA is null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mortgageCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData {
      var _mortgageCTA: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // MortgageCTA.fromJson rewinds to read its fragment, so the value is buffered with
          // obj(true). A JSON null maps to null through nullable().
          0 -> _mortgageCTA = MortgageCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData(
        mortgageCTA = _mortgageCTA,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData,
    ) {
      // The key is written even for a null mortgageCTA, which gives "mortgageCTA": null in the
      // output.
      writer.name("mortgageCTA")
      MortgageCTA.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.mortgageCTA)
    }
  }

  public object PersonalizedPaymentData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData> {
    /**
     * Only __typename is named, so the first pass skips every other key and leaves it for
     * MortgagePersonalizedPaymentDataFragment after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any personalizedPaymentData object must carry __typename. Without it the whole
      // AffordabilityEstimate read fails here.
      check(___typename != null) { "__typename was not found" }

      // This rewind depends on the obj(true) that AffordabilityEstimate uses for this key. The
      // fragment adapter then reads the object again from its start.
      reader.rewind()
      val _mortgagePersonalizedPaymentDataFragment = MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentDataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData(
        __typename = ___typename,
        mortgagePersonalizedPaymentDataFragment = _mortgagePersonalizedPaymentDataFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // The fragment writes its fields flat into the object right after __typename, since no key
      // name is written for it.
      MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentDataFragment.toJson(writer, customScalarAdapters, `value`.mortgagePersonalizedPaymentDataFragment)
    }
  }

  public object MortgageCTA : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA> {
    /**
     * As in PersonalizedPaymentData, only __typename is taken in the first pass, and everything
     * else is left for MortgageCTAFragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A mortgageCTA object without __typename fails with an IllegalStateException, even though
      // the field is nullable in MonthlyCostCalculatorData.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      // MortgageCTAFragment is read for any __typename, so a successful read always yields a
      // non-null mortgageCTAFragment.
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA(
        __typename = ___typename,
        mortgageCTAFragment = _mortgageCTAFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Writes the fragment's fields into the same JSON object as __typename. The enclosing braces
      // come from the obj(true) wrapper that MonthlyCostCalculatorData uses.
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, `value`.mortgageCTAFragment)
    }
  }
}
