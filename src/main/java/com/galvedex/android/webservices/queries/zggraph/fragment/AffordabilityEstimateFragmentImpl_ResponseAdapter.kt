/*
 * Converts the affordability-estimate fragment between JSON and its Kotlin model, using one
 * adapter object per nested model type. Reading starts at AffordabilityEstimateFragment, which
 * hands mortgageChipData to MortgageChipData and usedInputs to UsedInputs. MortgageChipData passes
 * its nested objects to MortgageCTA and ChipExperiment, and UsedInputs passes its own to
 * CreditScore and Loan. MortgageCTA's personalizedCta goes to PersonalizedCta and on to
 * StandardButtonFragmentImpl_ResponseAdapter. Each adapter walks its object once by matching keys
 * against a fixed name list, and writes the same names back in that list's order. PersonalizedCta
 * is the only adapter here that requires a value (__typename) and rewinds its input, so
 * MortgageCTA reads it through obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LoanTypeTerm_ResponseAdapter

object AffordabilityEstimateFragmentImpl_ResponseAdapter {
  /**
   * Unlike the other adapters in this file, this one carries a Compose stability annotation and
   * logs on first use; its parsing follows the same key-matching pattern as the rest.
   */
  @StabilityInferred(parameters = 0)
  object MortgageChipData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData> {
    /**
     * Logs entry once, on first use of this object, with a fixed identifier for this adapter.
     */
    init {
      ReaperInternal.logMethodEntry(-3266129197032837012)
    }

    /**
     * selectName returns a position in this list, and the when branches below map positions to
     * fields. Reordering one without the other assigns values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "chipCopyText",
        "showCTA",
        "mortgageCTA",
        "chipExperiment",
        "showTotalMonthlyCost"
    )

    /**
     * Builds MortgageChipData from the fields of one JSON object. The surrounding obj() call has
     * already consumed the opening brace and will consume the closing one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData {
      var chipCopyText: String? = null
      var showCTA: Boolean? = null
      var mortgageCTA: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA? = null
      var chipExperiment: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment? = null
      var showTotalMonthlyCost: Boolean? = null
      // Any index outside 0..4 ends the loop. A field never matched stays null, so an absent key and
      // an explicit JSON null both read as null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chipCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showCTA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // mortgageCTA and chipExperiment are nested objects, each parsed in full by its own
          // adapter before the loop asks selectName for the next key.
          2 -> mortgageCTA = AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageCTA.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> chipExperiment = AffordabilityEstimateFragmentImpl_ResponseAdapter.ChipExperiment.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> showTotalMonthlyCost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData(
        chipCopyText = chipCopyText,
        showCTA = showCTA,
        mortgageCTA = mortgageCTA,
        chipExperiment = chipExperiment,
        showTotalMonthlyCost = showTotalMonthlyCost
      )
    }

    /**
     * All five names are always written, with nulls as JSON null. The enclosing object is opened and
     * closed by the caller, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData) {
      writer.name("chipCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chipCopyText)
      writer.name("showCTA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCTA)
      writer.name("mortgageCTA")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageCTA.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageCTA)
      writer.name("chipExperiment")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.ChipExperiment.obj().nullable().toJson(writer, customScalarAdapters, value.chipExperiment)
      writer.name("showTotalMonthlyCost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTotalMonthlyCost)
    }
  }

  /**
   * Entry point for the fragment: four top-level keys, two of which are nested objects that pull
   * in the rest of this file's adapters.
   */
  public object AffordabilityEstimateFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("showMortgageChip", "mortgageChipData", "totalMonthlyCost", "usedInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment {
      var _showMortgageChip: Boolean? = null
      var _mortgageChipData: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData? = null
      var _totalMonthlyCost: Double? = null
      var _usedInputs: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs? = null

      // Example: {"totalMonthlyCost": 2150.5, "showMortgageChip": true} hits index 2, then index
      // 0, leaving _mortgageChipData and _usedInputs null; key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showMortgageChip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mortgageChipData = AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageChipData.obj().nullable().fromJson(reader, customScalarAdapters)
          // totalMonthlyCost is read as a Double, so an integer JSON value such as 2150 comes back
          // as 2150.0.
          2 -> _totalMonthlyCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _usedInputs = AffordabilityEstimateFragmentImpl_ResponseAdapter.UsedInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is checked for presence, so an empty object {} yields a fragment with all four
      // properties null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment(
        showMortgageChip = _showMortgageChip,
        mortgageChipData = _mortgageChipData,
        totalMonthlyCost = _totalMonthlyCost,
        usedInputs = _usedInputs
      )
    }

    /**
     * Nested values go through the same obj().nullable() wrappers as in fromJson, so a null
     * mortgageChipData is written as JSON null rather than as an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment) {
      writer.name("showMortgageChip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showMortgageChip)
      writer.name("mortgageChipData")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageChipData.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageChipData)
      writer.name("totalMonthlyCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalMonthlyCost)
      writer.name("usedInputs")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.UsedInputs.obj().nullable().toJson(writer, customScalarAdapters, value.usedInputs)
    }
  }

  /**
   * Experiment data attached to the chip: a flag and two names, all optional plain scalars, so
   * this adapter delegates to no other object adapter.
   */
  public object ChipExperiment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment> {
    private val RESPONSE_NAMES: List<String> = listOf("isActiveExperiment", "trialName", "treatmentName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment {
      var _isActiveExperiment: Boolean? = null
      var _trialName: String? = null
      var _treatmentName: String? = null

      // Each key fills its own variable. A repeated key overwrites the earlier value, since the
      // loop assigns on every match.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActiveExperiment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _trialName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _treatmentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment(
        isActiveExperiment = _isActiveExperiment,
        trialName = _trialName,
        treatmentName = _treatmentName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment) {
      writer.name("isActiveExperiment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActiveExperiment)
      writer.name("trialName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trialName)
      writer.name("treatmentName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentName)
    }
  }

  /**
   * Credit score bounds plus a range type. Each bound is read on its own, and no relation between
   * min and max is enforced while parsing.
   */
  public object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore> {
    private val RESPONSE_NAMES: List<String> = listOf("creditScoreMax", "creditScoreMin", "rangeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore {
      var _creditScoreMax: Int? = null
      var _creditScoreMin: Int? = null
      var _rangeType: CreditScoreRangeType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditScoreMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditScoreMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // rangeType goes through the enum's own adapter wrapped in nullable(), so a JSON null
          // gives a null enum. How other strings map to values is up to
          // CreditScoreRangeType_ResponseAdapter.
          2 -> _rangeType = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore(
        creditScoreMax = _creditScoreMax,
        creditScoreMin = _creditScoreMin,
        rangeType = _rangeType
      )
    }

    /**
     * All three names are written even when their values are null, so the written object always
     * has the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore) {
      writer.name("creditScoreMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMax)
      writer.name("creditScoreMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMin)
      writer.name("rangeType")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rangeType)
    }
  }

  /**
   * Loan settings behind the estimate: the term as a LoanTypeTerm enum, the rate as a Double and
   * the rate's source as free text.
   */
  public object Loan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan> {
    private val RESPONSE_NAMES: List<String> = listOf("loanTypeTerm", "rate", "rateSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan {
      var _loanTypeTerm: LoanTypeTerm? = null
      var _rate: Double? = null
      var _rateSource: String? = null

      // Example: {"rate": 6.25, "rateSource": "s"} matches indices 1 and 2 and leaves
      // _loanTypeTerm null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable enum handling as rangeType in CreditScore.
          0 -> _loanTypeTerm = LoanTypeTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan(
        loanTypeTerm = _loanTypeTerm,
        rate = _rate,
        rateSource = _rateSource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan) {
      writer.name("loanTypeTerm")
      LoanTypeTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.loanTypeTerm)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
    }
  }

  /**
   * The mortgage call to action: plain and personalized variants of the route and the copy, plus
   * an optional personalized button object.
   */
  public object MortgageCTA : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA> {
    private val RESPONSE_NAMES: List<String> = listOf("routingURL", "ctaCopyText", "personalizedRoutingURL", "personalizedCtaCopyText", "personalizedCta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA {
      var _routingURL: String? = null
      var _ctaCopyText: String? = null
      var _personalizedRoutingURL: String? = null
      var _personalizedCtaCopyText: String? = null
      var _personalizedCta: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta? = null

      // Indices 0 to 3 are plain strings; only index 4 descends into a nested object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalizedRoutingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _personalizedCtaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other nested objects, personalizedCta uses obj(true), because
          // PersonalizedCta rewinds the reader and only a buffered object can be replayed.
          4 -> _personalizedCta = AffordabilityEstimateFragmentImpl_ResponseAdapter.PersonalizedCta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA(
        routingURL = _routingURL,
        ctaCopyText = _ctaCopyText,
        personalizedRoutingURL = _personalizedRoutingURL,
        personalizedCtaCopyText = _personalizedCtaCopyText,
        personalizedCta = _personalizedCta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA) {
      writer.name("routingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      writer.name("ctaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
      writer.name("personalizedRoutingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalizedRoutingURL)
      writer.name("personalizedCtaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalizedCtaCopyText)
      writer.name("personalizedCta")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.PersonalizedCta.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalizedCta)
    }
  }

  /**
   * Wrapper around a button: it reads __typename itself and leaves every other field to the
   * StandardButtonFragment adapter, which parses the same JSON object.
   */
  public object PersonalizedCta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename comes from the loop below; the button fragment is filled after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta {
      var ___typename: String? = null
      var _standardButtonFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of this object, so StandardButtonFragment sees
      // all keys, including any the loop passed over. Without the obj(true) wrapping in
      // MortgageCTA, this call could not replay the input.
      reader.rewind()
      _standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)

      // If __typename never appeared, missingField throws and no PersonalizedCta is built.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta(
        __typename = ___typename ?: missingField(reader, "__typename"),
        standardButtonFragment = _standardButtonFragment ?: missingField(reader, "standardButtonFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name precedes the fragment call, so its fields go directly into the same JSON object as
      // __typename. That is the shape fromJson expects when it rewinds and reads them back.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * Inputs the estimate was computed from: credit score and loan as nested objects, the down
   * payment as both an amount and a percent, and two flags.
   */
  public object UsedInputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs> {
    private val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPaymentAmount", "downPaymentPercent", "loan", "fromFinancialProfile", "isDownpaymentPreferencePercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs {
      var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore? = null
      var _downPaymentAmount: Double? = null
      var _downPaymentPercent: Double? = null
      var _loan: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan? = null
      var _fromFinancialProfile: Boolean? = null
      var _isDownpaymentPreferencePercent: Boolean? = null

      // Example: {"downPaymentPercent": 20, "loan": {"rate": 6.5}} gives _downPaymentPercent =
      // 20.0 and a Loan with only rate set, while _creditScore and the rest stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditScore = AffordabilityEstimateFragmentImpl_ResponseAdapter.CreditScore.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _downPaymentAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _downPaymentPercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loan = AffordabilityEstimateFragmentImpl_ResponseAdapter.Loan.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _fromFinancialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isDownpaymentPreferencePercent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction never fails for missing data, because every UsedInputs property is nullable.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs(
        creditScore = _creditScore,
        downPaymentAmount = _downPaymentAmount,
        downPaymentPercent = _downPaymentPercent,
        loan = _loan,
        fromFinancialProfile = _fromFinancialProfile,
        isDownpaymentPreferencePercent = _isDownpaymentPreferencePercent
      )
    }

    /**
     * Writes the six names in list order. The credit score and the loan go through obj(), which
     * opens and closes their inner objects around CreditScore.toJson and Loan.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs) {
      writer.name("creditScore")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.CreditScore.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("downPaymentAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)
      writer.name("downPaymentPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentPercent)
      writer.name("loan")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.Loan.obj().nullable().toJson(writer, customScalarAdapters, value.loan)
      writer.name("fromFinancialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fromFinancialProfile)
      writer.name("isDownpaymentPreferencePercent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDownpaymentPreferencePercent)
    }
  }
}
