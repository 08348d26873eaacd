/*
 * Declares a suspending check that takes zpid and zipCode, both Int, plus a
 * CheckPropertyEligibility action, and returns an EligibilityUseCase.Result.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase

interface PropertyEligibilityHelper {
    suspend fun checkPropertyEligibilityWithZpid(
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result
}
