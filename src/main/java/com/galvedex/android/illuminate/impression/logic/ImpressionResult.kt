/*
 * Models the three visibility states that an impression check reports. Each state carries how long
 * the item has been visible, and ifImpressed lets callers act only on the final state.
 */
package com.galvedex.android.illuminate.impression.logic

import kotlin.time.Duration

sealed interface ImpressionResult {

    /**
     * Represents the visibility state of an [ImpressionLogic] item without any other threshold
     * conditions being met.
     */
    data class NotVisible(
        val visibilityPercentage: Float
    ) : ImpressionResult {
        /**
         * A not-visible item has no visible span, so this duration is fixed at zero instead of
         * being passed in.
         */
        override val visibleSince: Duration = Duration.ZERO
    }

    /**
     * Mark the start of the item being visible on the screen but not yet sufficient to trigger an
     * impression.
     *
     * @param visibilityPercentage the percentage of the item to be visible
     * @param visibleSince time elapsed since the item was first visible on screen
     */
    data class Visible(
        val visibilityPercentage: Float,
        override val visibleSince: Duration
    ) : ImpressionResult

    /**
     * Represents hitting the percentage and duration threshold.
     */
    data class Impressed(
        val visibilityPercentage: Float,
        override val visibleSince: Duration
    ) : ImpressionResult

    val visibleSince: Duration

    /**
     * Runs the callback for Impressed only; NotVisible and Visible do nothing.
     */
    fun ifImpressed(onImpressed: (Impressed) -> Unit) {
        when (this) {
            is Impressed -> onImpressed(this)
            else -> {}
        }
    }
}
