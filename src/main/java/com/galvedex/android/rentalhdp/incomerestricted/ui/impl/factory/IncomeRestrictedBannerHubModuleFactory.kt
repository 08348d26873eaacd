/*
 * Supplies the hub-side module for the income-restricted banner and is passed as
 * hubModuleTypeFactory when the banner's spoke module is built. It has no dependencies, so
 * injection needs no arguments.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.IncomeRestrictedBannerHubModule
import javax.inject.Inject

class IncomeRestrictedBannerHubModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<IncomeRestrictedState>> {
    /**
     * Each call returns a new IncomeRestrictedBannerHubModule, built without the state argument.
     */
    override fun create(state: HdpUiStateResult<IncomeRestrictedState>): IncomeRestrictedBannerHubModule {
        return IncomeRestrictedBannerHubModule()
    }
}
