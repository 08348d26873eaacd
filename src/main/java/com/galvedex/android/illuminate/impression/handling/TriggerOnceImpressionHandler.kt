/*
 * Passes every result for a key to the callback until the first Impressed result. After that the
 * key is stored, and later results are logged and dropped.
 */
package com.galvedex.android.illuminate.impression.handling

import android.util.Log
import com.galvedex.android.illuminate.impression.logic.ImpressionResult

class TriggerOnceImpressionHandler : ImpressionHandler {

    private val triggeredImpressions: MutableSet<Any> = mutableSetOf()

    override fun handleImpressionResult(
        key: Any,
        result: ImpressionResult,
        onImpressionResult: (ImpressionResult) -> Unit
    ) {
        if (hasFinishedHandling(key)) {
            Log.d("TriggerOnceImpressionHandlerState", "Impression already triggered for $key")
            return
        }
        onImpressionResult(result)
        // The key is recorded after the callback runs, so the Impressed result itself is still
        // delivered.
        result.ifImpressed {
            triggeredImpressions.add(key)
        }
    }

    override fun hasFinishedHandling(key: Any): Boolean {
        return triggeredImpressions.contains(key)
    }
}
