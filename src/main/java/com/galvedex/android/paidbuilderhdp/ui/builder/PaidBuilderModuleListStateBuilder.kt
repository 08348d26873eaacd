package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the paid builder page's ordered module list from the page's property domain and the home
 * it was opened for.
 */
interface PaidBuilderModuleListStateBuilder {
    suspend fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): ModuleListState
}
