package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

/**
 * The data required to make a personalized mortgage estimate
 */
@StabilityInferred(parameters = 0)
data class AffordabilityEstimateFragment(
  /**
   * Indicator that signals whether or not mortgage chip UI should be shown
   */
  val showMortgageChip: Boolean?,
  /**
   * Data used to populate the mortgage chip UI
   */
  val mortgageChipData: MortgageChipData?,
  /**
   * Total monthly costs
   */
  val totalMonthlyCost: Double?,
  /**
   * User inputs used for the monthly cost
   */
  val usedInputs: UsedInputs?
) : Executable.Data {
  /**
   * Experiment data of the mortgage chip
   */
  @StabilityInferred(parameters = 1)
  data class ChipExperiment(
    /**
     * describes whether the experiment specified by trialName is still active or not
     */
    val isActiveExperiment: Boolean?,
    /**
     * the name of this experiment
     */
    val trialName: String?,
    val treatmentName: String?
  )

  /**
   * Credit score range for mortgage estimation inputs
   */
  @StabilityInferred(parameters = 1)
  data class CreditScore(
    /**
     * Max credit score
     */
    val creditScoreMax: Int?,
    /**
     * Min credit score
     */
    val creditScoreMin: Int?,
    /**
     * Credit score range
     */
    val rangeType: CreditScoreRangeType?
  )

  /**
   * Loans
   */
  @StabilityInferred(parameters = 1)
  data class Loan(
    /**
     * Loan type and loan term
     */
    val loanTypeTerm: LoanTypeTerm?,
    /**
     * Rate
     */
    val rate: Double?,
    /**
     * Rate source
     */
    val rateSource: String?
  )

  /**
   * The CTA that will be rendered as part of the mortgage chip UI.
   */
  @StabilityInferred(parameters = 0)
  data class MortgageCTA(
    /**
     * The URL that is used for navigating when the CTA is clicked
     */
    val routingURL: String?,
    /**
     * The copy text that will be rendered as part of the mortgage CTA
     */
    val ctaCopyText: String?,
    /**
     * The URL that is used for navigating when the personalized CTA is clicked
     */
    val personalizedRoutingURL: String?,
    /**
     * The copy text that will be rendered as part of the personalized mortgage CTA
     */
    val personalizedCtaCopyText: String?,
    /**
     * A standard CTA button fragment for the personalized CTA.
     */
    val personalizedCta: PersonalizedCta?
  )

  /**
   * Data required to render the mortgage chip
   */
  @StabilityInferred(parameters = 0)
  data class MortgageChipData(
    /**
     * Copy text that will be rendered as part of the chip container
     */
    val chipCopyText: String?,
    /**
     * A boolean value that indicates whether an actionable CTA button should be rendered.
     */
    val showCTA: Boolean?,
    /**
     * The CTA that will be rendered as part of the mortgage chip UI.
     */
    val mortgageCTA: MortgageCTA?,
    /**
     * Experiment data of the mortgage chip
     */
    val chipExperiment: ChipExperiment?,
    /**
     * Indicator that says whether the chip should show total monthly costs
     */
    val showTotalMonthlyCost: Boolean?
  )

  /**
   * Personalized CTA nested in MortgageCTA. Unlike the other fields in this fragment, both
   * properties here are non-null. __typename holds the GraphQL type name of the object the server
   * returned. The button's own fields are not declared here; they are read through
   * standardButtonFragment, so a change to the button's shape belongs in StandardButtonFragment,
   * not in this class. Absence of the CTA is expressed by the nullable personalizedCta property on
   * MortgageCTA.
   */
  @StabilityInferred(parameters = 0)
  data class PersonalizedCta(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  /**
   * Inputs used to calculate the monthly cost amounts
   */
  @StabilityInferred(parameters = 1)
  data class UsedInputs(
    /**
     * User inputted Credit Score Range
     */
    val creditScore: CreditScore?,
    /**
     * User inputted Down Payment
     */
    val downPaymentAmount: Double?,
    /**
     * User inputted downpayment percent
     */
    val downPaymentPercent: Double?,
    /**
     * User inputted Loans
     */
    val loan: Loan?,
    /**
     * Flag sets whether all parameters are filled from financial profile.
     */
    val fromFinancialProfile: Boolean?,
    /**
     * Flag sets whether downpayment preference is percent or flat amount.
     */
    val isDownpaymentPreferencePercent: Boolean?
  )
}
