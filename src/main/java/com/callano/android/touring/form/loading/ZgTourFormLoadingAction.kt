/*
 * Actions the tour form loading step can emit, one for each navigation destination, each carrying
 * the data its next screen needs; because the class is sealed, a when over these actions can be
 * exhaustive.
 */
package com.callano.android.touring.form.loading

import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormLoadingAction : GtaCoreMviAction {
    data class NavigateToInstantBookTourFormAction(val contactFormData: ZgFormContactFormData) : ZgTourFormLoadingAction()
    data class NavigateToStandardTourTimeSelectionAction(val contactFormData: ZgFormContactFormData, val tourType: ZgTourType) : ZgTourFormLoadingAction()
    /**
     * Carries time-selection data instead of contact form data.
     */
    data class NavigateToStandardTourContactFormAction(val timeSelectionData: ZgTourFormStandardTimeSelectionData, val tourType: ZgTourType) : ZgTourFormLoadingAction()
    /**
     * Holds no data, so one shared instance serves every use.
     */
    object NavigateToFallbackAction : ZgTourFormLoadingAction()
}
