package com.galvedex.android.touring.myagent.analytics

import com.galvedex.android.touring.models.ZgTourFormData

/**
 * Clickstream events of the user's-own-agent inline forms on a home's details. Events read the
 * form data set last.
 */
interface MyAgentInlineAnalyticsTracker {
    fun setSessionData(formData: ZgTourFormData)

    fun trackSendMessageSuccessEvent()

    fun trackAgentCardClick()

    fun trackBottomSheetAgentProfileClick()

    fun trackBottomSheetRemoveAgentClick()

    fun trackRemoveAgentSheetContinueWithAgentClick()

    fun trackRemoveAgentSheetRemoveAgentClick()

    fun trackTourFormImpression()

    fun trackTourFormCtaClick()

    fun trackReconnectionBottomSheetImpression()

    fun trackReconnectionBottomSheetContinueComplete()

    fun trackReconnectionBottomSheetNewAgentComplete()

    val webUrlClickstreamAdditionalParams: List<Pair<String, String>>
}
