/*
 * Renders the optional free-text description step for a current income, either inside an income
 * builder flow (non-null mode: Add or Edit) or as a standalone step of the rental application
 * (null mode). The main composable watches two view-model LiveData values: a save result that it
 * turns into a call to the caller's navigation callbacks, and an error id that it turns into a
 * snackbar. Saves start from the toolbar action or the bottom Next button through
 * saveCurrentIncome with a SaveTriggerSource, and that source decides where the standalone flow
 * goes after the save. The toolbar, bottom bar and text field share one isOverLimit flag: the
 * field sets it and the two bars read it to refuse saving. In standalone mode the body also
 * fetches income history and switches between loading, error and success layouts.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * The callbacks that matter depend on mode: a null mode uses onSaveAndExit, onNextStep and
 * onClose; Add uses onAddComplete or onNextStep; Edit uses onEditComplete or onNextStep. Every
 * callback is nullable and is invoked with ?., so a missing one silently does nothing.
 */
@Composable
fun CurrentIncomeDescriptionScreen(
    model: IncomeHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    mode: CurrentIncomeBuilderMode? = null,
    onClose: (() -> Unit)? = null,
    onSaveAndExit: ((IncomeType?) -> Unit)? = null,
    onNextStep: ((Boolean, IncomeType?) -> Unit)? = null,
    onAddComplete: ((IncomeType?) -> Unit)? = null,
    onEditComplete: ((IncomeType?) -> Unit)? = null,
) {
    // The state holder is created here so that the early-return error path below can show a
    // snackbar through it as well.
    val state = rememberCurrentIncomeDescriptionState(viewModel = model)
    // With no application id, only the snackbar host is composed on this screen.
    if (applicationId == null) {
        // Keyed on Unit, this logs and shows the snackbar once for each time this branch enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            SetupApplicationSnackbar(
                state.snackbarHostState,
                snackbarType = state.snackbarType,
            )
        }
        // The early return skips all fetching and layout, and it lets applicationId be used as a
        // non-null String in the rest of the function.
        return
    }

    // Only the standalone flow loads history from the server; builder modes get their data from
    // the builder (see BodyContent).
    if (mode == null) {
        LaunchedEffect(Unit) {
            model.getIncomeHistory(listingAlias, applicationId)
        }
    }

    // observeAsState yields null until the LiveData has emitted, so a null here means there is no
    // save result to act on yet.
    val saveSuccess = model.saveCurrentIncomeSuccess.observeAsState().value
    val errorMessageId = model.currentIncomeErrorMessageId.observeAsState().value
    // The id is cleared in the view model as soon as it is read, so each emitted error shows one
    // snackbar and also stops the Next button spinner that was started before the save.
    errorMessageId?.let {
        model.clearCurrentIncomeErrorMessageId()
        state.nextButtonLoading = false
        state.showErrorSnackbar(it)
    }

    // Any non-null save result enters the navigation effect below; a null result composes nothing
    // here.
    when (val result = saveSuccess) {
        null -> Unit
        else -> {
            // Keyed on Unit, the effect body runs once while the save result stays non-null, and
            // onDispose, which calls resetData, runs when the result goes back to null or the
            // screen leaves composition.
            DisposableEffect(Unit) {
                if (mode != null) {
                    when (mode) {
                        is CurrentIncomeBuilderMode.Add -> {
                            // A final Add screen completes the add; otherwise it moves to the next
                            // step with false as the first argument. Only the non-final Edit path
                            // passes true.
                            if (mode.isFinalScreen) onAddComplete?.invoke(model.currentIncomeType)
                            else onNextStep?.invoke(false, model.currentIncomeType)
                        }
                        is CurrentIncomeBuilderMode.Edit -> {
                            // Both individual and final edits finish with onEditComplete; only an
                            // edit that is neither individual nor final continues to the next
                            // step.
                            when {
                                mode.isIndividualEdit -> onEditComplete?.invoke(model.currentIncomeType)
                                mode.isFinalScreen -> onEditComplete?.invoke(model.currentIncomeType)
                                else -> onNextStep?.invoke(true, model.currentIncomeType)
                            }
                        }
                    }
                } else {
                    // In standalone mode the result says which control started the save. TOOLBAR
                    // exits, resets data with true and stops the toolbar spinner. NEXT_BUTTON
                    // advances and stops the button spinner. Any other value is ignored.
                    when (result) {
                        SaveTriggerSource.TOOLBAR -> {
                            onSaveAndExit?.invoke(model.currentIncomeType)
                            model.resetData(true)
                            state.isSaveAndExitInProgress = false
                        }
                        SaveTriggerSource.NEXT_BUTTON -> {
                            onNextStep?.invoke(false, model.currentIncomeType)
                            state.nextButtonLoading = false
                        }
                        else -> Unit
                    }
                }
                onDispose {
                    model.resetData()
                }
            }
        }
    }

    // remember, not rememberSaveable, holds this flag, so after the activity is recreated it
    // starts as false until the text is edited again.
    val isOverLimit = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            // Set up a top app bar on this screen
            ToolbarContent(
                mode = mode,
                state = state,
                model = model,
                onNextStep = onNextStep,
                onClose = onClose,
                isOverLimit = isOverLimit,
            )
        },
        bottomBar = {
            BottomBarContent(
                mode = mode,
                state = state,
                onClose = onClose,
                model = model,
                isOverLimit = isOverLimit,
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                SetupApplicationSnackbar(
                    state.snackbarHostState,
                    snackbarType = state.snackbarType,
                )
            }
        },
    ) {
        // Passing the Scaffold's padding keeps the body clear of the top and bottom bars.
        BodyContent(
            mode = mode,
            model = model,
            listingAlias = listingAlias,
            applicationId = applicationId,
            isOverLimit = isOverLimit,
            paddingValues = it,
        )
    }
}

