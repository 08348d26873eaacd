/*
 * Declares the suspending factory that combines the quick view state, the property domain and its
 * home map item into one HdpSpokeModule.
 */
package com.galvedex.android.hdp.quickview.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface QuickViewModuleFactory {
    suspend fun create(
        state: QuickViewState,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule
}
