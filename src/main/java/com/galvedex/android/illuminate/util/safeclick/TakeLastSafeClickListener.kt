package com.galvedex.android.illuminate.util.safeclick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs only the last of a burst of clicks: each click waits [debounceThresholdMillis] in [scope]
 * and is dropped when another click comes before then.
 */
class TakeLastSafeClickListener(
    private val debounceThresholdMillis: Long,
    private val scope: CoroutineScope,
) {
    private var pending: Job? = null

    operator fun invoke(onClick: () -> Unit) {
        pending?.cancel()
        pending = scope.launch {
            delay(debounceThresholdMillis)
            onClick()
        }
    }
}
