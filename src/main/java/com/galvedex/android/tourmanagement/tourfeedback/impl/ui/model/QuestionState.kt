package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

/**
 * One feedback question as drawn: the question with its modules, the answers chosen so far, and
 * where a tapped answer is reported.
 */
data class QuestionState(
    val questionData: FeedbackQuestion,
    val selectedAnswers: FeedbackAnswersState,
    val onToggleAnswer: (FeedbackAnswer) -> Unit,
)
