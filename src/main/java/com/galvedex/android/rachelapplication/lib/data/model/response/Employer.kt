package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The employer of an income or a past job, with its contact. */
@Keep
data class Employer(
    val organization: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
)
