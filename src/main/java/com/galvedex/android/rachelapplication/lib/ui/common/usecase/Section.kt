package com.galvedex.android.rachelapplication.lib.ui.common.usecase

/** The sections of an application whose landing destination is worked out. */
enum class Section {
    PersonalInfo,
    HouseholdInfo,
    ResidenceHistoryInfo,
    IncomeHistoryInfo,
    ScreeningReportsInfo,
    IdentityVerification,
}
