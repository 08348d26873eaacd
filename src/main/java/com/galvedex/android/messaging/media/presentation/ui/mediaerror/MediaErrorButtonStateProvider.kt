package com.galvedex.android.messaging.media.presentation.ui.mediaerror

import com.galvedex.android.messaging.media.model.MediaErrorAction
import javax.inject.Inject

/**
 * Decides which actions the media upload error sheet offers for a message whose media failed.
 */
class MediaErrorButtonStateProvider @Inject constructor() {
    /**
     * [canSendText]: the message still has text to send without its media. When only some of the
     * [mediaCount] items failed, the rest can be sent; when all failed, only the text (if any) can
     * be. Deleting the message is always offered, as the secondary action when there is another.
     */
    fun getButtonState(
        canSendText: Boolean,
        mediaCount: Int,
        failedCount: Int,
    ): ErrorButtonState {
        val sendAction = when {
            failedCount < mediaCount -> MediaErrorAction.RemoveNonRetryable
            canSendText -> MediaErrorAction.RemoveAllMedia
            else -> null
        }
        return if (sendAction != null) {
            ErrorButtonState(primary = sendAction, secondary = MediaErrorAction.Delete)
        } else {
            ErrorButtonState(primary = MediaErrorAction.Delete, secondary = null)
        }
    }

    /**
     * The action of the primary (filled) button and of the secondary (bare) one, if any.
     */
    data class ErrorButtonState(
        val primary: MediaErrorAction,
        val secondary: MediaErrorAction?,
    )
}
