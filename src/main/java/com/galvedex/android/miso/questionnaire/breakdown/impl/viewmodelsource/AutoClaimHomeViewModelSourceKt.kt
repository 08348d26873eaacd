@file:JvmName("AutoClaimHomeViewModelSourceKt")

package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

/**
 * Returns true when the QuestionnaireViewEvent is a next button binding to the [PageType.HomeFactsBedsBaths] page
 */
internal fun QuestionnaireViewEvent.isAutoClaimHomeEvent(): Boolean {
    // Other event types cast to null, which never equals the page, so they return false.
    return (this as? QuestionnaireViewEvent.OnTrackNextButton)
        ?.pageType == PageType.HomeFactsBedsBaths
}
