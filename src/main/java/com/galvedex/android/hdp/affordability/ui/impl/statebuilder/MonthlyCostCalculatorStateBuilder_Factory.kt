/*
 * A Dagger factory for MonthlyCostCalculatorStateBuilder. get() takes a CurrencyFormatter from the
 * Provider on each call and passes it to newInstance, so every get() builds a new builder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.ui.formatters.CurrencyFormatter
import dagger.internal.Factory
import javax.inject.Provider

internal class MonthlyCostCalculatorStateBuilder_Factory(
    private val currencyFormatter: Provider<CurrencyFormatter>
) : Factory<MonthlyCostCalculatorStateBuilder> {

    override fun get(): MonthlyCostCalculatorStateBuilder {
        return newInstance(currencyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            currencyFormatter: Provider<CurrencyFormatter>
        ): MonthlyCostCalculatorStateBuilder_Factory {
            return MonthlyCostCalculatorStateBuilder_Factory(currencyFormatter)
        }

        @JvmStatic
        fun newInstance(currencyFormatter: CurrencyFormatter): MonthlyCostCalculatorStateBuilder {
            return MonthlyCostCalculatorStateBuilder(currencyFormatter)
        }
    }
}
