package com.galvedex.android.tourmanagement.tourfeedback.impl.domain.repository

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

/**
 * Sends the answers of a tour feedback form, each question with the options selected for it.
 */
interface TourFeedbackRepository {
    suspend fun submitTourFeedbackData(answers: Map<FeedbackQuestion, Set<FeedbackAnswer>>): Result<Boolean>
}
