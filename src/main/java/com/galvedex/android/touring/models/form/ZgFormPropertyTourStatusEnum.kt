package com.galvedex.android.touring.models.form

/**
 * The tour availability status of one date.
 */
enum class ZgFormPropertyTourStatusEnum {
    AVAILABLE,
    UNAVAILABLE,
    HOLIDAY,
}
