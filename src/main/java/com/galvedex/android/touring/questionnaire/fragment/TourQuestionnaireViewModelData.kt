package com.galvedex.android.touring.questionnaire.fragment

import com.galvedex.android.touring.gtacore.datastore.GenericSharedPreferences
import com.galvedex.android.touring.models.ZgTourType

/**
 * What the questionnaire view model starts from: the tour type and the one reported to analytics,
 * the date picked, whether it is the contact-agent flow, the toolbar title, and the answers cached
 * from an earlier submission.
 */
data class TourQuestionnaireViewModelData(
    val tourType: ZgTourType?,
    val analyticsTourType: ZgTourType?,
    val selectedDate: String?,
    val isContactAgentFlow: Boolean,
    val toolbarTitle: String,
    val cachedFormQuestion: GenericSharedPreferences,
)
