/*
 * Sums whole years lived at past residences and the current one, adding the total onto the given
 * Compose state rather than replacing it, so callers should reset it first.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId

private fun updateYearsOfResidence(
    rentalAnswers: Answers,
    yearsOfResidence: MutableIntState
) {
    rentalAnswers.pastResidences?.forEach { residence ->
        val startDate = residence?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
        val endDate = residence?.endDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
        if (startDate != null && endDate != null) {
            // Each stay is truncated to whole years: 2019-03-01 to 2021-02-28 adds 1, and leftover
            // months are never carried over to the next stay.
            yearsOfResidence.intValue += Period.between(startDate, endDate).years
        }
    }
    val today = LocalDate.now()
    val currentStartDate = rentalAnswers.currentResidence?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
    // The current stay is counted up to today's date in the system zone, and it adds nothing
    // without a start date.
    currentStartDate?.let { startDate ->
        yearsOfResidence.intValue += Period.between(startDate, today).years
    }
}
