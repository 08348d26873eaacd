package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.flow.Flow

/**
 * Moves through the survey's pages and holds its answers: the page shown (none while the pages
 * load or when there are none), every page's answers, and the steps forward, back and to the start.
 */
interface FeedbackFormManager {
    val currentPage: Flow<CurrentFormPage?>
    val answersByPage: Flow<Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>>
    val questionAnswerManager: QuestionAnswerManager

    fun nextPage()
    fun previousPage()
    fun restart()
}
