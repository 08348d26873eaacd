package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** One choice of a custom question. */
@Keep
data class QuestionChoice(
    val label: String?,
    val value: String?,
)
