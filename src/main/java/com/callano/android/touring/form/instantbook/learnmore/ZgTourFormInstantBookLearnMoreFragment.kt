/*
 * Shows the instant-book learn-more page as a tour form fragment. Its view model is created with
 * the hosting tour form activity's default analytics tracker. It reports a page view once its view
 * exists.
 */
package com.callano.android.touring.form.instantbook.learnmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.databinding.ZgTourFormInstantBookLearnMoreFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment

internal class ZgTourFormInstantBookLearnMoreFragment :
    ZgTourFormFragment<ZgTourFormInstantBookLearnMoreState, GtaCoreMviAction, ZgTourFormInstantBookLearnMoreIntent, ZgTourFormInstantBookLearnMoreFragmentBinding>(
        ZgTourFormInstantBookLearnMoreFragmentBinding::inflate
    ) {

    /**
     * The factory lambda runs only when the view model is first created, so the activity is read
     * only at that point.
     */
    override val viewModel: ZgTourFormInstantBookLearnMoreViewModel by viewModels {
        ZgTourFormInstantBookLearnMoreViewModel.Factory(tourFormActivity.defaultAnalyticsTracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent after super.onViewCreated so the base view setup is done first. It fires again each
        // time the view is recreated.
        submitPageViewIntent(ZgTourFormInstantBookLearnMoreIntent.PageViewIntent)
    }
}
