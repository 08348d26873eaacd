/*
 * Postal address whose status is derived from how many of its four fields are filled.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class Address(
    val city: String?,
    val state: String?,
    val zip: String?,
    val street: String?,
) {
    val sectionStatus: SectionStatus
        get() {
            // Null or blank fields are counted. For example, a blank city alone gives 1, which
            // means InProgress.
            val nullBlankCounts = listOf(street, city, zip, state).count {
                it?.isBlank() ?: true
            }
            return when (nullBlankCounts) {
                4 -> SectionStatus.NotStarted
                0 -> SectionStatus.Completed
                else -> SectionStatus.InProgress
            }
        }
}
