/*
 * Describes the field tree that FinancialProfileQuery selects, as lists of CompiledField built
 * bottom-up so that each parent can attach its children through selections(). Only __root is
 * public; it starts at financialProfileV2 and reaches the same nested fields, in the same order,
 * that the response adapter's RESPONSE_NAMES lists read. Leaf fields carry a scalar or enum type
 * and no selections, while each object field points at the child list declared above it.
 */
package com.galvedex.android.financialresumedata.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbility
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityReportSummary
import com.galvedex.android.webservices.queries.zggraph.type.Computed
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

object FinancialProfileQuerySelections {
  init { ReaperInternal.logMethodEntry(2071134218095336914) }
  /**
   * Child lists come first because property initializers run top to bottom and each parent reads
   * its children's list when it is built.
   */
  private val __selfReportedDownPayment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "valueAsDollarAmount",
            type = GraphQLInt.type
        ).build()
    )

  private val __selfReportedCreditScoreRange: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "categoryName",
            type = CreditScoreRangeType.type
        ).build()
    )

  /**
   * maxBuyAbility and targetBuyAbility are both of type BuyAbility and select the same two Float
   * fields, but they are kept as separate lists that feed separate parent fields.
   */
  private val __maxBuyAbility: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "monthlyPayment",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLFloat.type
        ).build()
    )

  private val __targetBuyAbility: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "monthlyPayment",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLFloat.type
        ).build()
    )

  /**
   * This list mixes a Boolean leaf with two object fields; only the object fields need a nested
   * selections list.
   */
  private val __buyAbilityReportSummary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNegativeOutcome",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "maxBuyAbility",
            type = BuyAbility.type
        ).selections(__maxBuyAbility).build(),
        CompiledField.Builder(
            name = "targetBuyAbility",
            type = BuyAbility.type
        ).selections(__targetBuyAbility).build()
    )

  private val __computed: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "buyAbilityReportSummary",
            type = BuyAbilityReportSummary.type
        ).selections(__buyAbilityReportSummary).build()
    )

  /**
   * buyAbilityEnrollmentStatus is an enum, so it is the only field at this level without a nested
   * selection list.
   */
  private val __financialProfileV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "selfReportedDownPayment",
            type = DownPayment.type
        ).selections(__selfReportedDownPayment).build(),
        CompiledField.Builder(
            name = "selfReportedCreditScoreRange",
            type = CreditScoreRangeCategory.type
        ).selections(__selfReportedCreditScoreRange).build(),
        CompiledField.Builder(
            name = "buyAbilityEnrollmentStatus",
            type = BuyAbilityEnrollmentStatus.type
        ).build(),
        CompiledField.Builder(
            name = "computed",
            type = Computed.type
        ).selections(__computed).build()
    )

  /**
   * Entry point of the whole tree: a single root field whose subtree reaches monthlyPayment and
   * price four levels below financialProfileV2, through computed, buyAbilityReportSummary and the
   * buy-ability object.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "financialProfileV2",
            type = FinancialProfile.type
        ).selections(__financialProfileV2).build()
    )
}
