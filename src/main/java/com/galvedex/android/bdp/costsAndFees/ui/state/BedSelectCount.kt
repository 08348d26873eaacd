/*
 * A min and max bed count pair whose bounds both default to -1.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class BedSelectCount(
    val min: Int = -1,
    val max: Int = -1
)
