package com.galvedex.android.bdp.ppcLink.ui.impl.analytics

import com.galvedex.android.bdp.events.BdpUserEvent

/**
 * The user opened the PPC link without sharing their contact info.
 */
object OnContinueWithoutSharing : BdpUserEvent
