package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * The disclaimer was shown; handled once.
 */
data object DisclaimerImpressionIntent : ContactFormScreenIntent, OneTimeEvent
