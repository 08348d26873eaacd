/*
 * Defines one option that a feedback question offers.
 */
package com.galvedex.android.tourmanagement.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * formField defaults to null, so an option without a text field can leave it out.
 */
data class FeedbackAnswer(
    val text: ZgIlluminateHubDynamicText?,
    val value: String?,
    val formField: FeedbackAnswerFormField? = null,
)
