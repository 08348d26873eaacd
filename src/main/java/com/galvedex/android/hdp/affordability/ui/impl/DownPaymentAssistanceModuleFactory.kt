package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.DownPaymentAssistanceState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public class DownPaymentAssistanceModuleFactory : HdpModuleTypeFactory<DownPaymentAssistanceState> {
    override fun create(state: DownPaymentAssistanceState): DownPaymentAssistanceModule = DownPaymentAssistanceModule(state)
}
