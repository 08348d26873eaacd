package com.galvedex.android.newcon.tourform.data.models

/**
 * The hours of one day in which tours can start, as minutes after midnight: tours start on the hour
 * from [startMinutes], and the last one starts an hour before [endMinutes].
 */
data class TourOperatingWindow(
    val startMinutes: Int,
    val endMinutes: Int,
) {
    companion object {
        fun fromHours(startHour: Int, endHour: Int): TourOperatingWindow =
            TourOperatingWindow(startMinutes = startHour * 60, endMinutes = endHour * 60)
    }
}
