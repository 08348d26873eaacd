package com.galvedex.android.hdp.mlsattribution.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A link in the MLS attribution was tapped; the URL may be relative to the web host.
 */
data class OnMlsAttributionUrlClick(val url: String) : HdpUserEvent
