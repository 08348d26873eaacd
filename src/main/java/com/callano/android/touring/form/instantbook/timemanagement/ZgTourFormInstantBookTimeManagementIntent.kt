/*
 * Defines the user events the time-management page sends to its view model: page views, learn-more
 * taps, moving on, and picking or clearing time slots.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData

sealed class ZgTourFormInstantBookTimeManagementIntent : GtaCoreMviIntent {

    /**
     * clearIndex names the selection slot to empty.
     */
    data class ClearTimeIntent(val clearIndex: Int) : ZgTourFormInstantBookTimeManagementIntent()

    data class NextPageIntent(val displayedFormData: ZgTourDisplayedFormData) :
        ZgTourFormInstantBookTimeManagementIntent()

    data class PageViewIntent(val displayedFormData: ZgTourDisplayedFormData) :
        ZgTourFormInstantBookTimeManagementIntent()

    /**
     * Asks for a time for the slot at selectionIndex, chosen from the given availability list.
     */
    data class SelectTimeIntent(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int
    ) :
        ZgTourFormInstantBookTimeManagementIntent()

    /**
     * Carries one finished selection as a single data object.
     */
    data class TimeSelectedIntent(val timeSelection: ZgTourTimeManagementSelectionData) :
        ZgTourFormInstantBookTimeManagementIntent()

    object LearnMoreIntent :
        ZgTourFormInstantBookTimeManagementIntent()
}
