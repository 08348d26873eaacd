/*
 * Turns the calculator inputs into a MonthlyCostCalculatorV2Module through the
 * HdpModuleTypeFactory contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public class MonthlyCostCalculatorV2ModuleFactory @Inject constructor() : HdpModuleTypeFactory<MonthlyCostCalculatorInputs> {
    /**
     * A new module per call; the factory keeps nothing between calls.
     */
    override fun create(state: MonthlyCostCalculatorInputs): MonthlyCostCalculatorV2Module = MonthlyCostCalculatorV2Module(state)
}
