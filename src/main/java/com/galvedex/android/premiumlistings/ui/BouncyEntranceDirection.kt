package com.galvedex.android.premiumlistings.ui

/**
 * The side a bouncy entrance animation starts from, and how far outside the composable (as a
 * fraction of its size) it starts by default.
 */
enum class BouncyEntranceDirection(val defaultStartPercentage: Float) {
    FROM_LEFT(0.5f),
    FROM_RIGHT(0.5f),
    FROM_TOP(0.5f),
    FROM_BOTTOM(0.5f),
    ;

    fun isHorizontal(): Boolean = this == FROM_LEFT || this == FROM_RIGHT

    fun isVertical(): Boolean = this == FROM_TOP || this == FROM_BOTTOM
}
