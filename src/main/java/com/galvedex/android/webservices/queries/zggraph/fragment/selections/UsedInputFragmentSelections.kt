/*
 * Describes the affordability-estimate inputs a response reports as used: a credit score range,
 * the down payment as an amount and as a percent, the loan term, rate and rate source, and two
 * flags. Three leaf lists feed usedInputsSelections, which __root attaches under usedInputs. No
 * field here carries notNull(), so any of them may come back null. Declaration order matters
 * because object properties initialize from top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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

object UsedInputFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-1085323455079272548L)
  }

  /**
   * creditScoreMin and creditScoreMax are separate nullable Ints, so either bound can be missing
   * on its own, and rangeType is read beside them.
   */
  private val creditScoreSelections: List<CompiledSelection> = listOf(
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
   * The loan's LoanTypeTerm is read with a Float rate and a plain String rateSource.
   */
  private val loanSelections: List<CompiledSelection> = listOf(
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
   * The down payment arrives in two Float fields, an amount and a percent, next to the
   * isDownpaymentPreferencePercent flag. The nested creditScore and loan objects take the leaf
   * lists above.
   */
  private val usedInputsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScore",
      type = CreditScoreUsed.type
    ).selections(creditScoreSelections).build(),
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
    ).selections(loanSelections).build(),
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
   * The public entry point. usedInputs is itself nullable, so the whole block may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "usedInputs",
      type = AffordabilityEstimateInputs.type
    ).selections(usedInputsSelections).build()
  )
}
