package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * A tour feedback form: its pages of questions, the confirmation shown once it is submitted, the
 * question that opens it inline and the confirmation shown on leaving it.
 */
data class TourFeedbackData(
    val pages: List<FeedbackPage>,
    val confirmation: TourFeedbackConfirmation?,
    val entryPoint: FeedbackQuestion?,
    val exitConfirmation: TourFeedbackConfirmation?,
)
