package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The info icon beside the market snapshot title was clicked.
 */
data object OnMarketSnapshotInfoIconClick : HdpUserEvent
