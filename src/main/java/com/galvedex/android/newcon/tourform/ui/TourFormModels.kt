/*
 * Looks up the day and time slot that the stored index pair points at.
 */
package com.galvedex.android.newcon.tourform.ui

import com.galvedex.android.newcon.tourform.data.models.TourDay
import com.galvedex.android.newcon.tourform.data.models.TourTimeSlot

fun EntryTourFormData.selectedTourDayAndTimeSlot(): Pair<TourDay, TourTimeSlot>? {
    val (dayIndex, timeSlotIndex) = selectedTourTimeSlotIndexPair
    val day = schedules.getOrNull(dayIndex)
    val timeSlot = day?.tourTimeSlots?.getOrNull(timeSlotIndex)
    // For indices (1, 3), this needs at least two days, with the second day holding four slots;
    // otherwise it returns null.
    if (day == null || timeSlot == null) {
        return null
    }
    return day to timeSlot
}
