/*
 * Converts UsedInputFragment and its nested records to and from JSON with Apollo's streaming
 * reader and writer. Each nested record has its own Adapter object. The top adapter reads
 * usedInputs and hands that object to UsedInputs, which in turn hands creditScore and loan to
 * CreditScore and Loan, so parsing descends one object level per adapter. Scalars go through
 * Apollo's nullable built-in adapters, and the two enums go through their own response adapters
 * wrapped in nullable(). Writing follows the same nesting as reading.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LoanTypeTerm_ResponseAdapter

public object UsedInputFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Loan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan> {
    /**
     * Positions matter here: selectName returns an index into this list, and the when branches
     * below are keyed by those indices, so reordering the names without reordering the branches
     * puts values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("loanTypeTerm", "rate", "rateSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan {
      var _loanTypeTerm: LoanTypeTerm? = null
      var _rate: Double? = null
      var _rateSource: String? = null
      // Keys may arrive in any order, and each matched key fills its variable. A key repeated in
      // the JSON keeps its last value, and a key that never appears stays null. Any result other
      // than 0 to 2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null gives null without reaching
          // LoanTypeTerm_ResponseAdapter.
          0 -> _loanTypeTerm =
              LoanTypeTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"rate": 6.5, "loanTypeTerm": null}, selectName yields 1, then 0, then a value outside
      // 0 to 2 at the object's end. The result is Loan(loanTypeTerm = null, rate = 6.5, rateSource
      // = null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan(
        loanTypeTerm = _loanTypeTerm,
        rate = _rate,
        rateSource = _rateSource
      )
    }

    /**
     * Writes only name/value pairs with no surrounding braces, because callers wrap this adapter
     * with obj(), which opens and closes the JSON object around it. All three keys are written
     * even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan
    ) {
      writer.name("loanTypeTerm")
      LoanTypeTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.loanTypeTerm)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
    }
  }

  /**
   * Reads the fragment's single key; if usedInputs is absent, the result holds null for it.
   */
  public object UsedInputFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("usedInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment {
      var _usedInputs: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is applied outside obj(), so a JSON null is accepted as null before any
          // object parsing. Otherwise obj() steps into the object, and UsedInputs reads its
          // fields.
          0 -> _usedInputs = UsedInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment(
        usedInputs = _usedInputs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment,
    ) {
      writer.name("usedInputs")
      UsedInputs.obj().nullable().toJson(writer, customScalarAdapters, value.usedInputs)
    }
  }

  public object UsedInputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs> {
    /**
     * Indices 0 to 5 here line up with the six when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPaymentAmount", "downPaymentPercent", "loan", "fromFinancialProfile", "isDownpaymentPreferencePercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs {
      var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore? = null
      var _downPaymentAmount: Double? = null
      var _downPaymentPercent: Double? = null
      var _loan: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan? = null
      var _fromFinancialProfile: Boolean? = null
      var _isDownpaymentPreferencePercent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unqualified CreditScore and Loan refer to the sibling adapter objects in this file,
          // not to the data classes, which this file names in full.
          0 -> _creditScore = CreditScore.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _downPaymentAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _downPaymentPercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loan = Loan.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _fromFinancialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isDownpaymentPreferencePercent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs(
        creditScore = _creditScore,
        downPaymentAmount = _downPaymentAmount,
        downPaymentPercent = _downPaymentPercent,
        loan = _loan,
        fromFinancialProfile = _fromFinancialProfile,
        isDownpaymentPreferencePercent = _isDownpaymentPreferencePercent
      )
    }

    /**
     * Key order on output is fixed by these calls. The nested creditScore and loan use the same
     * obj().nullable() chain as reading, so a null value writes JSON null rather than an empty
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs,
    ) {
      writer.name("creditScore")
      CreditScore.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)

      writer.name("downPaymentAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)

      writer.name("downPaymentPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentPercent)

      writer.name("loan")
      Loan.obj().nullable().toJson(writer, customScalarAdapters, value.loan)

      writer.name("fromFinancialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fromFinancialProfile)

      writer.name("isDownpaymentPreferencePercent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDownpaymentPreferencePercent)
    }
  }

  /**
   * Parses min and max as independent nullable ints; no check ties them together, so a min above
   * the max passes through unchanged.
   */
  public object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore> {
    public val RESPONSE_NAMES: List<String> = listOf("creditScoreMax", "creditScoreMin", "rangeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore {
      var _creditScoreMax: Int? = null
      var _creditScoreMin: Int? = null
      var _rangeType: CreditScoreRangeType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditScoreMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditScoreMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Decoding of rangeType is left to CreditScoreRangeType_ResponseAdapter; nullable() only
          // handles a JSON null before that adapter is reached.
          2 -> _rangeType = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore(
        creditScoreMax = _creditScoreMax,
        creditScoreMin = _creditScoreMin,
        rangeType = _rangeType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore,
    ) {
      writer.name("creditScoreMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMax)

      writer.name("creditScoreMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMin)

      writer.name("rangeType")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rangeType)
    }
  }
}
