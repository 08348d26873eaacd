package com.galvedex.android.hdp.pricehistory.ui

/**
 * The color a change rate is shown in: red for a drop, green otherwise.
 */
enum class ChangeRateColor {
    RED,
    GREEN,
}
