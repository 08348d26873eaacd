/*
 * Renders the legal-name step of the rental application's personal-info flow: first, middle and
 * last name fields backed by PersonalInfoViewModel, a save action in the top bar and, outside edit
 * mode, a Back/Next bottom bar. LegalNameScreen asks the view model to load answers with
 * getPersonalInfo, then picks its content from the collected ApplicationUIState: loading,
 * brownout, generic error or the form. Both save paths call savePersonalInfoAnswers tagged with a
 * SaveTriggerSource. When saveAnswersSuccess later holds a source, the screen runs the matching
 * navigation callback and then calls clearSaveAnswers. rememberLegalNameState builds the
 * LegalNameState holder that both paths share for the snackbar, focus clearing and button progress
 * flags.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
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
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.PersonalInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Lint for unremembered mutable state is suppressed because isAnyFieldFocused below is a
 * derivedStateOf created outside remember. isEditMode swaps the toolbar title, icon and label and
 * hides the bottom bar. Each nullable callback is invoked with ?., so passing null makes that
 * outcome do nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun LegalNameScreen(
    viewModel: PersonalInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onEditSaved: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNextSaved: (() -> Unit)? = null,
) {
    // The state holder is created before the applicationId check so that the error branch can use
    // its snackbar host and snackbar type.
    val legalNameState = rememberLegalNameState(viewModel = viewModel)

    // With a null applicationId the screen logs the problem, shows an error snackbar in an empty
    // Scaffold and never requests any data.
    applicationId ?: run {
        Logger.logErrorWithFunctionName("invalid application id")
        // Keyed on Unit, so the snackbar is launched once when this branch enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            legalNameState.showErrorSnackbar(R.string.something_went_wrong)
        }
        Scaffold(
            snackbarHost = {
                Box(modifier = Modifier.fillMaxSize()) {
                    SetupApplicationSnackbar(
                        snackbarHostState = legalNameState.snackbarHostState,
                        snackbarType = legalNameState.snackbarType
                    )
                }
            }
        ) { }
        // Returning here ends this composition, so none of the loading or form code below runs.
        // Past this point applicationId is smart-cast to a non-null String.
        return
    }

    // Loads the stored answers once, on first composition. After a failure, the only further load
    // comes from the retry button in the GenericError branch.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getPersonalInfo(listingAlias, applicationId)
    })
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    val screenUIState = viewModel.uiState.collectAsStateWithLifecycle()

    val saveAnswersSucceeded = viewModel.saveAnswersSuccess.observeAsState()
    // The effect exists only while the LiveData holds a non-null SaveTriggerSource. Keyed on Unit,
    // its body runs once per such period. It is disposed when the value turns null or the screen
    // leaves composition, and onDispose then calls clearSaveAnswers.
    saveAnswersSucceeded.value?.let {
        DisposableEffect(key1 = Unit) {
            when (it) {
                // A toolbar save in edit mode reports through onEditSaved. In wizard mode it
                // reports through onSaveAndExit and turns off the toolbar progress indicator.
                SaveTriggerSource.TOOLBAR -> {
                    if (isEditMode) {
                        onEditSaved?.invoke()
                    } else {
                        onSaveAndExit?.invoke()
                        legalNameState.isSaveAndExitInProgress = false
                    }
                }
                // A Next save hands control to onNextSaved and stops the Next button spinner,
                // which was set to true just before savePersonalInfoAnswers.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNextSaved?.invoke()
                    legalNameState.nextButtonLoading = false
                }
                else -> {}
            }

            onDispose {
                viewModel.clearSaveAnswers()
            }
        }
    }

    // Each flag is written by the matching field's onFocusChanged modifier, using hasFocus.
    val isFirstNameFieldFocused = remember { mutableStateOf(false) }
    val isMiddleNameFieldFocused = remember { mutableStateOf(false) }
    val isLastNameFieldFocused = remember { mutableStateOf(false) }

    // True while any of the three fields has focus. It disables Next and makes both save actions
    // stop after clearFocus has run.
    val isAnyFieldFocused = derivedStateOf {
        isFirstNameFieldFocused.value || isMiddleNameFieldFocused.value || isLastNameFieldFocused.value
    }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            val toolbarItems = with(legalNameState) {
                // A single action item whose label is "save" in edit mode and "save and exit"
                // otherwise. Both labels lead to the same TOOLBAR save.
                listOf(
                    TopAppBarActionItem(
                        text =
                            if (isEditMode) stringResource(R.string.toolbar_save)
                            else stringResource(R.string.toolbar_save_exit),
                        inProgress = isSaveAndExitInProgress,
                        onClick = {
                            clearFocus()
                            if (isAnyFieldFocused.value) {
                                // If a field still reports focus after clearFocus, the save is
                                // abandoned with an error snackbar. The progress flag has not been
                                // set yet, so no spinner is left running.
                                showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                                return@TopAppBarActionItem
                            }

                            isSaveAndExitInProgress = true
                            viewModel.savePersonalInfoAnswers(SaveTriggerSource.TOOLBAR, applicationId)
                        }
                    )
                )
            }

            if (isEditMode) {
                // In edit mode the bar gets a close icon wired to onBackAction, the edit title and
                // a secondary background.
                ConstellationTopAppBar(
                    navigationIconRes = R.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction() },
                    title = stringResource(R.string.personal_info_edit_toolbar_title),
                    actions = toolbarItems,
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary,
                )
            } else {
                // In wizard mode there is no navigation icon; going back is handled by the bottom
                // bar's Back button.
                ConstellationTopAppBar(
                    title = stringResource(R.string.personal_info_toolbar_title),
                    actions = toolbarItems,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // Next is disabled while any field is focused and shows a spinner from
                // nextButtonLoading until the NEXT_BUTTON save result arrives.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(
                        text = stringResource(R.string.back)
                    ),
                    filledButtonState = ButtonState(
                        text = stringResource(R.string.next),
                        enabled = !isAnyFieldFocused.value,
                        inProgress = legalNameState.nextButtonLoading,
                    ),
                    outlinedButtonAction = { onBackAction() },
                    filledButtonAction = {
                        legalNameState.clearFocus()
                        if (isAnyFieldFocused.value) {
                            // Same focus check as the toolbar save, but here the click is ignored
                            // with no snackbar.
                            return@TwoButtonBottomBar
                        }

                        legalNameState.nextButtonLoading = true
                        viewModel.savePersonalInfoAnswers(SaveTriggerSource.NEXT_BUTTON, applicationId)
                    }
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                SetupApplicationSnackbar(
                    snackbarHostState = legalNameState.snackbarHostState,
                    snackbarType = legalNameState.snackbarType
                )
            }
        }
    ) { paddingValues ->
        when (val uiState = screenUIState.value) {
            is ApplicationUIState.BrownoutError -> {
                // The message comes from the brownout state itself, so the wording is set by
                // whatever produced the state.
                FullBrownOutErrorScreen(description = uiState.brownoutMessage)
            }
            ApplicationUIState.GenericError -> {
                // Retry repeats the initial load with the same listing alias and application id.
                GenericErrorScreen(onRetryClick = { viewModel.getPersonalInfo(listingAlias, applicationId) })
            }
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                // Remembered inside the Success branch, so the scroll position is kept across
                // recompositions while the state stays Success.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(scrollState)
                        .consumeWindowInsets(paddingValues)
                ) {
                    // Both rentalApplication and answers can be null. If either is null, all three
                    // fields start as empty strings.
                    val answers = uiState.rentalApplicationData.rentalApplication?.answers

                    val firstNameStartText = answers?.firstName ?: ""
                    val middleNameStartText = answers?.middleName ?: ""
                    val lastNameStartText = answers?.lastName ?: ""

                    // Every composition of this branch writes the starting texts into the view
                    // model. The view model therefore holds the stored names even when the user
                    // saves without typing.
                    viewModel.updateFirstName(firstNameStartText)
                    viewModel.updateMiddleName(middleNameStartText)
                    viewModel.updateLastName(lastNameStartText)

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge,
                            )
                    ) {
                        // The progress meter is shown only in wizard mode and only when the state
                        // carries section progress.
                        if (uiState.sectionProgressState != null && !isEditMode) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = uiState.sectionProgressState,
                                currentStep = RentalApplicationSection.PERSONAL_INFO,
                                modifier = Modifier
                                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                            )
                        }
                        Text(
                            modifier = Modifier
                                .padding(top = ConstellationTheme.dimen.spacingLarge),
                            text = stringResource(R.string.personal_info_legal_name_section_title),
                            style = Constellation.textStyle.headingXS
                        )
                        // First name is required and length-limited. The key strings keep the
                        // three ApplicationTextFields apart, and edits go straight to
                        // updateFirstName.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium)
                                .onFocusChanged { isFirstNameFieldFocused.value = it.hasFocus },
                            key = "personalFirstName",
                            text = firstNameStartText,
                            validators = listOf(
                                Required(),
                                MaxCharacterCount()
                            ),
                            onValueChange = viewModel::updateFirstName,
                            label = stringResource(R.string.personal_info_legal_first_name_label),
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )
                        // Middle name has no Required validator, so it may stay empty.
                        // MaxCharacterCount still applies.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium)
                                .onFocusChanged { isMiddleNameFieldFocused.value = it.hasFocus },
                            key = "personalMiddleName",
                            text = middleNameStartText,
                            validators = listOf(MaxCharacterCount()),
                            onValueChange = viewModel::updateMiddleName,
                            label = stringResource(R.string.personal_info_legal_middle_name_label),
                            supportingText = stringResource(R.string.personal_info_legal_middle_name_helper_text),
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )
                        // Last name is the final field, so its IME action is Done rather than
                        // Next. It has the same Required and MaxCharacterCount validators as first
                        // name.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium)
                                .onFocusChanged { isLastNameFieldFocused.value = it.hasFocus },
                            key = "personalLastName",
                            text = lastNameStartText,
                            validators = listOf(
                                Required(),
                                MaxCharacterCount()
                            ),
                            onValueChange = viewModel::updateLastName,
                            label = stringResource(R.string.personal_info_legal_last_name_label),
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Defaults are taken from composition locals and remembered objects, so callers normally pass only
 * viewModel. The holder is rebuilt when any of the five keys changes. focusManager is passed to
 * the constructor but is not a key, so a change to it alone does not create a new LegalNameState.
 */
@Composable
fun rememberLegalNameState(
    snackbarHostState: SnackbarHostState = remember() { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: PersonalInfoViewModel,
    resources: Resources = LocalContext.current.resources,
): LegalNameState = remember(
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    resources,
) {
    LegalNameState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
