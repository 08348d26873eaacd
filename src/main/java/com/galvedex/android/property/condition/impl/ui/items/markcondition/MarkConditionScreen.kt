/*
 * Composes a modal bottom sheet that loads one item by id, lets the user set its condition, note,
 * replacement cost and photos, and reports a MarkConditionResult through onDismiss. All data and
 * events go through MarkConditionViewModel. A DisposableEffect keyed on id checks the feature flag
 * and loads the item, and it clears the view model when disposed. The view model's uiState picks a
 * loading, error or content body. The content body keeps local editable copies of the fields and
 * sends them back only in a Save event, which is enabled only when isConditionValid passes and a
 * field has been changed.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog.MarkConditionDialog
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.impl.ui.items.markcondition.upload.FileCaptureHandler
import com.galvedex.android.property.condition.impl.ui.items.markcondition.upload.FileUploadProgressBottomSheet
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.shared.PhotoUi
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun MarkConditionScreen(
    id: Long,
    sheetState: SheetState,
    onDismiss: (MarkConditionResult) -> Unit,
) {
    val viewModel: MarkConditionViewModel = tangleViewModel()
    // This is kept as a State object rather than a delegate so that its value can serve as the
    // LaunchedEffect key below.
    val markConditionDataResult = viewModel.markConditionResult.collectAsStateWithLifecycle()

    // Keyed on id: when id changes or the sheet leaves composition, the view model's screen state
    // and close signal are cleared, and then the flag check and load run again for the new id.
    DisposableEffect(id) {
        viewModel.checkZdocsMlKitFeatureFlag()
        viewModel.load(id)
        onDispose {
            viewModel.clear()
        }
    }

    // The effect restarts whenever the result value changes, so each new non-null result calls
    // onDismiss once. A null result does nothing. Emitting a result equal to the previous one does
    // not restart the effect.
    LaunchedEffect(markConditionDataResult.value) {
        markConditionDataResult.value?.let { result ->
            onDismiss(result)
        }
    }

    val zDocsUploadState by viewModel.zDocsUploadState.collectAsStateWithLifecycle()
    // This is composed outside the modal sheet and before the uiState branches, so upload progress
    // shows whatever state the screen is in. The remembered lambda keeps the cancel callback
    // stable across recompositions.
    FileUploadProgressBottomSheet(
        state = zDocsUploadState,
        onCancel = remember(viewModel) {
            { viewModel.handleEvent(MarkConditionEvent.CancelUpload) }
        },
    )

    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    // Like the upload sheet, the dialog sits outside the uiState branches. Its events go to
    // handleDialogEvent rather than handleEvent.
    MarkConditionDialog(
        state = dialogState,
        onEvent = remember(viewModel) { viewModel::handleDialogEvent },
    )

    // Dismissing the sheet by swipe or scrim reports MarkConditionResult.Dismiss directly, without
    // going through the view model. The lambda is rebuilt only when onDismiss changes.
    StyledModalBottomSheet(
        onDismissRequest = remember(onDismiss) { { onDismiss(MarkConditionResult.Dismiss) } },
        sheetState = sheetState,
        shape = RectangleShape,
    ) {
        when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
            MarkConditionScreenState.Loading -> {
                CenteredLoadingIndicator()
            }

            is MarkConditionScreenState.Error -> {
                PropertyConditionErrorScreen(
                    message = stringResource(uiState.errorMessage),
                    onRetry = remember(viewModel, id) {
                        {
                            // Retry calls load again for the same id. It neither clears the view
                            // model nor re-runs the feature-flag check, which happen only when the
                            // DisposableEffect restarts.
                            viewModel.load(id)
                        }
                    },
                )
            }

            is MarkConditionScreenState.Content -> {
                // Handle file capture menu
                val showFileCaptureMenu by viewModel.showFileCaptureMenu.collectAsStateWithLifecycle()
                // This is called on every recomposition of the Content branch, not remembered.
                val zDocsCapture = viewModel.getZDocsCapture()
                // Create FileCaptureHandler for this scope
                val currentPhotoCount =
                    uiState.photos.filterIsInstance<PhotoUi.PhotoUrl>().size
                // An item holds at most 8 photos
                val remainingSlots = 8 - currentPhotoCount
                val isMLKitEnabled by viewModel.isZdocsMlKitEnabled.collectAsStateWithLifecycle()
                // maxFiles counts only PhotoUrl entries. For example, 3 PhotoUrl photos plus any
                // number of other PhotoUi kinds give 8 - 3 = 5 slots. Captured files go to
                // handleFileCaptureResult, and closing the menu sends DismissFileCaptureMenu.
                FileCaptureHandler(
                    showMenu = showFileCaptureMenu,
                    maxFiles = remainingSlots,
                    zDocsCapture = zDocsCapture,
                    useMlKit = isMLKitEnabled,
                    onResult =
                    remember(viewModel) { { fileResult -> viewModel.handleFileCaptureResult(fileResult) } },
                    onDismiss =
                    remember(viewModel) {
                        { viewModel.handleEvent(MarkConditionEvent.DismissFileCaptureMenu) }
                    },
                )

                // Observe one-time events from ViewModel
                val onEvent = remember(viewModel) { viewModel::handleEvent }
                val snackbarEventState = viewModel.snackbarEvent.collectAsStateWithLifecycle()
                // The event is mapped again on each recomposition. It stays null until the view
                // model emits a snackbar event.
                val snackbarState = snackbarEventState.value?.toSnackbarState()
                val isSubmittedDataLoading by viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()

                MarkConditionScreenContent(
                    content = uiState,
                    snackbarState = snackbarState,
                    onEvent = onEvent,
                    isSubmittedDataLoading = isSubmittedDataLoading,
                )
            }
        }
    }
}

/**
 * Renders the editable form for loaded content and turns user actions into MarkConditionEvent
 * calls. Edits stay in local state until Save sends them.
 */
