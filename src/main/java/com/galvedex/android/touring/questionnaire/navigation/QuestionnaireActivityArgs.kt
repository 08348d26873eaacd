package com.galvedex.android.touring.questionnaire.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

/**
 * The start arguments of tour_questionnaire_navigation, under the names its questionnaire fragment
 * reads: the tour types go by name, and the prefilled type is the analytics tour type.
 */
fun createQuestionnaireActivityArgs(
    featureFlags: LegacyTourFeatureFlags,
    leadSubmissionData: ZgFormLeadSubmissionData,
    tourType: ZgTourType?,
    prefilledTourType: ZgTourType?,
    selectedDate: String?,
    isContactAgentFlow: Boolean,
): Bundle = bundleOf(
    "featureFlags" to featureFlags,
    "leadSubmissionData" to leadSubmissionData,
    "tourType" to tourType?.name,
    "analyticsTourType" to prefilledTourType?.name,
    "selectedDate" to selectedDate,
    "isContactAgentFlow" to isContactAgentFlow,
)
