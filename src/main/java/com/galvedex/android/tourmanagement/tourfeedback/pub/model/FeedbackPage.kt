/*
 * One page of the survey.
 */
package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * Data-class equality makes two pages with the same questions equal, which matters where pages key
 * a map.
 */
data class FeedbackPage(
    val questions: List<FeedbackQuestion>,
)
