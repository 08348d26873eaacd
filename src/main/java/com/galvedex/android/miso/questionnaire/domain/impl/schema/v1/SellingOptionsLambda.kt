/*
 * Supplies the selling-options page as a suspend callable. It takes the answers map keyed by
 * string, and the invoke operator lets callers call an instance like a function.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.v1

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage

internal class SellingOptionsLambda {

    // Yields no page, whatever the answers are.
    suspend operator fun invoke(answers: Map<String, QuestionnaireAnswer>): QuestionnairePage? {
        return null
    }
}
