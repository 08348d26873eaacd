package com.galvedex.android.rentalhdp.toolbar.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

/**
 * Builds the toolbar state of a for-rent HDP.
 */
interface RentalHdpToolbarStateBuilder {
    fun build(domain: PropertyDomain): HdpToolbarState
}
