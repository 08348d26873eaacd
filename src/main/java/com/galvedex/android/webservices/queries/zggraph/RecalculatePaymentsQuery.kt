/*
 * Recalculates a home's affordability estimate from the credit score range and down payment the
 * user entered, and returns the used inputs, the personalized payment data and the total monthly
 * cost.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RecalculatePaymentsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RecalculatePaymentsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment
import com.galvedex.android.webservices.queries.zggraph.selections.RecalculatePaymentsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * Only zpid is required, and each other argument defaults to Optional.Absent. Apollo keeps Absent
 * apart from Optional.Present(null), so a variable can be left out of the request rather than sent
 * as null. For example, RecalculatePaymentsQuery(zpid = "123", downPaymentPercentage =
 * Optional.Present(20.0)) sets one argument and leaves the other four absent. Because this is a
 * data class, those two Optional states also make otherwise equal queries unequal.
 */
public data class RecalculatePaymentsQuery(
  public val zpid: String,
  public val creditScoreRangeType: Optional<CreditScoreRangeType?> = Optional.Absent,
  public val downPaymentAmount: Optional<Double?> = Optional.Absent,
  public val downPaymentPercentage: Optional<Double?> = Optional.Absent,
  public val creditScoreSelection: Optional<String?> = Optional.Absent,
  public val recalculateSource: Optional<String?> = Optional.Absent,
) : Query<RecalculatePaymentsQuery.Data> {
  /**
   * Apollo can send this id instead of the document text when persisted queries are in use, so it
   * goes with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the variables adapter with the withDefaultValues flag unchanged; the
    // variable names it writes have to match the six declared in the document.
    RecalculatePaymentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which Apollo uses to read the
   * JSON under data into Data.
   */
  override fun adapter(): Adapter<Data> = RecalculatePaymentsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree from the Query root through the selections in
   * RecalculatePaymentsQuerySelections, which Apollo's normalized cache walks when it stores or
   * reads this result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = RecalculatePaymentsQuerySelections.__root)
  .build()

  /**
   * property is null when the server returns null for it, so callers check it before reaching
   * affordabilityEstimate.
   */
  public data class Data(
    public val `property`: Property?,
  ) : Query.Data

  /**
   * Holds only the affordability estimate selected under property; it is null when the server
   * returns null for it.
   */
  public data class Property(
    public val affordabilityEstimate: AffordabilityEstimate?,
  )

  /**
   * Both fragments are spread on AffordabilityEstimate itself, so Kotlin types them non-null and
   * fills them from the same JSON object as __typename and totalMonthlyCost. Of the fields here,
   * only totalMonthlyCost may be null.
   */
  public data class AffordabilityEstimate(
    public val __typename: String,
    public val totalMonthlyCost: Double?,
    public val usedInputFragment: UsedInputFragment,
    public val personalizedPaymentDataFragment: PersonalizedPaymentDataFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fda6c03b3ae9398d8497f8e34e22c5457a4185af3a730213734928d125501536"

    /**
     * The credit-score variable is nested as params.creditScoreRange.rangeType, while the other
     * four sit directly in params, and both the down payment amount and the percentage are passed.
     * The two fragment definitions follow the operation so that its spreads resolve within the one
     * request.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query RecalculatePayments(${'$'}zpid: ID!, ${'$'}creditScoreRangeType: CreditScoreRangeType, ${'$'}downPaymentAmount: Float, ${'$'}downPaymentPercentage: Float, ${'$'}creditScoreSelection: String, ${'$'}recalculateSource: String) { property(zpid: ${'$'}zpid) { affordabilityEstimate(params: { creditScoreRange: { rangeType: ${'$'}creditScoreRangeType } downPaymentAmount: ${'$'}downPaymentAmount downPaymentPercentage: ${'$'}downPaymentPercentage creditScoreSelection: ${'$'}creditScoreSelection recalculateSource: ${'$'}recalculateSource } ) { __typename ...UsedInputFragment ...PersonalizedPaymentDataFragment totalMonthlyCost } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment PersonalizedPaymentDataFragment on AffordabilityEstimate { personalizedPaymentData { hub { hubHero { bodyText cta { ctaCopyText routingURL } estMonthlyPayment monthlyHOAFees { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPrincipalAndInterest { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyTaxesAndInsurance { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } showTitleTooltip title titleTooltip { bodyCopy mortgageLink { copy link } title } } } spoke { address bodyText inputScreen { creditRangeSection { labelCopy rangeDropdownItems { highRangeCopy highestRangeCopy lowRangeCopy lowestRangeCopy middleRangeCopy } tooltip { bodyCopy mortgageLink { copy link } title } } dowpaymentSection { amountCopy amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy percentageHelperText usePercentage tooltip { bodyCopy mortgageLink { copy link } title } } footerPersonalization loginAndSaveActionButtonCopy privacyPolicyLink { copy link } privacyPolicyText saveActionButtonCopy cta { ctaCopyText routingURL } } outputScreen { address assumptions { creditScore { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } downPayment { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } homePrice { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } interestRate { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } loanProgram { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } title } breakdown { monthlyHOADues { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyHomeInsurance { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPI { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPMI { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPropertyTaxes { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } title tooltip { bodyCopy mortgageLink { copy link } title } } breakdownHero { bodyText estMonthlyPayment showTitleTooltip title } title } spokeHero { bodyText cta { ctaCopyText routingURL } estMonthlyPayment monthlyHOAFees { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPrincipalAndInterest { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyTaxesAndInsurance { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } showTitleTooltip title titleTooltip { bodyCopy mortgageLink { copy link } title } } stickyHeader { monthlyCost cta { ctaCopyText routingURL } } title titleTooltip { bodyCopy mortgageLink { copy link } title } } } }"

    /**
     * Matches the operation name in the document, RecalculatePayments, which differs from the
     * class name.
     */
    public const val OPERATION_NAME: String = "RecalculatePayments"
  }
}
