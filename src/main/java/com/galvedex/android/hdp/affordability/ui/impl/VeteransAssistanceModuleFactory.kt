/*
 * Turns a VeteransAssistanceState into a VeteransAssistanceModule through the HdpModuleTypeFactory
 * contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.affordability.ui.VeteransAssistanceState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public class VeteransAssistanceModuleFactory @Inject constructor() : HdpModuleTypeFactory<VeteransAssistanceState> {
    /**
     * Every call wraps the state in a new module; nothing is cached.
     */
    override fun create(state: VeteransAssistanceState): VeteransAssistanceModule = VeteransAssistanceModule(state)
}
