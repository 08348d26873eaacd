package com.galvedex.android.bdp.ppcLink.ui

import com.galvedex.android.bdp.events.BdpUserEvent

/**
 * A tap on the terms or privacy link in the interstitial's fine print.
 */
data class OnPpcLegalLinkClick(val url: String) : BdpUserEvent
