package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * The TCPA consent checkbox was shown; handled once.
 */
data object TcpaCheckboxImpressionIntent : ContactFormScreenIntent, OneTimeEvent
