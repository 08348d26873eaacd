package com.galvedex.android.bdp.ppcLink.ui.impl.analytics

import com.galvedex.android.bdp.events.BdpUserEvent

/**
 * The interstitial closed without a choice; closeType says how ("button_to_close_form",
 * "click_out_to_dismiss").
 */
data class OnClosePpcBottomSheet(val closeType: String) : BdpUserEvent
