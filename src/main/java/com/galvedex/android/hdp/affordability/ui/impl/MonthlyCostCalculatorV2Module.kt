/*
 * Wraps MonthlyCostCalculatorInputs as an HdpModuleType whose composable is
 * MortgageCalculatorWithLineChart. The inputs are fixed at construction, and GetComposable
 * forwards them together with the event handler and modifier.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.compose.MortgageCalculatorWithLineChart
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class MonthlyCostCalculatorV2Module(
    private val state: MonthlyCostCalculatorInputs
) : HdpModuleType {
    /**
     * Constant identifier reported through HdpModuleType. It does not vary with the inputs.
     */
    override val triggerObject: String = "cost_calculator_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleExpandedCallback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The argument order here is state, event handler, then modifier, which differs from the
        // sibling modules, so keep that order when editing.
        MortgageCalculatorWithLineChart(
            state,
            eventHandler,
            modifier
        )
    }
}
