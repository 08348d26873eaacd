/*
 * Declares the dialog types the journey plan carousel can show, each implementing
 * ZgIlluminateDialogType.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions

/**
 * SelectGoal's actions are private, but data-class equality still compares them.
 */
interface ZgIlluminateJourneyPlanCarouselDialogType {
    /**
     * Dialog type for the Select Goal dialog, holding its [actions].
     *
     * @param actions All actions for this dialog.
     */
    data class SelectGoal(
        override val actions: ZgIlluminateMessageDialogActions
    ): ZgIlluminateJourneyPlanCarouselDialogType, ZgIlluminateDialogType<Unit>
}
