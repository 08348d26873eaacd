package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** A security question of identity verification, numbered from 0, with its answers. */
data class SecurityQuestion(
    val questionNumber: Int,
    val question: String,
    val questionOptions: List<SecurityQuestionOption>,
)
