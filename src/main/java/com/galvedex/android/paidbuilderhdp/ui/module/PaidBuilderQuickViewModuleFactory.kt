package com.galvedex.android.paidbuilderhdp.ui.module

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Makes the paid builder page's quick view: the at-a-glance hub with its facts and features spoke.
 */
interface PaidBuilderQuickViewModuleFactory {
    suspend fun create(
        state: QuickViewState,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule
}
