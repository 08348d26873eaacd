package com.callano.android.touring.questionnaire

import android.os.Parcelable
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import kotlinx.parcelize.Parcelize

/**
 * What the tour questionnaire starts from: the lead it completes, the flags and referral of the
 * form that sent it, the tour type chosen (and the one first offered), the date picked, and where
 * the form was placed.
 */
@Parcelize
data class TourQuestionnaireInputData(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val featureFlags: LegacyTourFeatureFlags,
    val referralUrl: String? = null,
    val tourType: ZgTourType? = null,
    val originalTourType: ZgTourType? = null,
    val selectedDate: String? = null,
    val tourUpgradeLeadData: ZgFormLeadSubmissionData? = null,
    val placement: TourFormPlacement? = null,
    val isLpMatch: Boolean = false,
    val isDirectConnectTourUpgradeFlow: Boolean = false,
    val isContactAgentFlow: Boolean = false,
) : Parcelable
