package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * One question: the modules shown above it and the kind of answers it takes.
 */
data class FeedbackQuestion(
    val id: String,
    val modules: List<FeedbackModule>,
    val type: FeedbackAnswerType,
)
