package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.questionanswermanager

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the survey's answers: each question's answer state, changed one tapped answer at a time
 * by the question's own rule (one choice replaces the other; a checkbox toggles).
 */
class QuestionAnswerManager {
    private val answerStates = MutableStateFlow<Map<FeedbackQuestion, FeedbackAnswersState>>(emptyMap())

    val answers: StateFlow<Map<FeedbackQuestion, FeedbackAnswersState>> = answerStates

    suspend fun changeAnswerSelection(question: FeedbackQuestion, answer: FeedbackAnswer) {
        answerStates.update { states ->
            states + (question to (states[question] ?: FeedbackAnswersState(question)).withNewSelection(answer))
        }
    }

    /** Forgets every answer. */
    fun clear() {
        answerStates.value = emptyMap()
    }
}
