/*
 * Backs the instant-book learn-more page. It starts in the loading state, and its only intent, a
 * page view, is passed to the analytics tracker without changing state. The nested factory builds
 * it around a given tracker.
 */
package com.callano.android.touring.form.instantbook.learnmore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker

class ZgTourFormInstantBookLearnMoreViewModel(
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker
) : GtaCoreMviViewModel<ZgTourFormInstantBookLearnMoreState, GtaCoreMviAction, ZgTourFormInstantBookLearnMoreIntent>(
    ZgTourFormInstantBookLearnMoreState.LoadingState
) {

    override fun submitIntent(intent: ZgTourFormInstantBookLearnMoreIntent) {
        when (intent) {
            is ZgTourFormInstantBookLearnMoreIntent.PageViewIntent -> analyticsTracker.trackTourFormLearnMorePageView()
        }
    }

    class Factory(private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so this view model is returned whatever class is asked for.
            return ZgTourFormInstantBookLearnMoreViewModel(analyticsTracker) as T
        }
    }

}
