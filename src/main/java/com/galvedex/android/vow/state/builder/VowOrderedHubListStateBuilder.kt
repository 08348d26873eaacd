package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/** Builds the ordered hub list of a VOW page variant from the listing's domain parts. */
interface VowOrderedHubListStateBuilder {
    suspend fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState
}
