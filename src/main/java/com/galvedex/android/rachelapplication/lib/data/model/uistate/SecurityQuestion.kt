package com.galvedex.android.rachelapplication.lib.data.model.uistate

/**
 * A security question of identity verification, numbered from 0, with its answers; [isForReAuth]
 * when it was asked to re-verify an identity that was verified before.
 */
data class SecurityQuestion(
    val questionNumber: Int,
    val question: String,
    val questionOptions: List<SecurityQuestionOption>,
    val isForReAuth: Boolean = false,
)
