package com.galvedex.android.hdp.est.net.proc.domain

import javax.inject.Inject
import kotlin.math.roundToInt

/** The seller's preparation and repair spending. */
data class PrepRepairCosts(
    val homeImprovementCost: Double,
    val stagingAndLandscapingCost: Double,
)

/** The costs of closing the sale. */
data class ClosingCosts(
    val agentCommissionAmount: Double,
    val agentCommissionPercentage: Double,
    val sellingConcessions: Double,
    val closingFees: Double,
    val taxes: Double,
)

/** What a sale leaves the seller, and what it costs (also as a whole percentage of the price). */
data class CalculationResults(
    val netProceeds: Double,
    val totalSellingCosts: Double,
    val prepRepairCost: Double,
    val closingCostsTotal: Double,
    val totalSellingCostsPercent: Int,
)

/**
 * The net proceeds of a sale: the price less the remaining mortgage and every selling cost, and
 * the agent's commission as an amount or a percentage of the price.
 */
class CalculateNetProceedsUseCase @Inject constructor() {

    fun calculateNetProceeds(
        sellingPrice: Double,
        remainingMortgage: Double,
        prepRepairCosts: PrepRepairCosts,
        closingCosts: ClosingCosts,
    ): CalculationResults {
        val prepRepairCost = prepRepairCosts.homeImprovementCost + prepRepairCosts.stagingAndLandscapingCost
        val closingCostsTotal = closingCosts.agentCommissionAmount + closingCosts.sellingConcessions +
            closingCosts.closingFees + closingCosts.taxes
        val totalSellingCosts = prepRepairCost + closingCostsTotal
        return CalculationResults(
            netProceeds = sellingPrice - remainingMortgage - totalSellingCosts,
            totalSellingCosts = totalSellingCosts,
            prepRepairCost = prepRepairCost,
            closingCostsTotal = closingCostsTotal,
            totalSellingCostsPercent = if (sellingPrice > 0) (totalSellingCosts / sellingPrice * 100).roundToInt() else 0,
        )
    }

    /** [percentage] (e.g. 6.0) of [sellingPrice]. */
    fun calculateAgentCommissionAmount(sellingPrice: Double, percentage: Double): Double =
        sellingPrice * percentage / 100.0

    /** [amount] as a percentage of [sellingPrice]; 0 when there is no price. */
    fun calculateAgentCommissionPercentage(sellingPrice: Double, amount: Double): Double =
        if (sellingPrice > 0) amount / sellingPrice * 100.0 else 0.0
}