@Composable
fun MarkConditionScreenContent(
    content: MarkConditionScreenState.Content,
    snackbarState: PropertyConditionSnackbarState?,
    onEvent: (MarkConditionEvent) -> Unit,
    isSubmittedDataLoading: Boolean,
) {
    // Create separate states for condition and note
    val itemConditionState =
        remember { mutableStateOf(content.itemCondition) }
    // remember has no key here, so these states take their starting values from the first content
    // only. A later Content with different values does not reset the user's edits.
    val itemNoteState = remember { mutableStateOf(content.itemNote) }
    val replacementCostState = remember { mutableStateOf(content.replacementCost) }
    // The flag starts false and is only ever set to true. Changing a field and then changing it
    // back still leaves Save eligible.
    val hasChangesState = remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar is dismissed, and only then is ClearSnackbarEvent
    // sent. If snackbarState changes while a snackbar is showing, the effect is cancelled and
    // restarts with the new state.
    LaunchedEffect(snackbarState) {
        snackbarState?.let { state ->
            snackbarHostState.showSnackbar(state.message)
            onEvent(MarkConditionEvent.ClearSnackbarEvent)
        }
    }

    // This is recomputed on every recomposition from the current local condition and note, so Save
    // updates as soon as the user edits.
    val isConfirmEnable = isConditionValid(content, itemNoteState.value, itemConditionState.value)

    // The screen content
    Scaffold(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
        ),
        topBar = {
            PropertyConditionTopBar(
                title = content.title,
                navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                actions =
                listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.pcr_delete),
                        iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_delete_outline,
                        onClick = remember(onEvent) { { onEvent(MarkConditionEvent.DeleteItem) } },
                    ),
                ),
                onNavigationIconClicked = remember(onEvent) { { onEvent(MarkConditionEvent.Dismiss) } },
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // The style type comes from the current snackbarState, while the text comes from
                // the host's snackbar data. If snackbarState is null, nothing is drawn even when
                // the host holds data.
                snackbarState?.let { state ->
                    StyledSnackbar(
                        snackbarType = state.snackbarType,
                        message = it.visuals.message,
                    )
                }
            }
        },
        bottomBar = {
            SaveButton(
                isConfirmEnable && hasChangesState.value,
                isSubmittedDataLoading,
                onClick = remember(onEvent) {
                    {
                        // The lambda is remembered only on onEvent, but it reads the state objects
                        // when clicked, so it always sends the latest condition, note and cost.
                        onEvent(
                            MarkConditionEvent.Save(
                                itemConditionState.value,
                                itemNoteState.value,
                                replacementCostState.value,
                            ),
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier =
            Modifier
                .padding(innerPadding)
                .padding(horizontal = Constellation.size.spacing.default)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarkConditionSection(
                condition = itemConditionState.value,
                onConditionSelected = remember(content) {
                    { condition ->
                        itemConditionState.value = condition
                        // Changes are flagged only when the new value differs from the loaded
                        // content. The lambda is keyed on content, so a new content object gives a
                        // fresh comparison baseline.
                        if (condition != content.itemCondition) {
                            hasChangesState.value = true
                        }
                    }
                },
                modifier =
                    Modifier.padding(
                        bottom = Constellation.size.spacing.layout.default,
                    ),
            )

            // The note error shows when the condition is Repair or Cosmetic and the note is blank,
            // which is the same note rule isConditionValid uses to block Save.
            NoteSection(
                note = itemNoteState.value,
                onValueChange = remember(content) {
                    { note ->
                        itemNoteState.value = note
                        // The note counts as changed only when it differs from the loaded note. A
                        // change is registered even if the new text is blank.
                        if (note != content.itemNote) {
                            hasChangesState.value = true
                        }
                    }
                },
                showError = (itemConditionState.value == ItemStatus.Repair || itemConditionState.value == ItemStatus.Cosmetic) && itemNoteState.value.isBlank(),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            )

            // Replacement cost section
            ReplacementCostSection(
                replacementCost = replacementCostState.value,
                onValueChange = remember(content) {
                    { cost ->
                        replacementCostState.value = cost
                        // This follows the same rule as the other fields: only a value that
                        // differs from the loaded replacement cost marks the form as changed.
                        if (cost != content.replacementCost) {
                            hasChangesState.value = true
                        }
                    }
                },
            )

            // Photos section
            PhotosSection(
                photos = content.photos,
                isRequired = itemConditionState.value == ItemStatus.Good,
                onAddPhoto = remember(onEvent) { { onEvent(MarkConditionEvent.AddPhoto) } },
                onRemovePhoto = remember(onEvent) { { photo -> onEvent(MarkConditionEvent.DeletePhoto(photo.remoteId)) } },
            )
        }
    }
}

/**
 * The button is enabled only when the caller passes validity combined with the has-changes flag.
 * While a submit is loading, it shows progress instead.
 */
@Composable
private fun SaveButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    StyledFilledButton(
        state =
        ButtonState(
            text = stringResource(R.string.pcr_save),
            inProgress = isLoading,
            enabled = isEnabled,
        ),
        modifier = Modifier.padding(Constellation.size.spacing.tighter).fillMaxWidth(),
        onClick = onClick,
    )
}

/**
 * Validation reads photos from content, which the view model owns, and the note and condition from
 * the local edits. Good needs at least one photo of any PhotoUi kind. Repair and Cosmetic need a
 * PhotoUrl and a non-blank note. For example, Repair with note "Scratched" and no PhotoUrl returns
 * false, while Good with one photo of any kind returns true. The when is used as an expression, so
 * adding an ItemStatus value requires a branch here.
 */
private fun isConditionValid(
    uiState: MarkConditionScreenState.Content,
    notes: String,
    itemCondition: ItemStatus,
): Boolean {
    // Base enablement: Good requires photos; Repair/Cosmetic requires photo+note; Not reviewed disabled
    val baseEnabled = when (itemCondition) {
        ItemStatus.Good -> uiState.photos.isNotEmpty()
        ItemStatus.Repair, ItemStatus.Cosmetic -> uiState.photos.any { it is PhotoUi.PhotoUrl } && notes.isNotBlank()
        ItemStatus.NotReviewed -> false
    }
    return baseEnabled
}
