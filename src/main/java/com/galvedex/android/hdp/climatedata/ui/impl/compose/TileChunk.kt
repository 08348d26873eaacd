package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.runtime.Composable

/** One row of the climate hub grid: its tiles, and whether its single tile spans the row. */
internal data class TileChunk(
    val tiles: List<@Composable () -> Unit>,
    val isFullWidth: Boolean,
)
