/*
 * Describes the costs-and-fees selection set: a currency, plus a rentalCostsAndFees field with
 * fields chosen for two possible result types, RentalCostsAndFees and RentalCostsAndFeesError. The
 * nested lists are built from the innermost outward, because each one is read by a list declared
 * after it. The __typename returned at each level decides which type-conditioned branch applies.
 * The costs and fees objects reuse the shared CostTotals and AllFees fragment selections.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections.AllFeesFragmentSelections
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections.CostTotalsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AllFees
import com.galvedex.android.webservices.queries.zggraph.type.CostTotals
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalCostsAndFeesResponse

internal object RentalHdpCostsAndFeesFragmentSelections {
  /**
   * Requests __typename alongside the CostTotals spread so that the spread's type condition can be
   * matched.
   */
  private val __costs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotals",
      possibleTypes = listOf("CostTotals")
    ).selections(CostTotalsFragmentSelections.__root).build()
  )

  /**
   * Same pattern as costs, with __typename paired with the AllFees spread.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllFees",
      possibleTypes = listOf("AllFees")
    ).selections(AllFeesFragmentSelections.__root).build()
  )

  /**
   * Applies only when the result type is RentalCostsAndFees. In that case costs and fees are
   * non-null, while disclaimer may be null.
   */
  private val __onRentalCostsAndFees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "costs",
      type = CostTotals.type.notNull()
    ).selections(__costs).build(),
    CompiledField.Builder(
      name = "fees",
      type = AllFees.type.notNull()
    ).selections(__fees).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applies only on the error branch, where message is non-null.
   */
  private val __onRentalCostsAndFeesError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For example, a result with __typename RentalCostsAndFeesError carries only message, and the
   * costs, fees and disclaimer selections go unused.
   */
  private val __rentalCostsAndFees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalCostsAndFees",
      possibleTypes = listOf("RentalCostsAndFees")
    ).selections(__onRentalCostsAndFees).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalCostsAndFeesError",
      possibleTypes = listOf("RentalCostsAndFeesError")
    ).selections(__onRentalCostsAndFeesError).build()
  )

  /**
   * rentalCostsAndFees itself is nullable, so the whole result can be absent while currency is
   * still requested.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "rentalCostsAndFees",
      type = RentalCostsAndFeesResponse.type
    ).selections(__rentalCostsAndFees).build()
  )

  /**
   * Runs once, on first access to this object, and passes a fixed constant to
   * ReaperInternal.logMethodEntry.
   */
  init {
    ReaperInternal.logMethodEntry(2910312875631308281L)
  }
}
