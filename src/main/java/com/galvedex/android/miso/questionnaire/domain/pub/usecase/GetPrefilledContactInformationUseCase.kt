/*
 * Declares a single parameterless call that yields contact answers as a map from string keys.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer

public interface GetPrefilledContactInformationUseCase {
    public fun getContactInformationMap(): Map<String, QuestionnaireAnswer>
}
