package com.galvedex.android.hdp.affordability.domain

/**
 * How the server wants an affordability label shown; the constant names match the server's values.
 */
enum class DisplayType {
    PILL,
    TEXT,
}
