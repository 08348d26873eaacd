package com.galvedex.android.tourmanagement.tmp.models

/**
 * How a module lines up its content.
 */
enum class ZgTourTmpModuleAlignContentStyle {
    LEFT,
    RIGHT,
    CENTER,
}
