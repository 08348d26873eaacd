package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the paid builder page's education banner events (its tap and its dismissal).
 */
interface EducationBannerEventHandler {
    fun onEducationBannerEvent(event: HdpUserEvent)
}
