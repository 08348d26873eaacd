/*
 * Lists the ways panning can be restricted. Normal is one shared instance, while HorizontalOnly
 * carries a drag ratio (0.25 by default) and compares, hashes and prints by that value alone.
 */
package com.galvedex.android.panorama.viewer.ui

/**
 * Determines panning behavior
 */
sealed interface PanningBehavior {
    /**
     * Pans normally, without restricting the axis.
     */
    object Normal : PanningBehavior

    /**
     * Only pans along the horizontal axis.
     */
    class HorizontalOnly(val dragRatio: Float = 0.25f) : PanningBehavior {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is HorizontalOnly) {
                return false
            }

            // Float compare semantics treat NaN as equal to itself and 0.0f as different from
            // -0.0f, which matches the bit-based hashCode.
            return dragRatio.compareTo(other.dragRatio) == 0
        }

        override fun hashCode(): Int {
            return dragRatio.hashCode()
        }

        override fun toString(): String {
            return "HorizontalOnly(dragRatio=$dragRatio)"
        }
    }
}
