/*
 * Declares a builder that turns nullable PlanHomeValueModuleData into a PlanHomeValueState; it is
 * constructed with a StringProvider and a CurrencyFormatter and keeps both as private fields.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.plan.home.value.data.PlanHomeValueModuleData
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter

@StabilityInferred(parameters = 0)
class PlanHomeValueStateBuilder(
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter,
) {
    fun buildViewState(data: PlanHomeValueModuleData?): PlanHomeValueState {
        throw NullPointerException()
    }

    private companion object
}
