package com.galvedex.android.rachelapplication.lib.utils

/**
 * The sections a listing's own questions can belong to; [value] is the question category id the
 * listing's question meta gives for that section.
 */
enum class ApplicationSection(val value: String) {
    PersonalInfo("personalInfo"),
    HouseholdInfo("householdInfo"),
    ResidenceHistory("residenceHistory"),
    IncomeHistory("incomeHistory"),
    ScreeningReport("screeningReports"),
}
