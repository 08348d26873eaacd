package com.galvedex.android.touring.models.leadsubmission

/**
 * The app experience a lead impression comes from; [value] is what the lead request sends.
 */
enum class ZgFormLeadImpressionExperienceName(val value: String) {
    EXPERIENCE_NAME_Z_RE_PHONE("Z_RE_PHONE"),
    EXPERIENCE_NAME_Z_RE_TABLET("Z_RE_TABLET"),
    EXPERIENCE_NAME_Z_RENTALS_PHONE("Z_RENTALS_PHONE"),
    EXPERIENCE_NAME_Z_RENTALS_TABLET("Z_RENTALS_TABLET"),
}
