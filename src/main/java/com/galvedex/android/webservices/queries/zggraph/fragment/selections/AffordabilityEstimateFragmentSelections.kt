/*
 * Describes, as Apollo compiled selections, which fields an affordability-estimate fragment
 * requests. __root selects four fields, two of which nest the mortgage-chip and used-inputs lists,
 * and those nest the CTA, experiment, credit-score and loan lists in turn. Each nested list is
 * declared above the list that embeds it, since the object's initializers run top to bottom on
 * first access. Only __root is public, and three CTA fields depend on query variables.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimateInputs
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreUsed
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LoanDetails
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgageChip
import com.galvedex.android.webservices.queries.zggraph.type.MortgageExperiment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

public object AffordabilityEstimateFragmentSelections {
  /**
   * Comes before every property initializer, so the log call happens before any selection list is
   * built.
   */
  init {
    ReaperInternal.logMethodEntry(9214503670509705415L)
  }

  /**
   * Selection for the personalizedCta button. The non-null __typename lets the response be matched
   * against the type condition, and the spread pulls in every field of
   * StandardButtonFragmentSelections.__root only when the returned type is ZHLStandardButton.
   */
  private val __personalizedCta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes =  listOf("ZHLStandardButton"),
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * routingURL and ctaCopyText are always requested. The two personalized strings are requested
   * only when includePersonalizedMortgageCta is true (inverted = false means no negation), and
   * personalizedCta only when includeHighIntentCta is true, with its argument bound to the
   * supportedNavActions variable. For example, includePersonalizedMortgageCta = true with
   * includeHighIntentCta = false yields four of the five fields.
   */
  private val __mortgageCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "personalizedRoutingURL",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition(name = "includePersonalizedMortgageCta", inverted = false)))
	.build(),
    CompiledField.Builder(
      name = "personalizedCtaCopyText",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition(name = "includePersonalizedMortgageCta", inverted = false)))
	.build(),
    CompiledField.Builder(
      name = "personalizedCta",
      type = ZHLStandardButton.type
    ).condition(listOf(CompiledCondition(name = "includeHighIntentCta", inverted = false)))
	.arguments(listOf(
      CompiledArgument.Builder(
          MortgageCTA.__personalizedCta_supportedNavActions).value(CompiledVariable("supportedNavActions")).build(),), ).selections(__personalizedCta).build()
  )

  /**
   * Experiment details for the chip, all nullable scalars: an active flag plus trial and treatment
   * names.
   */
  private val __chipExperiment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActiveExperiment",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "trialName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "treatmentName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * mortgageCTA and chipExperiment are object fields, so they carry the nested lists above; the
   * other three are plain nullable scalars.
   */
  private val __mortgageChipData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chipCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "showCTA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageCTA",
      type = MortgageCTA.type
    ).selections(__mortgageCTA).build(),
    CompiledField.Builder(
      name = "chipExperiment",
      type = MortgageExperiment.type
    ).selections(__chipExperiment).build(),
    CompiledField.Builder(
      name = "showTotalMonthlyCost",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Credit score bounds as nullable ints, alongside a CreditScoreRangeType enum value.
   */
  private val __creditScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScoreMax",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "creditScoreMin",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rangeType",
      type = CreditScoreRangeType.type
    ).build()
  )

  /**
   * Loan details: a LoanTypeTerm enum, a float rate and a string rateSource.
   */
  private val __loan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loanTypeTerm",
      type = LoanTypeTerm.type
    ).build(),
    CompiledField.Builder(
      name = "rate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rateSource",
      type = GraphQLString.type
    ).build()
  )

  /**
   * creditScore and loan expand through the two lists above. The down payment is requested both as
   * an amount and as a percent, next to the isDownpaymentPreferencePercent and
   * fromFinancialProfile booleans.
   */
  private val __usedInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScore",
      type = CreditScoreUsed.type
    ).selections(__creditScore).build(),
    CompiledField.Builder(
      name = "downPaymentAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "downPaymentPercent",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "loan",
      type = LoanDetails.type
    ).selections(__loan).build(),
    CompiledField.Builder(
      name = "fromFinancialProfile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isDownpaymentPreferencePercent",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * None of these fields is marked notNull, so each may come back null. Nested lists are reached
   * only through mortgageChipData and usedInputs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMortgageChip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageChipData",
      type = MortgageChip.type
    ).selections(__mortgageChipData).build(),
    CompiledField.Builder(
      name = "totalMonthlyCost",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "usedInputs",
      type = AffordabilityEstimateInputs.type
    ).selections(__usedInputs).build()
  )
}
