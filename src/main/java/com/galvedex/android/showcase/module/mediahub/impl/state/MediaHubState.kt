/*
 * Immutable screen state: the tiles MediaHub lays out, plus a large-screen flag.
 */
package com.galvedex.android.showcase.module.mediahub.impl.state

public data class MediaHubState(
    val tileStates: List<MediaHubTileState> = emptyList(),
    val isShowcaseLargeScreenEnabled: Boolean = false
)
