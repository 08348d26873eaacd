/*
 * Builds analytics clickstream events for saving or unsaving a home from the saved homes list.
 * Both functions pass an envelope block, a trigger block and a semantic block to
 * ClickstreamUtil.getNewLane. They also attach a saved-home block that holds only the tracked
 * home's id. The two differ only in which save or unsave constants they pick.
 */
package com.galvedex.android.feature.savehomes.ui.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Util class to build all same page clickstreams in favorites flow
 */
@StabilityInferred(parameters = 1)
internal object SavedHomesClickstreamUtil {
    /**
     * creates clickstream object for saving a home from the saved homes list
     */
    fun createClickstreamForSaveHomesList(item: TrackedHome): Clickstream =
        ClickstreamUtil.getNewLane(
            EnvelopeInfo.SAVED_HOMES_SAVE_HOME.block,
            ClickstreamTriggerInfo.SAVE_HOME_FROM_SAVED_HOMES_LIST.getBlock(),
            SemanticInfo.SAVED_HOMES_SAVE_HOME.getBlock(),
            savedHome = SavedHomeInfo.getBlock(
                ids = listOf(item.home.id),
            ),
        )

    /**
     * Mirrors the save builder but uses the unsave constants. The saved-home block still carries
     * exactly one id, the one from item.home.
     */
    fun createClickstreamForUnsaveHomesList(item: TrackedHome): Clickstream =
        ClickstreamUtil.getNewLane(
            EnvelopeInfo.SAVED_HOMES_UNSAVE_HOME.block,
            ClickstreamTriggerInfo.UNSAVE_HOME_FROM_SAVED_HOMES_LIST.getBlock(),
            SemanticInfo.SAVED_HOMES_UNSAVE_HOME.getBlock(),
            savedHome = SavedHomeInfo.getBlock(
                ids = listOf(item.home.id),
            ),
        )
}
