package com.galvedex.android.illuminate.util.safeclick

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A Modifier that invokes [onClick] only at the first click event. Subsequent click events are debounced.
 */
internal fun Modifier.firstClicked(
    debounceThresholdMillis: Long,
    onClick: () -> Unit,
): Modifier =
    composed {
        // remember keeps one listener across recompositions, so its debounce state isn't reset
        // when the composable redraws.
        val listener = remember { TakeFirstSafeClickListener(debounceThresholdMillis) }
        // The listener decides whether onClick runs for this click.
        clickable { listener(onClick) }
    }
