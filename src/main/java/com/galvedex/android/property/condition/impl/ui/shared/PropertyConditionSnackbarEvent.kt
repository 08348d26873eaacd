/*
 * Lists the snackbar messages the property condition screens can raise and converts each one into
 * displayable state. toSnackbarState is composable because it resolves localized string resources,
 * so it can only run during composition. Each case pairs a message with a severity: CRITICAL for
 * failures, and INFO for permission prompts and the notice that another user deleted an item.
 */
package com.galvedex.android.property.condition.impl.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.property.condition.impl.R

sealed interface PropertyConditionSnackbarEvent {

    @Composable
    fun toSnackbarState(): PropertyConditionSnackbarState {
        // The when has no else branch and covers every subtype of the sealed interface. A new
        // event will not compile until it gets a case here.
        return when (this) {
            // Objects are matched by equality, while ItemNotFound needs an is check because it is
            // a class carrying data.
            ErrorAddingItem -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_error_adding_item_to_space),
                snackbarType = SnackbarType.CRITICAL
            )

            is ItemNotFound -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_item_deleted_by_other_user, itemName),
                snackbarType = SnackbarType.INFO
            )

            FailedImageUpload -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_failed_to_upload_files),
                snackbarType = SnackbarType.CRITICAL
            )

            ImageUploadLimit -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_conflict_upload_limit),
                snackbarType = SnackbarType.CRITICAL
            )

            EnableCameraPermission -> PropertyConditionSnackbarState(
                message = stringResource(id = R.string.pcr_enable_camera_permission),
                snackbarType = SnackbarType.INFO
            )

            EnableStoragePermission -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_enable_storage_permission),
                snackbarType = SnackbarType.INFO
            )

            NetworkError -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_network_error),
                snackbarType = SnackbarType.CRITICAL
            )

            SigningError -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_report_in_signing),
                snackbarType = SnackbarType.CRITICAL
            )

            FailedImageCaptureLaunch -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_failed_image_capture_launch),
                snackbarType = SnackbarType.CRITICAL
            )

            FailedImageCaptureResult -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_failed_image_capture_result),
                snackbarType = SnackbarType.CRITICAL
            )

            SomethingWentWrong -> PropertyConditionSnackbarState(
                message = stringResource(R.string.pcr_something_went_wrong),
                snackbarType = SnackbarType.CRITICAL
            )
        }
    }

    /**
     * As data objects, these singletons compare equal to themselves and print their own name,
     * which keeps logs and state comparisons readable.
     */
    data object SomethingWentWrong : PropertyConditionSnackbarEvent

    data object SigningError : PropertyConditionSnackbarEvent

    data object NetworkError : PropertyConditionSnackbarEvent

    data object ImageUploadLimit : PropertyConditionSnackbarEvent

    data object EnableCameraPermission : PropertyConditionSnackbarEvent

    data object EnableStoragePermission : PropertyConditionSnackbarEvent

    data object FailedImageUpload : PropertyConditionSnackbarEvent

    data object FailedImageCaptureLaunch : PropertyConditionSnackbarEvent

    data object FailedImageCaptureResult : PropertyConditionSnackbarEvent

    data object ErrorAddingItem : PropertyConditionSnackbarEvent

    /**
     * The only event with a payload: itemName is passed as the format argument of its string
     * resource, so "Stove" is inserted into the deleted-item message.
     */
    data class ItemNotFound(val itemName: String) : PropertyConditionSnackbarEvent
}