/**
 * Holds the snackbar, focus, coroutine and resource dependencies that the screen's helpers share.
 */
@Composable
fun rememberCurrentIncomeDescriptionState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): CurrentIncomeDescriptionState {
    // focusManager is not one of the remember keys, so a new focus manager alone does not rebuild
    // the state holder.
    return remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
        CurrentIncomeDescriptionState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
    }
}

@Composable
private fun BodyContent(
    mode: CurrentIncomeBuilderMode?,
    model: IncomeHistoryViewModel,
    listingAlias: String,
    applicationId: String,
    isOverLimit: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    // In builder mode nothing is fetched from the network, and the content is shown straight away
    // with no loading or error states.
    if (mode != null) {
        when (mode) {
            is CurrentIncomeBuilderMode.Add -> {
                // no pre fetching needed for add view
            }
            is CurrentIncomeBuilderMode.Edit -> {
                // Only need to prefetch if individual edit
                if (mode.isIndividualEdit) {
                    // Keyed on mode, this copies the builder's data into the view model once for
                    // each distinct mode value, and again only if the mode changes.
                    LaunchedEffect(key1 = mode) {
                        model.updateDataFromBuilder(mode)
                    }
                }
            }
        }

        // Builder mode passes no progressState, so the progress meter is hidden.
        CurrentIncomeDescriptionContent(
            model = model,
            isOverLimit = isOverLimit,
            paddingValues = paddingValues,
        )
    } else {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        val uiState = model.uiState.collectAsStateWithLifecycle().value
        val lifecycleOwner = LocalLifecycleOwner.current

        // The observer is re-registered whenever the lifecycle owner changes and is removed on
        // dispose, so only one observer is attached at a time.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // On ON_STOP the UI state and the current income are cleared, so that
                    // returning to the screen starts from a fresh state rather than stale entry
                    // data.
                    Lifecycle.Event.ON_STOP -> {
                        model.resetUIState()
                        model.clearCurrentIncome()
                    }
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // Each ApplicationUIState case maps to a full-body layout; only Success shows the
        // description form.
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                FullBrownOutErrorScreen(description = uiState.brownoutMessage)
            }
            ApplicationUIState.GenericError -> {
                // Retry repeats the same fetch that the screen starts with when it first appears.
                GenericErrorScreen(
                    onRetryClick = { model.getIncomeHistory(listingAlias, applicationId) },
                )
            }
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                // Keyed on Unit inside the Success branch, this seeds the view model from the
                // loaded answers each time Success enters composition, for example again after a
                // retry goes Loading then Success. The answers may be null when rentalApplication
                // is null.
                LaunchedEffect(Unit) {
                    model.updateCurrentNewIncome(uiState.rentalApplicationData.rentalApplication?.answers)
                }
                CurrentIncomeDescriptionContent(
                    model = model,
                    isOverLimit = isOverLimit,
                    paddingValues = paddingValues,
                    progressState = uiState.sectionProgressState,
                )
            }
        }
    }
}

