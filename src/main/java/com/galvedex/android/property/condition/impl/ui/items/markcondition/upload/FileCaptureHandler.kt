package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityLaunchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A Composable that shows a menu of options for the user to choose from to add files, and handles the result.
 *
 * @param showMenu show the bottom sheet if true.
 * @param maxFiles The maximum number of files that can be selected. Used to determine whether to allow the user to
 * select multiple files.
 * @param zDocsCapture the document capture instance.
 * @param useMlKit If true, will use the ML Kit document capture API instead of ZDocs.
 * @param onResult the callback to invoke with the result of the file capture handler.
 * @param onDismiss the callback to invoke when the dialog is dismissed.
 */
@Composable
fun FileCaptureHandler(
    showMenu: Boolean,
    maxFiles: Int,
    zDocsCapture: ZDocsCapture,
    useMlKit: Boolean,
    onResult: (FileCaptureHandlerResult) -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val activity = LocalActivity.current

    // Both pickers take a PickVisualMediaRequest, so the Files action launches either one the same
    // way. A maxFiles of 1 or less uses the single picker.
    val multipleFileLauncher =
        if (maxFiles > 1) {
            getMultipleFileLauncher(maxFiles, onResult)
        } else {
            getSingleFileLauncher(onResult)
        }
    // The launchers are registered on every composition, not only while the menu is shown. The
    // menu is hidden by the time a result comes back, and the callback must still be registered
    // then.
    val captureLauncher = getCaptureLauncher(zDocsCapture, onResult)
    val mlkitCaptureLauncher = getMlKitCaptureLauncher(zDocsCapture, onResult)

    fun hideBottomSheet(
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
    ) {
        // invokeOnCompletion also runs if the hide is cancelled, so onDismiss is always called
        // once the sheet has stopped animating out.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onDismiss()
        }
    }

    if (showMenu) {
        FileCaptureMenu(
            sheetState = sheetState,
            onAction = { menuAction ->
                hideBottomSheet(scope, sheetState, onDismiss)
                when (menuAction) {
                    FileCaptureMenuAction.Files ->
                        multipleFileLauncher.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly,
                            ),
                        )
                    FileCaptureMenuAction.Camera ->
                        if (useMlKit) {
                            // Without an activity the camera action does nothing, and onResult is
                            // never called.
                            activity?.let {
                                zDocsCapture.launchWithMlKit(
                                    activity = activity,
                                    scannerLauncher = mlkitCaptureLauncher,
                                    zDocsCaptureActivityLaunchListener =
                                        object : ZDocsCaptureActivityLaunchListener {
                                            override fun onLaunchSuccess() {
                                                // Nothing to do onLaunchSuccess
                                            }

                                            override fun onLaunchCompleted() {
                                                // Nothing here either
                                            }

                                            // Only a failure to launch is reported here. Captured
                                            // pages come back through mlkitCaptureLauncher.
                                            override fun onLaunchFailure(exception: Exception) {
                                                onResult(FileCaptureHandlerResult.ImageCaptureLaunchError(exception))
                                            }

                                            override fun onLaunchCanceled() {
                                                // And nothing to do here for onLaunchCanceled
                                            }
                                        },
                                )
                            }
                        } else {
                            captureLauncher.launch(zDocsCapture.getActivityIntent(activity as Context))
                        }
                    // The sheet has already been hidden above, so nothing else is needed.
                    FileCaptureMenuAction.Dismiss -> Unit
                }
            },
        )
    }
}

@Composable
private fun getSingleFileLauncher(onResult: (FileCaptureHandlerResult) -> Unit) =
    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) {
            // A cancelled picker returns null, which is reported as None.
            onResult(FileCaptureHandlerResult.None)
        } else {
            onResult(FileCaptureHandlerResult.Files(listOf(uri)))
        }
    }

@Composable
private fun getMultipleFileLauncher(
    maxFiles: Int,
    onResult: (FileCaptureHandlerResult) -> Unit,
) = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxFiles.coerceAtLeast(2))) { uris ->
    if (uris.isEmpty()) {
        onResult(FileCaptureHandlerResult.None)
    } else {
        onResult(FileCaptureHandlerResult.Files(uris))
    }
}

@Composable
private fun getCaptureLauncher(
    capture: ZDocsCapture,
    onResult: (FileCaptureHandlerResult) -> Unit,
) = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
    activityResult.data?.let {
        onResult(FileCaptureHandlerResult.Files(capture.extractUris(it)))
    }
}

@Composable
private fun getMlKitCaptureLauncher(
    capture: ZDocsCapture,
    onResult: (FileCaptureHandlerResult) -> Unit,
) = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
    capture.handleActivityResult(activityResult, MlKitCaptureResultListener(onResult))
}
