package com.galvedex.android.bdp.unitpicker.ui.v2.event

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreType

/**
 * The show-more button of the expanded [showMoreType] section was tapped to collapse it;
 * [scrollToIdentifier] names the button's module, which the list scrolls back to.
 */
data class OnShowMoreUnitsCollapse(
    val showMoreType: BdpShowMoreType,
    val scrollToIdentifier: String,
) : BdpUserEvent
