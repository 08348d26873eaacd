package com.galvedex.android.messaging.media.presentation.ui.mediaerror

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.messaging.media.model.MediaErrorAction
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaUploadErrorViewModel
import com.galvedex.android.messaging.modules.media.R as MediaR

/**
 * One button of the media upload error sheet as it is drawn.
 */
data class ErrorButtonUiState(
    val text: String,
    val action: MediaErrorAction,
    val isSecondary: Boolean,
    val inProgress: Boolean,
    val enabled: Boolean,
)

/**
 * The primary and secondary buttons for [state]: while an action runs, both are disabled and the
 * selected one shows progress; once it is done they stay disabled until the sheet is reset.
 */
@Composable
internal fun MediaErrorButtonStateProvider.ErrorButtonState.toButtonUiStates(
    state: MediaUploadErrorViewModel.UiState,
): Pair<ErrorButtonUiState?, ErrorButtonUiState?> {
    val selected = (state as? MediaUploadErrorViewModel.UiState.Working)?.selectedButton
    val enabled = state is MediaUploadErrorViewModel.UiState.Pending
    return Pair(
        primary.toButtonUiState(false, selected == SelectedErrorButton.PRIMARY, enabled),
        secondary?.toButtonUiState(true, selected == SelectedErrorButton.SECONDARY, enabled),
    )
}

@Composable
private fun MediaErrorAction.toButtonUiState(
    isSecondary: Boolean,
    inProgress: Boolean,
    enabled: Boolean,
) = ErrorButtonUiState(
    text = stringResource(
        when (this) {
            MediaErrorAction.Delete -> MediaR.string.media_messaging_image_upload_error_delete
            MediaErrorAction.RemoveAllMedia -> MediaR.string.media_messaging_image_upload_error_remove_all
            MediaErrorAction.RemoveNonRetryable -> MediaR.string.media_messaging_image_upload_error_remove_failed
        }
    ),
    action = this,
    isSecondary = isSecondary,
    inProgress = inProgress,
    enabled = enabled,
)
