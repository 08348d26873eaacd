/*
 * Turns a monthly cost calculator state into the data a pie chart needs: a title, pixel sizes from
 * dimension resources, and one slice for each payment line item that is present. build is the only
 * entry point. It returns null when there is nothing to chart, and otherwise gathers the slices in
 * a fixed order through toPieChartSlice, which gives each slice its value and legend text. All
 * strings are resolved here through stringProvider, but colors stay as composable lambdas until
 * the chart is drawn.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartSlice
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Keeps no state beyond its two injected dependencies, so one instance can build any number of
 * charts.
 */
class PieChartStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val application: Application,
) {
    /**
     * Returns null when the state is null, its price is zero, or it has no monthly payment;
     * shouldSortDescending changes only the order of the slices, not which ones appear.
     */
    fun build(
        monthlyCostCalculatorState: MonthlyCostCalculatorState?,
        shouldSortDescending: Boolean,
    ): PieChartState? =
        monthlyCostCalculatorState
            // No chart is built for a zero price.
            ?.takeUnless { it.price == 0 }
            ?.monthlyPayment
            ?.let { monthlyPayment ->
                val pieChartSlices = listOfNotNull(
                    monthlyCostCalculatorState.principalAndInterest?.let {
                        // Slices are listed as principal and interest, taxes, insurance, HOA,
                        // mortgage insurance, then utilities. listOfNotNull drops every null item,
                        // so a missing item gets no slice, and if all six are null the chart still
                        // builds with a title and no slices.
                        it.toPieChartSlice(
                            R.string.affordability_principal_interest,
                        ) {
                            // The lambda is typed @Composable, so this theme color is read only
                            // when the chart composes the slice, not when the state is built.
                            Constellation.color.icon.accent.blue.strong
                        }
                    },
                    monthlyCostCalculatorState.propertyTaxes?.let {
                        it.toPieChartSlice(
                            R.string.affordability_property_taxes,
                        ) {
                            Constellation.color.icon.accent.blue.hero
                        }
                    },
                    monthlyCostCalculatorState.monthlyHomeInsurance?.let {
                        it.toPieChartSlice(
                            R.string.affordability_home_insurance,
                        ) {
                            Constellation.color.icon.accent.purple.hero
                        }
                    },
                    monthlyCostCalculatorState.monthlyHoa?.let {
                        it.toPieChartSlice(
                            R.string.affordability_hoa_fees,
                        ) {
                            Constellation.color.icon.accent.teal.hero
                        }
                    },
                    monthlyCostCalculatorState.privateMortgageInsurance?.let {
                        it.toPieChartSlice(
                            R.string.affordability_mortgage_insurance,
                        ) {
                            Constellation.color.icon.accent.orange.hero
                        }
                    },
                    monthlyCostCalculatorState.monthlyUtilities?.let {
                        it.toPieChartSlice(
                            R.string.affordability_utilities,
                        ) {
                            Constellation.color.icon.accent.red.hero
                        }
                    },
                )
                // The title embeds the monthly payment's formatted amount, and getDimension
                // returns each dimension already converted to pixels for the current display.
                val pieChartData = PieChartState(
                    title = stringProvider.getString(R.string.affordability_monthly_payment_format, monthlyPayment.formattedAmount),
                    size = application.resources.getDimension(R.dimen.pie_chart_size),
                    strokeWidth = application.resources.getDimension(R.dimen.pie_chart_stroke_width),
                    separatorWidth = application.resources.getDimension(R.dimen.pie_chart_separator_width),
                    slices = if (shouldSortDescending) {
                        // sortedByDescending is stable, so equal values keep their listing order;
                        // for example, principal and interest 900, taxes 1200 and insurance 150
                        // come out as taxes, principal and interest, insurance.
                        pieChartSlices.sortedByDescending { it.value }
                    } else {
                        // Unsorted, the slices keep the fixed listing order above.
                        pieChartSlices
                    },
                )
                pieChartData
            }

    /**
     * The slice value is the raw amount, and the chart compares these values. The legend
     * name is the item name, then ": ", then the formatted amount.
     */
    private fun PaymentLineItem.toPieChartSlice(
        legendNameResource: Int,
        colorProvider: @Composable (() -> Color),
    ): PieChartSlice =
        PieChartSlice(
            value = amount.toDouble(),
            colorProvider = colorProvider,
            legendName = stringProvider.getString(legendNameResource) + ": " + formattedAmount,
        )
}
