package com.galvedex.android.forsalehdp.data.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the ordered hub list of the for-sale HDP.
 */
interface ForSaleOrderedHubListStateBuilder {
    suspend fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState
}
