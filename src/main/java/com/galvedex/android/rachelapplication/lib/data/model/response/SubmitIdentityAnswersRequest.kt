package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * Body of the KBA answers: one 1-based choice index per question (null for no answer) and the
 * client's name.
 */
@Keep
data class SubmitIdentityAnswersRequest(
    val answers: List<Int?>,
    val client: String,
)
