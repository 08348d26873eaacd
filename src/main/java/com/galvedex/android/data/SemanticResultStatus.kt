package com.galvedex.android.data

/**
 * How far the server understood a search query.
 */
enum class SemanticResultStatus {
    FULL_RESOLUTION,
    PARTIAL_RESOLUTION,
    FAILED
}
