package com.galvedex.android.hdp.cta.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The sticky call-to-action bar was shown.
 */
data object OnStickyCtaDisplaySuccess : HdpUserEvent
