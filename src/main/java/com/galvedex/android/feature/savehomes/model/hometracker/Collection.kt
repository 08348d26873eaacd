/*
 * Data class grouping tracked homes with a nullable id and a Move; equality covers all three
 * fields, yet only move is readable outside.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public data class Collection(
    private val collectionID: String?,
    private val trackedHomes: List<TrackedHome>,
    val move: Move?,
) {
    init {
        ReaperInternal.logMethodEntry(-725_258_658_790_260_274L)
    }
}
