package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.annotation.StringRes
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The sections of a rental application in the order the applicant fills them in: positionIndex is
 * the section's step on the progress meter and titleResId its label.
 */
enum class RentalApplicationSection(val positionIndex: Int, @StringRes val titleResId: Int) {
    PERSONAL_INFO(0, R.string.application_overview_personal_section_card_title),
    HOUSEHOLD_INFO(1, R.string.application_overview_household_section_card_title),
    RESIDENCY_INFO(2, R.string.application_overview_residence_section_card_title),
    IDENTITY_VERIFICATION(3, R.string.application_overview_identity_section_card_title),
    INCOME_HISTORY(4, R.string.application_overview_income_section_card_title),
    SCREENING_INFO(5, R.string.application_overview_screening_section_card_title),
}
