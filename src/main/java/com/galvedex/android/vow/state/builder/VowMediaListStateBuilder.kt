package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState

/** Builds the media list of a VOW page variant; null when the page shows none. */
interface VowMediaListStateBuilder {
    fun create(propertyDomain: PropertyDomain): ModuleListState?
}
