package com.galvedex.android.messaging.media.state

import com.galvedex.android.messaging.media.model.MediaSelectionKey
import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of the media picked for a message that is still being written.
 */
interface MediaStateProvider {
    /**
     * Whether any media is picked under [key], updated as media is picked or removed.
     */
    fun hasAttachments(key: MediaSelectionKey): Flow<Boolean>
}
