package com.galvedex.android.illuminate.common.model.data.common

/**
 * Font weights a dynamic text span can carry.
 */
enum class FontWeightType {
    BOLD,
}
