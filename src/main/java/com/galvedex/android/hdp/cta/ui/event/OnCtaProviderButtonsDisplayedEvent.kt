package com.galvedex.android.hdp.cta.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The call-to-action provider's buttons were shown.
 */
data object OnCtaProviderButtonsDisplayedEvent : HdpUserEvent
