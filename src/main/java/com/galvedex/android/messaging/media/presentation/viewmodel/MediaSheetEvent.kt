package com.galvedex.android.messaging.media.presentation.viewmodel

/**
 * What happened in the media picker sheet; each event does its work on the view model that
 * received it.
 */
enum class MediaSheetEvent {
    /** The picker was closed without a selection: reported as a cancel with no media. */
    CANCEL_PICKER {
        override suspend fun handle(viewModel: MediaSelectionViewModel) {
            viewModel.mediaAnalyticsUseCases.onPhotoMediaAddedOrCancel(emptyList())
        }
    },
    ;

    abstract suspend fun handle(viewModel: MediaSelectionViewModel)
}
