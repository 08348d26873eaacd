/*
 * Delivers results for a key until its first Impressed result, then stops. A key counts as
 * finished when the external wasHandled check accepts it or when it sits in activeImpressions.
 * Cleanup clears activeImpressions.
 */
package com.galvedex.android.illuminate.impression.handling

import com.galvedex.android.illuminate.impression.logic.ImpressionResult

/**
 * A [ImpressionHandler] which handles impressions based on an externally provided cache
 *
 * @param wasHandled provider for already handled impressions
 */
class ExternallyCachedImpressionHandler<T>(
    private val wasHandled: (T) -> Boolean,
) : ImpressionHandler {

    private val activeImpressions: MutableSet<T> = mutableSetOf()

    override fun handleImpressionResult(
        key: Any,
        result: ImpressionResult,
        onImpressionResult: (ImpressionResult) -> Unit
    ) {
        if (hasFinishedHandling(key) == false) {
            // A result is passed on only while the key is not yet active. Only an Impressed result
            // marks the key active, so Visible and NotVisible results keep reaching the callback
            // until then.
            cast(key)?.takeIf { activeImpressions.contains(it).not() }
                ?.also { onImpressionResult(result) }
                ?.takeIf { result is ImpressionResult.Impressed }
                ?.also { activeImpressions.add(it) }
        }
    }

    override fun hasFinishedHandling(key: Any): Boolean {
        return cast(key)?.let { wasHandled(it) || activeImpressions.contains(it) } ?: false
    }

    override fun cleanup(key: Any) {
        cast(key)?.also(activeImpressions::remove)
    }

    private fun cast(castValue: Any?): T? = runCatching { castValue as? T }.getOrNull()
}
