/*
 * Turns a monthly cost calculator state into the segments of a line chart, one per payment
 * component such as principal and interest, taxes or HOA fees. build wraps each present component
 * in a private sealed type that carries its string resource and picks its colour, and sorts them
 * largest first. It then emits them as they are, or keeps the first N and merges the rest into one
 * labelled segment, depending on LineChartItemGroupingType. Each segment shows a formatted amount
 * and its share of the monthly payment as a fraction from percentageOf, and resolves its colour
 * inside composition through a composable lambda.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChartSegment
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChartState
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject
import kotlin.math.roundToInt

/** Builds a [LineChartState] from [MonthlyCostCalculatorState]. */
class LineChartStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter,
) {
    /**
     * Builds [LineChartState], based on [monthlyCostCalculatorState] input and the chosen [groupingType].
     */
    fun build(
        monthlyCostCalculatorState: MonthlyCostCalculatorState?,
        groupingType: LineChartItemGroupingType,
    ): LineChartState? {
        // A null state has a null price, so it passes this check and is turned away on the next
        // line instead.
        if (monthlyCostCalculatorState?.price == 0) return null
        // This covers both a null state and a missing monthly payment, and the smart cast lets the
        // next line use the payment as non-null.
        if (monthlyCostCalculatorState?.monthlyPayment == null) return null
        val monthlyPayment = monthlyCostCalculatorState.monthlyPayment
        // Components with no payment item are dropped. Sorting biggest first is what lets
        // CombineAfter keep the largest items standalone. sortedByDescending is stable, so equal
        // amounts keep the order set in getPaymentItemsAsList.
        val items =
            monthlyCostCalculatorState
                .getPaymentItemsAsList()
                .filter { it.paymentItem != null }
                .sortedByDescending { it.paymentItem?.amount }
        val segments =
            when (groupingType) {
                is LineChartItemGroupingType.None -> {
                    // Only positive amounts become segments here, so zero and negative components
                    // disappear from the chart.
                    items
                        .filter { (it.paymentItem?.amount ?: 0.0) > 0.0 }
                        .map { it.toLineChartSegment(monthlyPayment) }
                }

                is LineChartItemGroupingType.CombineAfter -> {
                    when {
                        // A count of zero or less merges every item, zero amounts included, into
                        // one segment under groupingType.label. An empty list still yields one
                        // segment with a sum of 0.0.
                        groupingType.elementsToDisplay <= 0 -> {
                            // The combined amount text formats the sum rounded to a whole number
                            // (123.4 + 50.7 = 174.1 becomes 174.0), while its share uses the
                            // unrounded 174.1.
                            listOf(
                                items.combineToLineChartSegment(
                                    label = groupingType.label,
                                    monthlyPayment = monthlyPayment,
                                    colorProvider = groupingType.colorProvider,
                                ),
                            )
                        }

                        // When the count reaches the item count, nothing is merged and every item
                        // is shown on its own, zero amounts included, unlike the None branch.
                        groupingType.elementsToDisplay >= items.size -> {
                            items.map { it.toLineChartSegment(monthlyPayment) }
                        }

                        else -> {
                            // Here 0 < elementsToDisplay < items.size, so both subList ranges are
                            // valid and non-empty. With four items and elementsToDisplay = 2,
                            // indexes 0 and 1 stay standalone and indexes 2 and 3 (toIndex is
                            // exclusive) are merged into the last segment.
                            items
                                .subList(
                                    fromIndex = 0,
                                    toIndex = groupingType.elementsToDisplay,
                                ).map { it.toLineChartSegment(monthlyPayment) } +
                                listOf(
                                    items
                                        .subList(
                                            fromIndex = groupingType.elementsToDisplay,
                                            toIndex = items.size,
                                        ).combineToLineChartSegment(
                                            label = groupingType.label,
                                            monthlyPayment = monthlyPayment,
                                            colorProvider = groupingType.colorProvider,
                                        ),
                                )
                        }
                    }
                }
            }
        // Segments come out largest first, and any combined segment is always last.
        return LineChartState(segments)
    }

    /**
     * Maps elements of [MonthlyCostCalculatorState] to a list of [PaymentLineItemType].
     */
    private fun MonthlyCostCalculatorState.getPaymentItemsAsList(): List<PaymentLineItemType> {
        // The order of this list is the tie-break order for equal amounts after the stable sort in
        // build.
        return listOf(
            PaymentLineItemType.PrincipalAndInterest(principalAndInterest),
            PaymentLineItemType.Taxes(propertyTaxes),
            PaymentLineItemType.HomeInsurance(monthlyHomeInsurance),
            PaymentLineItemType.HOA(monthlyHoa),
            PaymentLineItemType.MortgageInsurance(privateMortgageInsurance),
            PaymentLineItemType.Utilities(monthlyUtilities),
        )
    }

    /**
     * Defines different types of [MonthlyCostCalculatorState] items.
     */
    private sealed class PaymentLineItemType(
        open val paymentItem: PaymentLineItem?,
        val label: Int,
    ) {
        /**
         * Each subtype passes its string resource to the base label, which toLineChartSegment
         * resolves. getPaymentItemColor matches on the subtype to pick the segment colour, so
         * adding a subtype means adding a branch there.
         */
        data class PrincipalAndInterest(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_principal_interest)

        data class Taxes(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_taxes)

        data class HomeInsurance(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_home_insurance)

        data class HOA(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_hoa_fees)

        data class Utilities(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_utilities)

        data class MortgageInsurance(
            override val paymentItem: PaymentLineItem?,
        ) : PaymentLineItemType(paymentItem, R.string.affordability_mortgage_insurance)
    }

    /**
     * Maps [PaymentLineItemType] to [LineChartSegment].
     */
    private fun PaymentLineItemType.toLineChartSegment(
        monthlyPayment: PaymentLineItem,
    ) = LineChartSegment(
        label = stringProvider.getString(label),
        amount = paymentItem?.formattedAmount.orEmpty(),
        colorProvider = { getPaymentItemColor(this) },
        percentage =
            if (paymentItem?.amount == 0.0) {
                // A zero amount short-circuits to 0f. A null amount falls through to percentageOf
                // with 0.0, which also yields 0f.
                0f
            } else {
                // The receiver is the monthly payment total, so an item of 500 out of 2000 gives
                // 0.25.
                monthlyPayment.amount.percentageOf(other = paymentItem?.amount ?: 0.0)
            },
    )

    /**
     * Collapses list of [PaymentLineItemType] items into single [LineChartSegment].
     */
    private fun List<PaymentLineItemType>.combineToLineChartSegment(
        @StringRes label: Int,
        monthlyPayment: PaymentLineItem,
        colorProvider: @Composable () -> Color,
    ) = LineChartSegment(
        label = stringProvider.getString(label),
        amount =
            currencyFormatter.getFormattedValue(
                sumOf { it.paymentItem?.amount ?: 0.0 }
                    .roundToInt().toDouble(),
            ),
        colorProvider = colorProvider,
        percentage =
            monthlyPayment.amount.percentageOf(
                other = sumOf { it.paymentItem?.amount ?: 0.0 },
            ),
    )

    /**
     * Assigns color to line chart segment.
     *
     * @param type specifies the type of line chart segment.
     * @return [Color].
     */
    @Composable
    private fun getPaymentItemColor(type: PaymentLineItemType): Color = when (type) {
        is PaymentLineItemType.PrincipalAndInterest -> Constellation.color.icon.accent.blue.strong
        is PaymentLineItemType.Taxes -> Constellation.color.icon.accent.purple.hero
        is PaymentLineItemType.HomeInsurance -> Constellation.color.icon.accent.brand.hero
        is PaymentLineItemType.HOA -> Constellation.color.icon.accent.teal.hero
        is PaymentLineItemType.Utilities -> Constellation.color.icon.accent.red.hero
        is PaymentLineItemType.MortgageInsurance -> Constellation.color.icon.accent.orange.hero
    }

    /**
     * The result is a fraction, not a value out of 100: other * 100 / this / 100 reduces to other
     * / this, for example 500.0 and 2000.0 give 500 * 100 / 2000 / 100 = 0.25.
     */
    private fun Double.percentageOf(other: Double): Float =
        when {
            // A zero total returns 0f instead of the Infinity or NaN that the division would
            // produce.
            this == 0.0 || other == 0.0 -> 0f
            else -> (other * 100 / this / 100).toFloat()
        }

    companion object

    /**
     * Defines different rendering options for the line chart.
     */
    internal sealed class LineChartItemGroupingType {
        /**
         * Renders every non-zero item as its own segment.
         */
        data object None : LineChartItemGroupingType()

        /**
         * Segments after specified index point will be combined into single [LineChartSegment].
         *
         * @param elementsToDisplay defines how many standalone [LineChartSegment]s to render (starting from biggest).
         * @param label controls the label assigned to a combined [LineChartSegment].
         * @param colorProvider controls colour assigned to a combined [LineChartSegment].
         */
        data class CombineAfter(
            val elementsToDisplay: Int,
            @StringRes val label: Int = R.string.affordability_other_costs,
            val colorProvider: @Composable () -> Color = { Color.Gray },
        ) : LineChartItemGroupingType()
    }
}
