package com.galvedex.android.hdp.cta.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The call-to-action bottom sheet was shown.
 */
data object OnCtaBottomSheetViewedEvent : HdpUserEvent
