/*
 * Lists the user events that the time management screen sends to its view model. The page view and
 * submit intents carry the displayed form data, while close and learn-more are bare signals. The
 * last three intents open, clear or fill one of the numbered time slots.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData

sealed class TimeManagementIntent : GtaCoreMviIntent {
    /**
     * Carries the form data as shown when the page is viewed, separate from what submit sends
     * later.
     */
    data class PageViewIntent(val displayedFormData: ZgTourDisplayedFormData) : TimeManagementIntent()

    object CloseIntent : TimeManagementIntent()

    object LearnMoreIntent : TimeManagementIntent()

    data class SubmitButtonClickIntent(val displayedFormData: ZgTourDisplayedFormData) : TimeManagementIntent()

    /** Opens the time picker for slot [selectionIndex] (1 to 3). */
    data class AddDateTimeIntent(val selectionIndex: Int) : TimeManagementIntent()

    /** Empties slot [clearIndex] (1 to 3). */
    data class ClearTimeIntent(val clearIndex: Int) : TimeManagementIntent()

    /** The time picker's result for one slot. */
    data class DateTimeSelectedIntent(val timeSelection: ZgTourTimeManagementSelectionData) : TimeManagementIntent()
}
