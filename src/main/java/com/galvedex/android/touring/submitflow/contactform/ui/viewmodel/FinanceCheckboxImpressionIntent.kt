package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * The financing checkbox was shown; handled once.
 */
data object FinanceCheckboxImpressionIntent : ContactFormScreenIntent, OneTimeEvent
