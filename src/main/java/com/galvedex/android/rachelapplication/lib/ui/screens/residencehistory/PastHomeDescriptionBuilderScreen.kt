/*
 * Composable wizard step where the user writes an optional description of a past residence, in
 * either add or edit mode. The text is read from and written to the view model, and its length
 * decides whether the toolbar action may proceed. Depending on the builder mode, the toolbar
 * action either asks the view model to save or moves straight on through onNextAction. Save
 * results come back through LiveData: a success value fires the navigation callback for the
 * current mode, and an error message id is shown in a snackbar after the view model is asked to
 * clear it. A remembered state holder bundles the snackbar host, coroutine scope, lifecycle owner,
 * focus manager, view model and resources for the screen to use.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R.string
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * The suppression covers the derivedStateOf created further down without remember, so it is
 * rebuilt on each recomposition while still reading the remembered length flag.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PastHomeDescriptionBuilderScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastResidenceBuilderMode,
    onCloseAction: () -> Unit,
    onNextAction: (saveOnly: Boolean, residenceType: ResidenceType?) -> Unit,
    onAddAction: (residenceType: ResidenceType?) -> Unit,
    onSaveAction: (residenceType: ResidenceType?) -> Unit,
) {

    // Built before the null-id check because the error branch also needs its snackbar host and
    // snackbar type.
    val builderState: PastHomeDescriptionBuilderState = rememberPastHomeDescriptionBuilderState(viewModel = viewModel)

    // A null id stops composition here after composing only a snackbar host: nothing after this
    // block, including the Scaffold and the save calls that need the id, is composed.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        // Called directly in composition rather than in an effect, so the request is made again
        // whenever this branch recomposes.
        builderState.showErrorSnackbar(string.something_went_wrong)
        Box(Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = builderState.snackbarHostState,
                snackbarType = builderState.snackbarType,
            )
        }
        return
    }

    // observeAsState yields null until the LiveData holds a value, so a non-null success means a
    // save has completed since observation began.
    val saveSuccess: LiveData<Unit> = viewModel.savePastHomeSuccess
    val success = saveSuccess.observeAsState().value
    val pastHomeErrorMessageId: LiveData<Int?> = viewModel.pastHomeErrorMessageId
    val pastHomeErrorMessageIdVal = pastHomeErrorMessageId.observeAsState().value

    // Runs during composition whenever a non-null id is observed; the view model is asked to clear
    // the id before the snackbar is requested.
    pastHomeErrorMessageIdVal?.let { messageId ->
        viewModel.clearPastHomeErrorMessageId()
        builderState.showErrorSnackbar(messageId)
    }

    success?.let {
        // Keyed on Unit, so the navigation below runs once when success first becomes non-null,
        // not on every recomposition that still sees it. If success later turns null, the effect
        // leaves composition, and a new value would run it again.
        DisposableEffect (Unit) {
            // Routing after a save: Add and final calls onAddAction; Add and not final calls
            // onNextAction(false, …); Edit that is individual or final calls onSaveAction; any
            // other Edit calls onNextAction(true, …). The same residence type from the view model
            // is passed in every case.
            when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        onAddAction(viewModel.pastResidenceType)
                    } else {
                        onNextAction(false, viewModel.pastResidenceType)
                    }
                }
                is PastResidenceBuilderMode.Edit -> {
                    if (builderMode.isIndividualEdit) {
                        onSaveAction(viewModel.pastResidenceType)
                    } else {
                        if (builderMode.isFinalScreen) {
                            onSaveAction(viewModel.pastResidenceType)
                        } else {
                            onNextAction(true, viewModel.pastResidenceType)
                        }
                    }
                }
            }

            // Nothing to undo; the effect exists only for its one-time callback.
            onDispose { }
        }
    }

    // Remembered across recompositions and updated only in the text field's onValueChange, so a
    // loaded description longer than the limit is not flagged until the user edits it.
    val descriptionLengthIsInvalid = remember { mutableStateOf(false) }
    val descriptionLengthIsInvalidDerived = derivedStateOf { descriptionLengthIsInvalid.value }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val topBarActionTitle: String = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // These labels must match the click handler below: Add shows Add only on the
                    // final screen, which is also the only Add case that saves.
                    if (builderMode.isFinalScreen) {
                        stringResource(string.toolbar_add)
                    } else {
                        stringResource(string.toolbar_next)
                    }
                }
                is PastResidenceBuilderMode.Edit -> {
                    // Edit shows Save for an individual edit or the final screen, the two Edit
                    // cases that call savePastResidence.
                    if (builderMode.isIndividualEdit || builderMode.isFinalScreen) {
                        stringResource(string.toolbar_save)
                    } else {
                        stringResource(string.toolbar_next)
                    }
                }
            }

            val topBarTitle: String = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // The new residence's position, pastHomeNumber, is formatted into the title.
                    stringResource(string.residence_history_past_home_no_title, builderMode.pastHomeNumber)
                }
                is PastResidenceBuilderMode.Edit -> {
                    // A null pastResidenceNumber falls back to the hyphen string resource, so the
                    // title still formats.
                    stringResource(string.residence_history_edit_past_home_no_title, builderMode.pastResidence.pastResidenceNumber ?: stringResource(id = string.data_area_hyphen))
                }
            }

            val onActionItemClick: () -> Unit = onClick@{
                // Focus is cleared before any branch runs, including the early return on invalid
                // length.
                builderState.clearFocus()
                when (builderMode) {
                    is PastResidenceBuilderMode.Add -> {
                        // An over-limit description blocks both saving and advancing; only the
                        // snackbar is shown.
                        if (descriptionLengthIsInvalidDerived.value) {
                            builderState.showErrorSnackbar(string.wizard_invalid_error_message)
                            return@onClick
                        }
                        if (builderMode.isFinalScreen) {
                            // Navigation does not happen here; it follows later from the success
                            // observer once the view model reports the save.
                            viewModel.savePastResidence(applicationId, builderMode)
                        } else {
                            // A non-final Add step advances without saving, passing saveOnly as
                            // false.
                            onNextAction(false, viewModel.pastResidenceType)
                        }
                    }
                    is PastResidenceBuilderMode.Edit -> {
                        if (descriptionLengthIsInvalidDerived.value) {
                            builderState.showErrorSnackbar(string.wizard_invalid_error_message)
                            return@onClick
                        }
                        if (builderMode.isIndividualEdit) {
                            // An individual edit saves right away whether or not it is the final
                            // screen; the success observer then calls onSaveAction.
                            viewModel.savePastResidence(applicationId, builderMode)
                        } else {
                            if (builderMode.isFinalScreen) {
                                viewModel.savePastResidence(applicationId, builderMode)
                            } else {
                                // A non-final step in a full edit advances without saving here,
                                // passing saveOnly as true.
                                onNextAction(true, viewModel.pastResidenceType)
                            }
                        }
                    }
                }
            }

            val actionItems: List<TopAppBarActionItem> = listOf(
                TopAppBarActionItem(
                    topBarActionTitle,
                    null,
                    onClick = onActionItemClick
                )
            )

            ConstellationTopAppBar(
                title = topBarTitle,
                actions = actionItems,
                navigationIconRes = drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(string.close_dialog_content_desc),
                onNavigationClick = {
                    onCloseAction()
                },
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.textPrimary,
            )
        },
        snackbarHost = { Box(Modifier.fillMaxSize()) {
            // The same snackbar host state used by every showErrorSnackbar call on this screen, so
            // messages appear in the Scaffold.
            SetupApplicationSnackbar(
                snackbarHostState = builderState.snackbarHostState,
                snackbarType = builderState.snackbarType,
            )
        }
        }
    ) { paddingValues ->

        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(ConstellationTheme.colors.backgroundPrimary)
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
        ) {

            // Only an individual edit loads the builder's data into the view model here; other
            // modes rely on what the view model already holds.
            if (builderMode is PastResidenceBuilderMode.Edit) {
                if (builderMode.isIndividualEdit) {
                    // Keyed on builderMode, so the load runs once per mode value and again only if
                    // a different mode is passed in.
                    LaunchedEffect(builderMode) {
                        viewModel.updateDataFromBuilder(builderMode)
                    }
                }
            }

            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = 0.dp,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXLarge,
                    )
            ) {
                // Section heading above the description field.
                Text(
                    text = stringResource(string.residence_history_past_home_description_section_title),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                    style = Constellation.textStyle.headingXS
                )

                // Marks the description as optional; an empty value passes the length check.
                Text(
                    text = stringResource(string.optional),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    style = Constellation.textStyle.bodySmall
                )

                // Read on every recomposition, so the text field shows whatever the view model
                // currently holds, and each edit takes effect only after setPastHomeDescription
                // updates it.
                val pastResidenceDescription = viewModel.pastResidenceDescription

                // Sentence capitalization and a Done action suit free-form text typed as one
                // block.
                val keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                )

                // The 510 limit here and in onValueChange must stay equal. For example, a
                // 511-character value sets the flag to true, and the next toolbar tap shows the
                // invalid-input snackbar instead of saving or advancing. The field always shows
                // ten lines, since minLines and maxLines are both 10.
                TextAreaField(
                    value = pastResidenceDescription,
                    onValueChange = {
                        // Text beyond the character limit blocks the toolbar action
                        descriptionLengthIsInvalid.value = it.length > 510
                        viewModel.setPastHomeDescription(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingMedium),
                    keyboardOptions = keyboardOptions,
                    minLines = 10,
                    maxLines = 10,
                    maxLength = 510
                )
            }
        }
    }
}

/**
 * Defaults come from the composition, so callers normally pass only the view model.
 */
@Composable
fun rememberPastHomeDescriptionBuilderState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): PastHomeDescriptionBuilderState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // The remember keys omit focusManager, so a change to the focus manager alone does not rebuild
    // the state, and the holder keeps the one captured when it was created.
    PastHomeDescriptionBuilderState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
}
