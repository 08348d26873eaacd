/*
 * Builds, for each feedback page, a map from each of its questions to that question's answer
 * state, so answers can be shown and checked page by page. Stored states are looked up by question
 * key.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

internal class AnswersByPageMapper {
    // Questions without a stored answer state get a fresh one
    operator fun invoke(
        questionsByPage: List<FeedbackPage>,
        answerState: Map<FeedbackQuestion, FeedbackAnswersState>,
    ) = questionsByPage.associateWith { page ->
        page.questions.associateWith { question ->
            answerState[question] ?: FeedbackAnswersState(question)
        }
    }
}
