package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** One answer to a security question; [index] is its position, which is what is sent. */
data class SecurityQuestionOption(
    val optionValue: String,
    val index: Int,
)
