package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * The identity verification service's reply: the user's identification status (and when it
 * expires, epoch milliseconds as text), or the outcome of a check with the questions it asks next
 * and, after wrong answers, how many tries are left.
 */
@Keep
data class ApplicationIDVResponse(
    val identificationStatusType: String?,
    val expirationDateUtc: String?,
    val success: Boolean?,
    val responseType: String?,
    val questionSet: List<IdentityQuestion?>?,
    val remainingAttempts: Int?,
)

/** One security question with the answers to choose from. */
@Keep
data class IdentityQuestion(
    val questionText: String,
    val questionChoices: List<String>,
)
