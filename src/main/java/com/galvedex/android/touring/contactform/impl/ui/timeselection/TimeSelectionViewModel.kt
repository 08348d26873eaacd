/*
 * Adapts ZgTourFormTimeSelectionViewModel to the contact form. The inner view model does the
 * actual state handling, while this class feeds it data from ContactFormRepo and forwards intents
 * to it. The exposed state and action flows are the inner view model's own flows, so the screen
 * observes the inner view model directly.
 */
package com.galvedex.android.touring.contactform.impl.ui.timeselection

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionAction
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionIntent
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionState
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class TimeSelectionViewModel @AssistedInject constructor(
    @Assisted private val contactFormRepo: ContactFormRepo
) :
    GtaCoreMviViewModel<ZgTourFormTimeSelectionState, ZgTourFormTimeSelectionAction, ZgTourFormTimeSelectionIntent>(
        ZgTourFormTimeSelectionState.InitialState
    ) {
    private val tourFormTimeSelectionViewModel = ZgTourFormTimeSelectionViewModel()
    val state: StateFlow<ZgTourFormTimeSelectionState> by lazy {
        tourFormTimeSelectionViewModel.stateData
    }
    val action: SharedFlow<ZgTourFormTimeSelectionAction> = tourFormTimeSelectionViewModel.actionData

    init {
        // PrepareIntent is sent only when the repo's availability list is non-null. The date
        // already chosen goes in as the selection, and the repo's selection times go in as
        // excluded date-times.
        contactFormRepo.contactFormData.propertyData?.eligibilityData?.availabilityList?.let {
            tourFormTimeSelectionViewModel.submitIntent(
                ZgTourFormTimeSelectionIntent.PrepareIntent(
                    selectedDateTime = contactFormRepo.dateTimeSelectionData.selectionDate,
                    availabilityList = it.toList(),
                    excludedDateTimes = contactFormRepo.dateTimeSelectionData.selectionTimes
                )
            )
        }
    }

    /**
     * Forwards every intent to the inner view model instead of handling it in this class.
     */
    override fun submitIntent(intent: ZgTourFormTimeSelectionIntent) {
        tourFormTimeSelectionViewModel.submitIntent(intent)
    }
}