@Composable
private fun ToolbarContent(
    mode: CurrentIncomeBuilderMode?,
    state: CurrentIncomeDescriptionState,
    model: IncomeHistoryViewModel,
    onNextStep: ((Boolean, IncomeType?) -> Unit)?,
    onClose: (() -> Unit)?,
    isOverLimit: MutableState<Boolean>,
) {
    // The label follows the same branching as the save logic: a final Add shows Add; an individual
    // or final Edit shows Save; other builder steps show Next; standalone shows save-and-exit.
    val saveOrNextTextResId = if (mode != null) {
        when (mode) {
            is CurrentIncomeBuilderMode.Add -> {
                if (mode.isFinalScreen) {
                    R.string.toolbar_add
                } else {
                    R.string.toolbar_next
                }
            }
            is CurrentIncomeBuilderMode.Edit -> {
                when {
                    mode.isIndividualEdit -> R.string.toolbar_save
                    mode.isFinalScreen -> R.string.toolbar_save
                    else -> R.string.toolbar_next
                }
            }
        }
    } else {
        R.string.toolbar_save_exit
    }
    // There is a single action. Its spinner follows isSaveAndExitInProgress, which only the
    // standalone branch sets to true.
    val actions = listOf(TopAppBarActionItem(
        text = stringResource(saveOrNextTextResId),
        inProgress = state.isSaveAndExitInProgress,
        onClick = {
            state.clearFocus()
            if (mode != null) {
                // The over-limit check comes first in both builder branches, so text longer than
                // 280 characters shows the invalid snackbar instead of saving or navigating. A
                // non-final Add navigates without saving.
                when (mode) {
                    is CurrentIncomeBuilderMode.Add -> {
                        when {
                            isOverLimit.value -> state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            mode.isFinalScreen -> model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, mode)
                            else -> onNextStep?.invoke(false, model.currentIncomeType)
                        }
                    }
                    is CurrentIncomeBuilderMode.Edit -> {
                        when {
                            isOverLimit.value -> state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            mode.isIndividualEdit -> model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, mode)
                            mode.isFinalScreen ->  model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, mode)
                            // go to next screen
                            else -> onNextStep?.invoke(true, model.currentIncomeType)
                        }
                    }
                }
            } else {
                // The spinner is turned on before the save starts and is turned off in the TOOLBAR
                // branch of the save-result effect.
                state.isSaveAndExitInProgress = true
                model.saveCurrentIncome(SaveTriggerSource.TOOLBAR)
            }
        },
    ))
    // Builder titles come with a close icon and secondary background; Add shows the income number
    // from the mode, and Edit fills the same slot with the data_area_hyphen string.
    if (mode != null) {
        val title = when (mode) {
            is CurrentIncomeBuilderMode.Add -> {
                stringResource(
                    R.string.income_history_income_no_title,
                    mode.currentIncomeNumber,
                )
            }
            is CurrentIncomeBuilderMode.Edit -> {
                stringResource(
                    R.string.income_history_edit_income_no_title,
                    stringResource(R.string.data_area_hyphen),
                )
            }
        }
        ConstellationTopAppBar(
            title = title,
            actions = actions,
            navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
            navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
            onNavigationClick = { onClose?.invoke() },
            containerColor = ConstellationTheme.colors.backgroundSecondary,
            titleColor = ConstellationTheme.colors.textPrimary,
            linkColor = ConstellationTheme.colors.textPrimary,
        )
    } else {
        // The standalone bar has no navigation icon, so leaving goes through the action or the
        // bottom Back button.
        ConstellationTopAppBar(
            title = stringResource(R.string.income_history_toolbar_title),
            actions = actions,
            titleColor = ConstellationTheme.colors.textPrimary,
            linkColor = ConstellationTheme.colors.controlText,
        )
    }
}

@Composable
private fun BottomBarContent(
    mode: CurrentIncomeBuilderMode?,
    state: CurrentIncomeDescriptionState,
    onClose: (() -> Unit)?,
    model: IncomeHistoryViewModel,
    isOverLimit: MutableState<Boolean>,
) {
    // Only the standalone flow gets Back/Next buttons; builder modes rely on the toolbar action to
    // move on.
    when (mode) {
        null -> {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(stringResource(R.string.back)),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = state.nextButtonLoading,
                    enabled = !isOverLimit.value,
                ),
                outlinedButtonAction = { onClose?.invoke() },
                filledButtonAction = {
                    state.clearFocus()
                    if (!isOverLimit.value) {
                        // The loading flag is cleared in the NEXT_BUTTON branch of the save-result
                        // effect, or when an error message is observed.
                        state.nextButtonLoading = true
                        // NEXT_BUTTON tells the save-result effect to advance with onNextStep
                        // instead of exiting.
                        model.saveCurrentIncome(SaveTriggerSource.NEXT_BUTTON)
                    }
                },
            )
        }
        else -> {}
    }
}

@Composable
private fun CurrentIncomeDescriptionContent(
    model: IncomeHistoryViewModel,
    isOverLimit: MutableState<Boolean>,
    paddingValues: PaddingValues,
    progressState: SectionProgressState? = null,
) {
    // verticalScroll comes before padding, so the Scaffold padding sits inside the scrollable area
    // and scrolls with the content, while the background covers the full size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary)
            .disableSplitMotionEvents()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingXLarge,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /** Progress Meter **/
            if (progressState != null) {
                // The meter appears only when a progress state is passed, which happens only in
                // standalone Success.
                RentalApplicationProgressMeter(
                    sectionProgressState = progressState,
                    currentStep = RentalApplicationSection.INCOME_HISTORY,
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }

            Text(
                text = stringResource(R.string.income_history_current_income_description_section_title),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                style = Constellation.textStyle.headingXS,
            )
            Text(
                text = stringResource(R.string.optional),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                style = Constellation.textStyle.body,
            )
            InlineAlert(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                message = stringResource(R.string.income_document_info_alert_message),
                inlineAlertType = InlineAlertType.Info,
            )

            // On each edit the limit flag is recomputed from the new text: 280 characters gives
            // false and 281 gives true. With minLines and maxLines both 10, the field keeps a
            // fixed ten-line height.
            TextAreaField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                value = model.currentIncomeDescription,
                onValueChange = {
                    isOverLimit.value = it.length > 280
                    model.updateCurrentIncomeDescription(it)
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                minLines = 10,
                maxLines = 10,
                maxLength = 280,
            )
        }
    }
}
