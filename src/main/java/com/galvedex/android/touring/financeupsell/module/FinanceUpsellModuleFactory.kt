/*
 * Lets the submit flow turn finance upsell module data into a module: each call to create wraps
 * the given data in a fresh FinanceUpsellModule and caches nothing.
 */
package com.galvedex.android.touring.financeupsell.module

import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import javax.inject.Inject

/**
 * Builds a new [FinanceUpsellModule] for each finance upsell module data.
 */
class FinanceUpsellModuleFactory @Inject constructor() : SubmitFlowModuleFactory<FinanceUpsellModuleData> {
    /**
     * Two calls with equal data return two separate module instances.
     */
    override fun create(data: FinanceUpsellModuleData): SubmitFlowModule = FinanceUpsellModule(data)
}
