/*
 * Defines the actions the time-selection step emits, each carrying the data needed to leave that
 * step.
 */
package com.callano.android.touring.form.standard.timeselection

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

@StabilityInferred(parameters = 1)
sealed class ZgTourFormStandardTimeSelectionAction : GtaCoreMviAction {
    /**
     * Carries the chosen tour time, whether a virtual tour is wanted, and the contact details.
     */
    @StabilityInferred(parameters = 0)
    data class NavigateToNextPageAction(
        val isWantingVirtualTour: Boolean,
        val tourTime: String,
        val contactFormData: ZgFormContactFormData
    ) : ZgTourFormStandardTimeSelectionAction()
}
