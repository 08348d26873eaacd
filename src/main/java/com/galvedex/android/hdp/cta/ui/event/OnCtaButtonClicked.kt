package com.galvedex.android.hdp.cta.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A call-to-action button was clicked, named by its monitoring label.
 */
data class OnCtaButtonClicked(val monitoringLabel: String) : HdpUserEvent
