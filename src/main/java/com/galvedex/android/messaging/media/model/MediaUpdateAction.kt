package com.galvedex.android.messaging.media.model

/**
 * A change to the media stored under [uploadKey].
 */
sealed interface MediaUpdateAction {
    val uploadKey: MediaUploadKey

    /**
     * Copies the media picked under [selectionKey] into the upload set.
     */
    data class Initial(override val uploadKey: MediaUploadKey, val selectionKey: MediaSelectionKey) : MediaUpdateAction

    /**
     * Drops the items that failed for good.
     */
    data class RemoveNonRetryable(override val uploadKey: MediaUploadKey) : MediaUpdateAction

    /**
     * Empties the upload set.
     */
    data class RemoveAll(override val uploadKey: MediaUploadKey) : MediaUpdateAction
}
