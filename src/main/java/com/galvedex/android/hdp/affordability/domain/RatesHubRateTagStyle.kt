package com.galvedex.android.hdp.affordability.domain

/**
 * Style of a rate card's tag; the constant names match the server's values.
 */
enum class RatesHubRateTagStyle {
    SUCCESS,
    INFO,
    EMPHASIZED,
}
