package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent
import javax.inject.Inject

/**
 * This can handle any local application of event handling to the Paid Builder education banner.
 * Every event is currently reported as handled.
 */
@Suppress("UNUSED_PARAMETER")
public class PaidBuilderEducationBannerEventHandler @Inject constructor() {
    /**
     * Always returns true whatever the event, so callers treat every banner event as handled.
     */
    public fun handle(event: EducationBannerEvent): Boolean {
        return true
    }
}
