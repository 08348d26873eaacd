package com.galvedex.android.tourmanagement.tmp.models

/**
 * The font weights a tour view may give a range of text.
 */
enum class ZgTourTmpFontWeightType {
    BOLD,
}
