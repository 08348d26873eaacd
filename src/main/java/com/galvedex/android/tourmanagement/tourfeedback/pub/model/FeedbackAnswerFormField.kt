package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * The text field that comes with an option: its limit, its placeholder and what was typed.
 */
data class FeedbackAnswerFormField(
    val maxLength: Int,
    val placeholder: String?,
    val input: String? = null,
)
