package com.galvedex.android.messaging.media.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.domain.MediaSelectionManager
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Reads the picked media from the selection manager: a key has attachments while its selection
 * is not empty.
 */
@ContributesBinding(AppScope::class)
class MediaStateProviderImpl @Inject constructor(
    private val mediaSelectionManager: MediaSelectionManager,
) : MediaStateProvider {
    override fun hasAttachments(key: MediaSelectionKey): Flow<Boolean> =
        mediaSelectionManager.getConversationMediaStream(key)
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
}
