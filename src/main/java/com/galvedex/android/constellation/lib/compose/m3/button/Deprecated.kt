/*
 * Keeps a deprecated accessor that returns the medium button shape, the same value
 * constellationButtonShape gives for ButtonSize.Medium.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Deprecated("Toggle button is removed and the contents are replaced by chips.")
@Composable
fun constellationToggleButtonShape(): CornerBasedShape {
    return Constellation.sizeT3.button.md.shape
}
