/*
 * Turns a caller-supplied fraction into an expand flag with hysteresis, computed inside
 * derivedStateOf so readers recompose only when the Boolean flips.
 */
package com.galvedex.android.hdp.datachip.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/*
    Expandable once the fraction rises above 0.6f, and stays so until it drops below 0.1f.
    Without a fraction provider the content is always expandable.
 */
@Composable
fun canExpandDataChipContent(offsetFraction: (() -> Float)? =
                                 null): Boolean {
    // Latches the last answer, so fractions between the two thresholds keep the previous result
    // instead of resetting it.
    val canExpand = remember { mutableStateOf(false) }
    return remember {
        derivedStateOf {
            if (offsetFraction == null) {
                return@derivedStateOf true
            }
            // Example: 0.7 latches true, a later 0.3 keeps it true, and 0.05 resets it to false.
            val fraction = offsetFraction()
            if (fraction > 0.6f) {
                canExpand.value = true
            } else if (fraction < 0.1f) {
                canExpand.value = false
            }

            canExpand.value
        }
    }.value
}
