/*
 * Renders a rental application form step where the user enters the current landlord's name, an
 * optional email and a phone number, backed by ResidenceHistoryViewModel. On first composition it
 * requests the residence history, then picks a loading, error, brownout or form layout from the
 * collected uiState. The toolbar and Next button both call saveCurrentResidence with a
 * SaveTriggerSource, and the view model's saveAnswersSuccess value reports that source back, which
 * decides whether to run the edit, save-and-exit or next callback. A state holder from
 * rememberCurrentResidenceLandlordInfoState carries the snackbar host, focus clearing and the two
 * in-progress flags that the bars set and the save result resets.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.OptionalEmail
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState.BrownoutError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState.GenericError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState.Loading
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState.Success
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Suppresses the lint check for state created without remember, which the derivedStateOf for
 * anyFieldFocused triggers because it is built directly in the composable body.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CurrentResidenceLandlordInfoScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onSaveEdit: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null
) {
    // The holder is shared by the snackbar host, both bars and the save-result effect, so the
    // progress flags set on click are the same ones cleared when the result arrives.
    val state = rememberCurrentResidenceLandlordInfoState(viewModel = viewModel)

    // Without an application id nothing can be loaded or saved, so the screen logs the problem,
    // shows a generic error snackbar and returns early with only the snackbar host on screen.
    if (applicationId == null) {
        // Keyed on Unit, so the log and snackbar happen once each time this branch enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
        }
        return
    }

    // Keyed on Unit, so the fetch runs once per entry into composition; applicationId is already
    // known to be non-null here because of the early return above.
    LaunchedEffect(Unit) {
        viewModel.getResidenceHistory(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState reflects the latest value after the screen returns to the foreground.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Null here means no save result is pending; the block below is only composed while a
    // SaveTriggerSource is present.
    val saveTriggerSource = viewModel.saveAnswersSuccess.observeAsState().value

    saveTriggerSource?.let {
        // Keyed on Unit, so the dispatch below runs once when a result first appears; a different
        // non-null source arriving while this effect stays composed would not run it again.
        DisposableEffect(Unit) {
            when (saveTriggerSource) {
                SaveTriggerSource.TOOLBAR -> {
                    // In edit mode a toolbar save only calls onSaveEdit; in the wizard flow it
                    // calls onSaveAndExit and then drops the toolbar spinner set when the save was
                    // started.
                    if (isEditMode) {
                        onSaveEdit?.invoke()
                    } else {
                        onSaveAndExit?.invoke()
                        state.isSaveAndExitInProgress = false
                    }
                }

                // A save started from the Next button moves forward through onNext and then clears
                // the Next button spinner.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNext?.invoke()
                    state.nextButtonLoading = false
                }

                else -> {
                    // no-ops
                }
            }

            // Runs when the effect leaves composition, either because saveAnswersSuccess turns
            // null or because the screen itself is removed, handing the result back through
            // clearSaveAnswers.
            onDispose { viewModel.clearSaveAnswers() }
        }
    }

    // Each flag is updated by its field's onFocusChanged modifier below, so anyFieldFocused is
    // true while any of the three fields reports focus.
    val nameFocused = remember { mutableStateOf(false) }
    val emailFocused = remember { mutableStateOf(false) }
    val phoneFocused = remember { mutableStateOf(false) }
    // Both save paths read this after calling state.clearFocus(); if it is still true at that
    // point the toolbar shows an error and the Next button does nothing, and Next is also drawn
    // disabled while it is true.
    val anyFieldFocused = derivedStateOf { (nameFocused.value || emailFocused.value || phoneFocused.value) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        snackbarHost = {
            Box(Modifier.fillMaxSize()) {
                // The snackbar host fills the whole scaffold area so SetupApplicationSnackbar can
                // place the message, with snackbarType choosing its styling.
                SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
            }
        },
        topBar = {
            val toolBarSaveBtnText =
                if (isEditMode) stringResource(R.string.toolbar_save) else stringResource(R.string.toolbar_save_exit)
            val isSaveAndExitLoading = state.isSaveAndExitInProgress
            val items = listOf(
                TopAppBarActionItem(
                    text = toolBarSaveBtnText,
                    null,
                    inProgress = isSaveAndExitLoading,
                    onClick = {
                        state.clearFocus()

                        if (anyFieldFocused.value) {
                            // A field still holding focus blocks the save, and the user is told
                            // instead of the save starting.
                            state.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                        } else {
                            // The spinner flag is set before the save call; in the wizard flow the
                            // effect above clears it when the TOOLBAR result arrives.
                            state.isSaveAndExitInProgress = true
                            viewModel.saveCurrentResidence(SaveTriggerSource.TOOLBAR, applicationId)
                        }
                    }
                )
            )
            if (isEditMode) {
                // Edit mode shows a close icon that calls onBackAction and uses the secondary
                // background colour, unlike the wizard toolbar below.
                ConstellationTopAppBar(
                    title = stringResource(R.string.edit_residence_history_toolbar_title),
                    actions = items,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction.invoke() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary
                )
            } else {
                // The wizard toolbar has no navigation icon, so going back in that flow is only
                // possible through the bottom bar's Back button.
                ConstellationTopAppBar(
                    title = stringResource(R.string.residence_history_toolbar_title),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                    actions = items
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // The bottom bar exists only in the wizard flow; edit mode relies on the toolbar
                // save and close actions alone.
                val backBtnState = ButtonState(text = stringResource(R.string.back))
                // Next shows a spinner while a NEXT_BUTTON save is pending and is disabled while
                // any field has focus.
                val nextBtnState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = state.nextButtonLoading,
                    enabled = !anyFieldFocused.value
                )
                // Back navigates away without saving, while the filled Next button saves first and
                // leaves navigation to the save-result effect.
                TwoButtonBottomBar(
                    outlinedButtonState = backBtnState,
                    filledButtonState = nextBtnState,
                    outlinedButtonAction = { onBackAction.invoke() },
                    filledButtonAction = {
                        state.clearFocus()

                        if (!anyFieldFocused.value) {
                            // The loading flag is set before the save call and is reset by the
                            // effect once the NEXT_BUTTON result is observed.
                            state.nextButtonLoading = true
                            viewModel.saveCurrentResidence(SaveTriggerSource.NEXT_BUTTON, applicationId)
                        }
                    }
                )
            }
        }
    ) {
        // Only the Success branch builds the form; the other branches replace the whole content
        // area.
        when (uiState) {
            is Loading -> {
                GenericLoadingScreen()
            }

            is GenericError -> {
                // Retry repeats the same load with the same listing alias and application id as
                // the initial fetch.
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getResidenceHistory(listingAlias, applicationId)
                    }
                )
            }

            is BrownoutError -> {
                // The brownout screen shows the message carried by the error state instead of the
                // form.
                FullBrownOutErrorScreen(uiState.brownoutMessage)
            }

            is Success -> {
                // The scaffold padding is applied after verticalScroll, so it insets the scrolled
                // content from the bars while the scroll container still fills the full area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(it)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            )
                    ) {
                        // The progress meter is shown only in the wizard flow and only when the
                        // loaded state carries section progress, marking residency info as the
                        // current step.
                        if (uiState.sectionProgressState != null && !isEditMode) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = uiState.sectionProgressState,
                                currentStep = RentalApplicationSection.RESIDENCY_INFO,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                            )
                        }
                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            text = stringResource(R.string.residence_history_current_home_landlord_section_title),
                            style = Constellation.textStyle.headingXS
                        )
                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            text = stringResource(R.string.residence_history_current_home_landlord_section_desc),
                            style = Constellation.textStyle.body,
                        )
                        // The with block lets the three current landlord values be read as view
                        // model members while setters are passed as method references.
                        with(viewModel) {
                            // The name is required and length-limited, starts each word with a
                            // capital and moves focus to the email field on the IME action.
                            ApplicationTextField(
                                Modifier
                                    .fillMaxSize()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                                    .onFocusChanged { nameFocused.value = it.hasFocus },
                                key = "currentResidenceLandlordName",
                                text = currentResidenceLandlordName,
                                validators = listOf(
                                    Required(),
                                    MaxCharacterCount()
                                ),
                                onValueChange = viewModel::setCurrentHomeLandlordName,
                                label = stringResource(R.string.name_title),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Words,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next
                                )
                            )

                            // Email carries only the OptionalEmail validator, so an empty value is
                            // allowed while a non-empty one is checked as an email.
                            ApplicationTextField(
                                Modifier
                                    .fillMaxSize()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                                    .onFocusChanged { emailFocused.value = it.hasFocus },
                                key = "currentResidenceLandlordEmail",
                                text = currentResidenceLandlordEmail,
                                validators = listOf(OptionalEmail()),
                                onValueChange = viewModel::setCurrentHomeLandlordEmail,
                                label = stringResource(R.string.email_optional_title),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.None,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next
                                )
                            )

                            // The transform lambda keeps only digit characters, so "(555)
                            // 123-4567" becomes "5551234567"; the phone keypad is requested and
                            // Done is the last IME action on the form.
                            ApplicationTextField(
                                Modifier
                                    .fillMaxSize()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                                    .onFocusChanged { phoneFocused.value = it.hasFocus },
                                key = "currentResidenceLandlordPhone",
                                text = currentResidenceLandlordPhone,
                                validators = listOf(Required(), PhoneNumber()),
                                onValueChange = viewModel::setCurrentHomeLandlordPhone,
                                transform = { it.filter(Char::isDigit) },
                                label = stringResource(R.string.phone_title),
                                transformation = UsPhoneNumberTransformation(),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.None,
                                    keyboardType = KeyboardType.Phone,
                                    imeAction = ImeAction.Done
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The holder is rebuilt when the snackbar host, scope, lifecycle owner, view model or resources
 * change, but not when only the focus manager changes, since manager is left out of the remember
 * keys; the defaults come from composition locals and a remembered SnackbarHostState.
 */
@Composable
fun rememberCurrentResidenceLandlordInfoState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(state, scope, owner, viewModel, resources) {
    CurrentResidenceLandlordInfoState(
        snackbarHostState = state,
        coroutineScope = scope,
        lifecycleOwner = owner,
        focusManager = manager,
        viewModel = viewModel,
        resources = resources
    )
}
