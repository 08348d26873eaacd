/*
 * Holds the list of style tile states, empty by default.
 */
package com.galvedex.android.virtualstaging.impl.state

data class StyleTilesState(
    val tileStates: List<StyleTileState> = emptyList()
)
