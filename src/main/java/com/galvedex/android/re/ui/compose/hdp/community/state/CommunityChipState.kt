/*
 * Chip data in which title must be passed but may be null, while location and map image default to
 * null.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.hdp.framework.ui.MapImageState

data class CommunityChipState(
    val title: String?,
    val location: String? = null,
    val mapImageState: MapImageState? = null,
)
