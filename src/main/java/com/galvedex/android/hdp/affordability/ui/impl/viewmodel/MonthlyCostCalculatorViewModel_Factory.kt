/*
 * Builds MonthlyCostCalculatorViewModel instances that need two values known only at the call
 * site, a nullable legend-row limit and an event callback, along with six dependencies supplied
 * through javax.inject Providers. A factory instance holds the Providers. Each get call resolves
 * every Provider again and passes the results, together with the call-site values, to newInstance.
 * The static create and newInstance functions let callers build either the factory or the view
 * model directly, without an existing factory.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LineChartStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MonthlyCostCalculatorStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MortgageAccordionStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MortgageUriStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.PieChartStateBuilder
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Provider

/**
 * Holds Providers rather than resolved objects, so no dependency is obtained until a view model is
 * requested.
 */
class MonthlyCostCalculatorViewModel_Factory(
    private val stringProvider: Provider<StringProvider>,
    private val pieChartStateBuilder: Provider<PieChartStateBuilder>,
    private val monthlyCostCalculatorStateBuilder: Provider<MonthlyCostCalculatorStateBuilder>,
    private val mortgageAccordionStateBuilder: Provider<MortgageAccordionStateBuilder>,
    private val mortgageUriStateBuilder: Provider<MortgageUriStateBuilder>,
    private val lineChartStateBuilder: Provider<LineChartStateBuilder>
) {
    /**
     * The operator form lets callers write factory(rows, handler). The arguments passed on must
     * follow newInstance's order: the two call-site values first, then the six dependencies.
     */
    operator fun get(
        maxLegendRows: Int?,
        eventHandler: (HdpUserEvent) -> Unit
    ): MonthlyCostCalculatorViewModel = newInstance(
        maxLegendRows,
        eventHandler,
        stringProvider.get(),
        pieChartStateBuilder.get(),
        monthlyCostCalculatorStateBuilder.get(),
        mortgageAccordionStateBuilder.get(),
        mortgageUriStateBuilder.get(),
        lineChartStateBuilder.get()
    )

    companion object {
        // Only stores the six Providers; no Provider.get call happens here.
        @JvmStatic
        fun create(
            stringProvider: Provider<StringProvider>,
            pieChartStateBuilder: Provider<PieChartStateBuilder>,
            monthlyCostCalculatorStateBuilder: Provider<MonthlyCostCalculatorStateBuilder>,
            mortgageAccordionStateBuilder: Provider<MortgageAccordionStateBuilder>,
            mortgageUriStateBuilder: Provider<MortgageUriStateBuilder>,
            lineChartStateBuilder: Provider<LineChartStateBuilder>
        ): MonthlyCostCalculatorViewModel_Factory = MonthlyCostCalculatorViewModel_Factory(
                stringProvider, pieChartStateBuilder, monthlyCostCalculatorStateBuilder, mortgageAccordionStateBuilder, mortgageUriStateBuilder,
                lineChartStateBuilder
            )

        // Passes its arguments straight to the view model constructor in the same order. Any
        // reordering of that constructor must be matched here and in get.
        @JvmStatic
        fun newInstance(
            maxLegendRows: Int?,
            eventHandler: (HdpUserEvent) -> Unit,
            stringProvider: StringProvider,
            pieChartStateBuilder: PieChartStateBuilder,
            monthlyCostCalculatorStateBuilder: MonthlyCostCalculatorStateBuilder,
            mortgageAccordionStateBuilder: MortgageAccordionStateBuilder,
            mortgageUriStateBuilder: MortgageUriStateBuilder,
            lineChartStateBuilder: LineChartStateBuilder
        ): MonthlyCostCalculatorViewModel = MonthlyCostCalculatorViewModel(
                maxLegendRows, eventHandler, stringProvider, pieChartStateBuilder, monthlyCostCalculatorStateBuilder, mortgageAccordionStateBuilder, mortgageUriStateBuilder,
                lineChartStateBuilder
            )
    }
}
