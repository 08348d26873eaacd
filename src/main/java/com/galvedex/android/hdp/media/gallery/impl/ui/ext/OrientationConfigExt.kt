/*
 * Exposes the device orientation from the current Configuration as an Int held in remembered
 * state.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Collects the current screen orientation as state, updating it when the configuration changes
 */
@Composable
internal fun collectScreenOrientationAsState(): Int {
    val configuration = LocalConfiguration.current
    val orientation = remember { mutableIntStateOf(configuration.orientation) }
    // Keyed on the orientation, so a configuration with a different value restarts the effect. The
    // flow's first emission then writes that value into the state, which was set only once by
    // remember.
    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }
            .collect {
                orientation.intValue = it
            }
    }
    return orientation.intValue
}
