/*
 * Writes each selected media item to a file through MediaStateManagerImpl and returns the results
 * as a set of message media items.
 */
package com.galvedex.android.messaging.media.data.core

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.SelectedMediaItem

/**
 * Write Media Items to local files and return them as Message Media Items.
 */
internal class HandleInitialSubmissionLambda(
    private val selectedMedia: Set<SelectedMediaItem>,
    private val impl : MediaStateManagerImpl
) {
    init {
        ReaperInternal.logMethodEntry(5365484286318786390L)
    }

    suspend operator fun invoke(
        set: Set<MessageMediaItem>,
    ): Set<MessageMediaItem>  {
        // Items are written one after another in iteration order, and equal results collapse into
        // one set entry.
        return selectedMedia.map { impl.writeToFile(it) }.toSet()
    }
}
