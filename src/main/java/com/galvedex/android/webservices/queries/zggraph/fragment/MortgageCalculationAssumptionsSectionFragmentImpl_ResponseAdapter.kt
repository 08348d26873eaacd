/*
 * Converts MortgageCalculationAssumptionsSectionFragment values to and from Apollo JSON. The
 * section adapter walks the object key by key and passes each of the five nested objects to its
 * own adapter. Each of those is wrapped so that a JSON null becomes a Kotlin null and the object
 * is buffered. Each nested adapter reads __typename, rewinds the buffered reader to the start of
 * the same object, and lets MortgageLineItemFragmentImpl_ResponseAdapter parse it a second time.
 * Writing follows the same path back: each name is written before its value, and the line item's
 * fields go into the nested object after __typename.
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
 * One adapter object per generated type. Inside the section adapter, names such as CreditScore
 * resolve to the sibling adapter objects here, not to the data classes of the same name, which is
 * why obj() can be called on them.
 */
public object MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter {
  public object MortgageCalculationAssumptionsSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment> {
    /**
     * selectName returns the position of the matched name, and the when branches below assume
     * creditScore is at 0 through title at 5. Reordering or inserting names must be mirrored in
     * those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPayment", "homePrice", "interestRate", "loanProgram", "title")

    /**
     * Accepts keys in any order. A key that never appears stays null, and a repeated key keeps its
     * last value because each branch just reassigns. Example: {"title":"A","creditScore":null}
     * gives title "A" and all five objects null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment {
      // Starting every field at null makes an absent key and an explicit JSON null produce the
      // same result.
      var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore? = null
      var _downPayment: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment? = null
      var _homePrice: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice? = null
      var _interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate? = null
      var _loanProgram: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram? = null
      var _title: String? = null

      // The else branch is the only exit, taken as soon as selectName gives anything other than 0
      // to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the creditScore object so that CreditScore.fromJson can rewind
          // within it. nullable() returns null for a JSON null without entering the inner adapter.
          0 -> _creditScore = CreditScore.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _downPayment = DownPayment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _homePrice = HomePrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _interestRate = InterestRate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _loanProgram = LoanProgram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // title is a plain nullable string, so it needs no object wrapper or buffering.
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required at this level, so building the result cannot fail on missing keys;
      // failures come only from the nested adapters.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment(
        creditScore = _creditScore,
        downPayment = _downPayment,
        homePrice = _homePrice,
        interestRate = _interestRate,
        loanProgram = _loanProgram,
        title = _title,
      )
    }

    /**
     * Every name is written even when its value is null, so the output always holds all six keys
     * in RESPONSE_NAMES order. The enclosing braces are left to the caller, since no beginObject
     * or endObject is written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment,
    ) {
      writer.name("creditScore")
      // A null creditScore is written as JSON null. Otherwise obj opens and closes the nested
      // object around CreditScore.toJson.
      CreditScore.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.creditScore)
      writer.name("downPayment")
      DownPayment.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.downPayment)
      writer.name("homePrice")
      HomePrice.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.homePrice)
      writer.name("interestRate")
      InterestRate.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.interestRate)
      writer.name("loanProgram")
      LoanProgram.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.loanProgram)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
    }
  }

  /**
   * Decodes one creditScore object in two passes over the same buffered data: first for
   * __typename, then, after a rewind, for the line item.
   */
  public object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore> {
    /**
     * Only __typename is listed; the line item's fields are left to the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore {
      var ___typename: String? = null

      // Stops at the first result that is not 0, which covers both the end of the object and any
      // other name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, which aborts the
      // whole parse.
      check(___typename != null) { "__typename was not found" }

      // Goes back to the start of this object so the line item adapter sees every field, including
      // those the first pass went past. This relies on the buffering that obj(true) in the section
      // adapter sets up.
      reader.rewind()
      // Parses the same object a second time. Whatever the line item adapter requires of the
      // fields is enforced here, after __typename has already been checked.
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    /**
     * Mirrors fromJson by putting __typename and the line item's fields into one JSON object, so
     * the output can be read back by the same two passes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name is written first, because the fragment's fields belong directly to the creditScore
      // object rather than under a key of their own.
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same two-pass read and merged write as CreditScore, applied to the downPayment object.
   */
  public object DownPayment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment {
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

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for homePrice; it needs the obj(true) buffering from the section adapter for its
   * rewind.
   */
  public object HomePrice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice {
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

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for interestRate, with the same __typename check before the rewind.
   */
  public object InterestRate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate {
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

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }

  /**
   * Same pattern for loanProgram. A change to the shared read or write steps has to be repeated in
   * all five nested adapters.
   */
  public object LoanProgram : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram {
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

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram(
        __typename = ___typename,
        mortgageLineItemFragment = _mortgageLineItemFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, `value`.mortgageLineItemFragment)
    }
  }
}
