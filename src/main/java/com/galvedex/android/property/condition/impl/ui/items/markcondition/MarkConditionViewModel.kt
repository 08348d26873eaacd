/*
 * Drives a screen for recording an item's condition, note and replacement cost and for managing
 * its photos, with each piece of UI state in its own StateFlow. load fetches the item with images
 * and attributes and turns the response into a screen state through the state builder. Only when
 * that state is content does it initialize the upload handler, and a failure there replaces the
 * content with an error. User actions arrive through handleEvent, handleDialogEvent and
 * handleFileCaptureResult. Saves and deletes go to the repository, and their outcome becomes
 * either a snackbar event or a markConditionResult for the screen to act on.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.impl.data.response.AttributeType
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionErrorType
import com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog.MarkConditionDialogEvent
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.MarkConditionDialogState
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ZDocsUploadDialogState
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ZDocsUploadHandler
import com.galvedex.android.property.condition.impl.ui.items.markcondition.upload.FileCaptureHandlerResult
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The image helper factory is not kept as a field; it is used once to build imageStateHelper over
 * this class's own state and snackbar flows.
 */
class MarkConditionViewModel(
    private val repository: ComponentRepository,
    private val markConditionStateBuilder: MarkConditionStateBuilder,
    private val itemIdProvider: ItemIdProvider,
    private val zDocsUploadHandler: ZDocsUploadHandler,
    private val dialogStateHandler: DialogStateHandler,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetry: Telemetry,
    imageStateHelperFactory: ImageStateHelper.Factory,
) : ViewModel() {
    /**
     * Starts as Loading, and both load and clear put it back to Loading before anything else
     * happens.
     */
    private val _uiState = MutableStateFlow<MarkConditionScreenState>(MarkConditionScreenState.Loading)
    val uiState: StateFlow<MarkConditionScreenState> = _uiState.asStateFlow()
    /**
     * Holds at most one pending snackbar, so a new event overwrites one the screen has not
     * consumed yet. The screen empties it by sending ClearSnackbarEvent.
     */
    private val _snackbarEvent = MutableStateFlow<PropertyConditionSnackbarEvent?>(null)
    val snackbarEvent: StateFlow<PropertyConditionSnackbarEvent?> = _snackbarEvent.asStateFlow()
    /**
     * Receives the mutable flows themselves, so photo add and remove outcomes reach the screen
     * without passing through this class. It must stay below those two declarations, because
     * Kotlin runs property initializers in order.
     */
    private val imageStateHelper: ImageStateHelper =
        imageStateHelperFactory.create(_uiState, _snackbarEvent)
    /**
     * True while a save or delete runs. It is reset in invokeOnCompletion, so it also clears when
     * the coroutine fails or is cancelled.
     */
    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading: StateFlow<Boolean> = _isSubmittedDataLoading.asStateFlow()
    /**
     * Stays null while the screen should remain open. Dismiss, ItemNotFound or SigningError tell
     * it to close, and clear sets it back to null.
     */
    private val _markConditionResult = MutableStateFlow<MarkConditionResult?>(null)
    val markConditionResult: StateFlow<MarkConditionResult?> = _markConditionResult.asStateFlow()
    private val _showFileCaptureMenu = MutableStateFlow(false)
    val showFileCaptureMenu: StateFlow<Boolean> = _showFileCaptureMenu.asStateFlow()
    /**
     * Exposed directly from the handler, so upload progress is owned and updated there rather than
     * here.
     */
    val zDocsUploadState: StateFlow<ZDocsUploadDialogState> = zDocsUploadHandler.zDocsUploadDialogState
    val dialogState: StateFlow<MarkConditionDialogState?> = dialogStateHandler.dialogState
    /**
     * Stays false until checkZdocsMlKitFeatureFlag has finished fetching the flag.
     */
    private val _isZdocsMlKitEnabled = MutableStateFlow(false)
    val isZdocsMlKitEnabled: StateFlow<Boolean> = _isZdocsMlKitEnabled.asStateFlow()

    /**
     * Besides returning a state, the builder can call onItemNotFound or onSigningError, which set
     * markConditionResult so the screen closes.
     */
    fun load(itemId: Long) {
        _uiState.value = MarkConditionScreenState.Loading

        viewModelScope.launch {
            val response = repository.getPropertyComponentItem(
                itemId = itemId,
                includeItemImages = true,
                includeItemAttributes = true
            )

            var state = markConditionStateBuilder.buildState(
                itemIdProvider,
                response,
                onItemNotFound = { onItemNotFound() },
                onSigningError = { onSigningError() }
            )

            // Builder errors skip upload initialization. For example, if the builder returns
            // Content but initialize reports NetworkError, the screen shows pcr_network_error
            // instead of the item.
            if (state is MarkConditionScreenState.Content) {
                // Initialize ZDocs upload handler if content is available
                state = when (zDocsUploadHandler.initialize()) {
                    ZDocsUploadHandler.InitializationResult.NetworkError ->
                        MarkConditionScreenState.Error(R.string.pcr_network_error)

                    ZDocsUploadHandler.InitializationResult.Error ->
                        MarkConditionScreenState.Error(R.string.pcr_something_went_wrong)

                    else -> state
                }
            }

            _uiState.value = state
        }
    }

    /**
     * DeleteItem only opens a confirmation dialog; the removal itself waits for
     * MarkConditionDialogEvent.DeleteItem in handleDialogEvent.
     */
    fun handleEvent(event: MarkConditionEvent) {
        when (event) {
            is MarkConditionEvent.Save -> storeItemAttributes(event.condition, event.note, event.replacementCost)
            is MarkConditionEvent.DeleteItem -> dialogStateHandler.showDeleteConfirmation()
            is MarkConditionEvent.Dismiss -> _markConditionResult.value = MarkConditionResult.Dismiss
            is MarkConditionEvent.ClearSnackbarEvent -> _snackbarEvent.value = null
            is MarkConditionEvent.DeletePhoto -> viewModelScope.launch {
                // Runs in viewModelScope, and the helper writes any resulting state or snackbar
                // straight into the shared flows.
                imageStateHelper.removeItemImage(event.itemImageId)
            }
            is MarkConditionEvent.CancelUpload -> zDocsUploadHandler.cancelUpload()
            is MarkConditionEvent.AddPhoto -> _showFileCaptureMenu.value = true
            is MarkConditionEvent.DismissFileCaptureMenu -> _showFileCaptureMenu.value = false
        }
    }

    /**
     * Picked files are uploaded, and the outcome comes back through handleUploadResult. Both
     * capture failures are logged to telemetry and shown as a snackbar, while None does nothing.
     */
    fun handleFileCaptureResult(result: FileCaptureHandlerResult) {
        when (result) {
            is FileCaptureHandlerResult.Files -> {
                zDocsUploadHandler.uploadToZdocs(
                    result.uris,
                    onUploadComplete = { handleUploadResult(it) }
                )
            }

            is FileCaptureHandlerResult.ImageCaptureLaunchError -> {
                // The exception message can be null, in which case the map value is null too.
                telemetry.logEvent(
                    Telemetry.Event(
                        "ZDocsImageCaptureLaunchError",
                        customData = mapOf(
                            "errorMessage" to result.exception.message
                        )
                    )
                )
                _snackbarEvent.value = PropertyConditionSnackbarEvent.FailedImageCaptureLaunch
            }

            FileCaptureHandlerResult.ImageCaptureResultError -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        "ZDocsImageCaptureResultError"
                    )
                )
                _snackbarEvent.value = PropertyConditionSnackbarEvent.FailedImageCaptureResult
            }

            FileCaptureHandlerResult.None -> {}
        }
    }

    /**
     * Every branch hides the current dialog first, so the dialog is gone before any follow-up work
     * starts.
     */
    fun handleDialogEvent(event: MarkConditionDialogEvent) {
        when (event) {
            is MarkConditionDialogEvent.OverrideConflict -> {
                dialogStateHandler.hideDialog()
                // Resends the values the user originally submitted, carried in the conflict
                // dialog, this time with override set.
                storeItemAttributes(event.condition, event.notes, event.replacementCost, isOverriding = true)
            }
            is MarkConditionDialogEvent.DismissUpdateConflictDialog -> {
                dialogStateHandler.hideDialog()
                // Reload the item data
                load(itemIdProvider.getItemId())
            }
            is MarkConditionDialogEvent.DismissDeleteConflictDialog -> {
                dialogStateHandler.hideDialog()
                // Closes the screen, because the item's deletion conflicted with this edit.
                _markConditionResult.value = MarkConditionResult.Dismiss
            }
            is MarkConditionDialogEvent.DeleteItem -> {
                dialogStateHandler.hideDialog()
                removePropertyItem()
            }
            is MarkConditionDialogEvent.Dismiss -> {
                dialogStateHandler.hideDialog()
            }
        }
    }

    /**
     * Failures and successes are handled separately, so a partial upload both shows a failure
     * snackbar and stores the uploaded files.
     */
    private fun handleUploadResult(result: UploadResult) {
        if (result.failedFiles.isNotEmpty()) {
            _snackbarEvent.value = PropertyConditionSnackbarEvent.FailedImageUpload
        }

        if (result.successfulFiles.isNotEmpty()) {
            // Files without a messageToken are dropped. For example, three successful files with
            // one token missing store two images, and if every token is missing, storeItemImages
            // receives an empty list.
            val messageTokens = result.successfulFiles.mapNotNull { it.messageToken }
            viewModelScope.launch {
                imageStateHelper.storeItemImages(messageTokens)
            }
        }
    }

    /**
     * Only an update conflict carries the submitted values into its dialog, so that
     * OverrideConflict can resend them. A delete conflict needs just the message, and any other
     * error type becomes a generic snackbar.
     */
    private fun handleAttributeConflictError(
        message: String,
        condition: ItemStatus,
        notes: String?,
        replacementCost: String?,
        errorDetails: PropertyConditionErrorType
    ) {
        when (errorDetails) {
            PropertyConditionErrorType.CONFLICT_UPDATE -> {
                dialogStateHandler.showUpdateConflictDialog(
                    message = message,
                    condition = condition,
                    notes = notes,
                    replacementCost = replacementCost
                )
            }
            PropertyConditionErrorType.CONFLICT_DELETE -> {
                dialogStateHandler.showDeleteConflictDialog(message = message)
            }
            else -> {
                _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
        }
    }

    /**
     * Sends condition, comment and replacement cost together as one attribute list for the
     * provider's current item and version. The condition must have a non-null backendName, or the
     * !! throws inside the coroutine.
     */
    private fun storeItemAttributes(
        condition: ItemStatus,
        note: String?,
        replacementCost: String?,
        isOverriding: Boolean = false
    ) {
        viewModelScope.launch {
            // Set inside the coroutine, so the loading flag turns on once the launched block
            // starts running.
            _isSubmittedDataLoading.value = true
            val itemId = itemIdProvider.getItemId()
            val itemVersionId = itemIdProvider.getItemVersionId()

            val result = repository.storeItemAttributes(
                itemId = itemId,
                itemVersionId = itemVersionId,
                itemAttributes = listOf(
                    ItemAttributeRequest(AttributeType.Condition, condition.backendName!!),
                    ItemAttributeRequest(AttributeType.Comment, note),
                    ItemAttributeRequest(AttributeType.ReplacementCost, replacementCost)
                ),
                override = isOverriding
            )

            when (result) {
                is ItemResult.Success -> {
                    // A successful save closes the screen rather than refreshing it.
                    _markConditionResult.value = MarkConditionResult.Dismiss
                }

                is ItemResult.ConflictError -> {
                    // Expects a ConflictError to carry a PropertyConditionApiErrorDto. A missing
                    // message becomes an empty string, and a missing error type falls back to the
                    // generic snackbar.
                    val apiError = result.error as PropertyConditionApiErrorDto
                    val errorDetails = apiError.data.propertyConditionErrorType
                    if (errorDetails != null) {
                        handleAttributeConflictError(apiError.message ?: "", condition, note, replacementCost, errorDetails)
                    } else {
                        _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                    }
                }

                is ItemResult.SigningError ->
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SigningError

                is ItemResult.Error ->
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong

                is ItemResult.NetworkError ->
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            }
        }.invokeOnCompletion {
            // Runs whether the save succeeded, failed or was cancelled.
            _isSubmittedDataLoading.value = false
        }
    }

    /**
     * Reached only after the user confirms the delete dialog. The flag is set before launching, so
     * the loading indicator appears at once.
     */
    private fun removePropertyItem() {
        _isSubmittedDataLoading.value = true

        viewModelScope.launch {
            val itemId = itemIdProvider.getItemId()
            // On Content the screen closes; the other two outcomes leave it open with a snackbar.
            val result = repository.removePropertyItem(itemId)
            when (result) {
                is RepoResult.Content ->
                    _markConditionResult.value = MarkConditionResult.Dismiss
                RepoResult.NetworkError ->
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
                RepoResult.Error ->
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
        }.invokeOnCompletion {
            _isSubmittedDataLoading.value = false
        }
    }

    private fun onItemNotFound() {
        // Set from the builder callback during load, so the screen closes instead of showing the
        // item.
        _markConditionResult.value = MarkConditionResult.ItemNotFound
    }

    private fun onSigningError() {
        _markConditionResult.value = MarkConditionResult.SigningError
    }

    /**
     * Resets only the screen state, the loading flag and the result. The snackbar, menu
     * visibility, dialog, upload state and feature flag keep their values.
     */
    fun clear() {
        _uiState.value = MarkConditionScreenState.Loading
        _isSubmittedDataLoading.value = false
        _markConditionResult.value = null
    }

    /**
     * Each call launches its own fetch, and isZdocsMlKitEnabled updates whenever that fetch
     * completes.
     */
    fun checkZdocsMlKitFeatureFlag() {
        viewModelScope.launch {
            _isZdocsMlKitEnabled.value = featureFlagManager.getFeatureFlag(
                BooleanFeatureFlag(RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_ZDOCS_ML_KIT.trialName)
            )
        }
    }

    /**
     * Returns the capture object owned by the upload handler, so capture and upload work from the
     * same instance.
     */
    fun getZDocsCapture(): ZDocsCapture {
        return zDocsUploadHandler.zDocsCapture
    }

    companion object
}
