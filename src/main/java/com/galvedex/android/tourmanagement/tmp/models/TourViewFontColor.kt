package com.galvedex.android.tourmanagement.tmp.models

/**
 * The text colours a tour view may give a range of text.
 */
enum class TourViewFontColor {
    TEXT_MEDIUM,
    TEXT_SECONDARY,
}
