package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A person invited to apply together with the applicant. */
@Keep
data class Coapplicant(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
) {
    /** Blank counts as missing: nothing given is not started, all three given is completed. */
    val sectionStatus: SectionStatus
        get() {
            val missing = listOf(firstName, lastName, email).count { it.isNullOrBlank() }
            return when (missing) {
                3 -> SectionStatus.NotStarted
                0 -> SectionStatus.Completed
                else -> SectionStatus.InProgress
            }
        }
}
