package com.galvedex.android.illuminate.impression.handling

import com.galvedex.android.illuminate.impression.logic.ImpressionResult

/**
 * Handles the impression tracking of initialized [ImpressionResult]s and stores states.
 */
interface ImpressionHandler {

    /**
     * Handles impression results and tracks the state of all impressions managed by this handler.
     *
     * @param key a unique key to identify impression results to the tracker it originated from
     * @param result the result returned by an [ImpressionLogic]
     * @param onImpressionResult callback delivering the [result] in case the impression handler
     * wants to deliver it, might be called multiple times based on the implementation.
     */
    fun handleImpressionResult(
        key: Any,
        result: ImpressionResult,
        onImpressionResult: (ImpressionResult) -> Unit
    )

    /**
     * Called to determine whether this [ImpressionHandler] is done managing its tracker's results.
     */
    fun hasFinishedHandling(key: Any): Boolean

    /**
     * Called whenever the given [key] (semantically for the impression key) is removed from the
     * list of currently observed trackers.
     */
    fun cleanup(key: Any) {}

}
