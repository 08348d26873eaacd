package com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description

import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/** Makes the off-market page's description hub module from its state. */
interface OffMarketDescriptionHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<DescriptionHubState>): HdpModuleType
}
