package com.galvedex.android.messaging.media.presentation.ui.mediaerror

/**
 * Which button of the media upload error sheet started the running action, if any.
 */
enum class SelectedErrorButton {
    NONE,
    PRIMARY,
    SECONDARY,
}
