/*
 * Maps the app surface that opened the questionnaire onto a QuestionnaireLaunchSource.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject

class QuestionnaireSourceMapper @Inject constructor() {
    /**
     * Only OFF_MARKET and OWNER_DASHBOARD get their own sources; null and every other surface fall
     * back to UNKNOWN, so map(null) returns UNKNOWN.
     */
    fun map(appSurfaceId: AppSurfaceId?) = when (appSurfaceId) {
        AppSurfaceId.OFF_MARKET -> QuestionnaireLaunchSource.OMHDP_TOP
        AppSurfaceId.OWNER_DASHBOARD -> QuestionnaireLaunchSource.ODASH_TOP
        else -> QuestionnaireLaunchSource.UNKNOWN
    }
}
