/*
 * Picks stroke caps for progress indicators: when the roundedCap size token is true, both
 * functions return StrokeCap.Round, and otherwise each returns its own Material 3 default.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressindicator

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.StrokeCap
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun getCircularIndeterminateStrokeCap(): StrokeCap {
    return if (Constellation.sizeT3.progressIndicator.roundedCap) {
        StrokeCap.Round
    } else {
        // Uses the circular indeterminate default here, not the linear default that
        // getLinearStrokeCap returns.
        ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
    }
}

@Composable
internal fun getLinearStrokeCap(): StrokeCap {
    return if (Constellation.sizeT3.progressIndicator.roundedCap) {
        StrokeCap.Round
    } else {
        ProgressIndicatorDefaults.LinearStrokeCap
    }
}
