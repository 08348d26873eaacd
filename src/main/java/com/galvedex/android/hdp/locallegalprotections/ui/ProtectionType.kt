package com.galvedex.android.hdp.locallegalprotections.ui

/**
 * The protections a section lists, in display order.
 */
enum class ProtectionType {
    GENDER_IDENTITY,
    SEXUAL_ORIENTATION,
    SOURCE_OF_INCOME,
    HOUSING_CHOICE_VOUCHER,
}
