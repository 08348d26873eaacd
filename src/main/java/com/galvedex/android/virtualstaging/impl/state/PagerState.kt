/*
 * Pairs a selected page index with the list of per-photo states it points into.
 */
package com.galvedex.android.virtualstaging.impl.state

public data class PagerState(
    val selectedIndex: Int = 0,
    val virtualStagingPhotoStates: List<VirtualStagingPhotoState> = listOf(),
    val backgroundRenderDwellTimeMillis: Long? = null,
)
