package com.galvedex.android.bdp.officeHours.ui

/**
 * The building's office hours, one line a day range ("Mon - Fri: 9:00AM - 6:00PM"), and the text
 * colour they are drawn in.
 */
data class BuildingOfficeHoursState(
    val officeHours: List<String>?,
    val textColor: OfficeHoursTextColor = OfficeHoursTextColor.PrimaryTextColor,
) {
    enum class OfficeHoursTextColor {
        PrimaryTextColor,
        SecondaryTextColor,
    }
}
