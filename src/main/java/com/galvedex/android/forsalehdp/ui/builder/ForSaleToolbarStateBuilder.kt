package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

/**
 * Builds the toolbar of the for-sale HDP.
 */
interface ForSaleToolbarStateBuilder {
    fun create(domain: PropertyDomain): HdpToolbarState
}
