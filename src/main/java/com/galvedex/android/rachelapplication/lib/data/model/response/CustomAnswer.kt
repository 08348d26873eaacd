package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The applicant's answer to one of the listing's own yes/no questions; [id] is the question's id. */
@Keep
data class CustomAnswer(
    val id: String?,
    val value: Boolean?,
)
