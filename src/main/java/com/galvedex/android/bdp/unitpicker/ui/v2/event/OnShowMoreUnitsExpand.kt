package com.galvedex.android.bdp.unitpicker.ui.v2.event

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreType

/** The show-more button of the [showMoreType] section was tapped while units were hidden. */
data class OnShowMoreUnitsExpand(
    val showMoreType: BdpShowMoreType,
) : BdpUserEvent
