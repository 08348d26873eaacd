package com.galvedex.android.property.condition.impl.ui.intro.state

import com.callano.networking.models.RepoResult
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.impl.util.getCompleteByDate
import javax.inject.Inject

/**
 * Builds the intro screen's state from the report and its landlords: the (first) landlord's first
 * name, the complete-by date, and whether the report is in signing or can still be edited. A
 * network failure of either call shows the network error; any other failure the generic one.
 */
class IntroScreenStateBuilder @Inject constructor() {
    fun buildState(
        reportResult: RepoResult<PropertyConditionDto>,
        landlordsResult: RepoResult<List<PropertyConditionUserDto>>,
    ): IntroScreenState {
        if (reportResult is RepoResult.NetworkError || landlordsResult is RepoResult.NetworkError) {
            return IntroScreenState.Error(R.string.pcr_network_error)
        }
        if (reportResult !is RepoResult.Content || landlordsResult !is RepoResult.Content) {
            return IntroScreenState.Error(R.string.pcr_something_went_wrong)
        }
        val report = reportResult.data
        val status = report.propertyConditionStatus
        return IntroScreenState.Content(
            landlordFirstName = landlordsResult.data.minByOrNull { it.order ?: Int.MAX_VALUE }?.firstName.orEmpty(),
            completeByDate = report.fieldsData?.getCompleteByDate().orEmpty(),
            isInSigning = status in SIGNING_STATUSES,
            isEditable = status?.isEditableStatus == true,
        )
    }

    private companion object {
        val SIGNING_STATUSES = setOf(
            PropertyConditionStatus.SentForSigning,
            PropertyConditionStatus.SigningInProgress,
            PropertyConditionStatus.SignedByTenant,
            PropertyConditionStatus.Countersigning,
            PropertyConditionStatus.MoveOutSentForSigning,
            PropertyConditionStatus.MoveOutSignedByTenant,
            PropertyConditionStatus.MoveOutCountersigning,
        )
    }
}
