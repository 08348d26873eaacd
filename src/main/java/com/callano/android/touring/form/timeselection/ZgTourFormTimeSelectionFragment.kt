/*
 * Concrete time-selection screen that reads its navigation arguments and creates its view model
 * from the hosting form activity's analytics tracker. It prepares the picker by turning those
 * arguments into a PrepareIntent.
 */
package com.callano.android.touring.form.timeselection

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.form.ZgTourFormActivity

class ZgTourFormTimeSelectionFragment :
    TourFormBaseTimeSelectionFragment() {

    private val args: ZgTourFormTimeSelectionFragmentArgs by navArgs()

    /**
     * Lazy, so the argument is read on first use rather than during construction.
     */
    override val selectionIndex: Int by lazy { args.selectionIndex }

    override val viewModel: ZgTourFormTimeSelectionViewModel by viewModels {
        // Checked when the view model is first created; any other host activity makes that access
        // throw.
        if (activity !is ZgTourFormActivity) {
            throw IllegalStateException("Unsupported Activity, please add analytic support for this activity.")
        }
        ZgTourFormTimeSelectionViewModel.Factory(
            (activity as ZgTourFormActivity).defaultAnalyticsTracker
        )
    }

    override fun onInitialState() {
        // The argument arrays are copied into lists for the intent.
        viewModel.submitIntent(
            ZgTourFormTimeSelectionIntent.PrepareIntent(
                args.selectedDateTime,
                args.availabilityList.toList(),
                args.excludedDateTimes.toList()
            )
        )
    }
}
