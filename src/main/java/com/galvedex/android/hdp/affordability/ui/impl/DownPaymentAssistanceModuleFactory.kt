/*
 * Turns a DownPaymentAssistanceState into a DownPaymentAssistanceModule through the
 * HdpModuleTypeFactory contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.affordability.ui.DownPaymentAssistanceState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public class DownPaymentAssistanceModuleFactory @Inject constructor() : HdpModuleTypeFactory<DownPaymentAssistanceState> {
    /**
     * Every call wraps the state in a new module; the factory keeps no state.
     */
    override fun create(state: DownPaymentAssistanceState): DownPaymentAssistanceModule = DownPaymentAssistanceModule(state)
}
