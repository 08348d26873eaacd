package com.galvedex.android.touring.contactform.impl.ui.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import tangle.viewmodel.VMInject

/**
 * Backs the contact form's learn-more page; it holds no state, and its page view is reported as the
 * learn-more view event.
 */
class LearnMoreViewModel @VMInject constructor(
    private val analyticsTracker: ContactFormAnalyticsTracker,
) : GtaCoreMviViewModel<Unit, GtaCoreMviAction, LearnMoreIntent>(Unit) {

    override fun submitIntent(intent: LearnMoreIntent) {
        when (intent) {
            is LearnMoreIntent.PageViewIntent -> analyticsTracker.trackLearnMoreEvent()
        }
    }
}
