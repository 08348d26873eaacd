package com.galvedex.android.tourmanagement.tmp.models

/**
 * The text styles a tour view may give a range of text.
 */
enum class ZgTourTmpFontType {
    HEADING_1,
    HEADING_2,
    HEADING_3,
    HEADING_4,
    BODY,
    BODY_SMALL,
    FINE_PRINT,
    LEGAL,
}
