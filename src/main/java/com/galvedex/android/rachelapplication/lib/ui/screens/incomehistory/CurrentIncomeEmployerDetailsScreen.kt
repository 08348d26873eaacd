/*
 * Shows a form for an employer's name, email and phone on a current income entry. It runs either
 * as a standalone step of the rental application or inside a builder flow chosen by a
 * CurrentIncomeBuilderMode. The view model holds the field values, loads the application and
 * performs saves; the screen observes its save-success and error-message LiveData and turns each
 * successful save into a callback chosen by builder mode and trigger source. A remembered state
 * holder owns the snackbar, focus clearing and the Next button's loading flag. In standalone mode
 * the view model's UI state chooses between the error, loading and form screens, and a lifecycle
 * stop resets that state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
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
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.EmployerEmail
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.OptionalEmail
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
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
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * The lint suppression covers the derivedStateOf that is built during composition without remember
 * when nextButtonEnabled is declared further down.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CurrentIncomeEmployerDetailsScreen(
    model: IncomeHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    builderMode: CurrentIncomeBuilderMode? = null,
    onBackNavClick: (() -> Unit)? = null,
    onCurrentIncomeSaved: ((IncomeType) -> Unit)? = null,
    onCurrentIncomeDataNextStep: ((Boolean, IncomeType) -> Unit)? = null,
    onCurrentIncomeAdded: ((IncomeType) -> Unit)? = null,
    onCurrentIncomeEdited: ((IncomeType) -> Unit)? = null
) {
    // The state holder is shared by every branch below, including the early return, so the
    // snackbar host exists even when nothing else can be shown.
    val state = rememberCurrentIncomeEmployerDetailsState(viewModel = model)
    // With no application id nothing can be loaded or saved, so the function composes only a
    // snackbar host for the error and returns.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        Scaffold(snackbarHost = { SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType) }) { }
        return
    } else if (builderMode == null) {
        // Only the standalone screen loads income history itself; in both builder modes the form
        // works on whatever the view model already holds, or on data pushed in by
        // updateDataFromBuilder for individual edits.
        LaunchedEffect(Unit) {
            // LaunchedEffect keyed on Unit runs this load once when the screen enters composition,
            // not on every recomposition; a later reload happens only through the retry button.
            model.getIncomeHistory(listingAlias = listingAlias, applicationId = applicationId)
        }
    }
    // Null until the view model reports a successful save; the value is the SaveTriggerSource that
    // started the save, which the standalone branch below uses to pick the next step.
    val saveTriggerSource = model.saveCurrentIncomeSuccess.observeAsState().value

    // The error id is read during composition and cleared at once, then the Next button's spinner
    // is stopped, because this is one of the two paths that end the loading state set by the
    // bottom button.
    model.currentIncomeErrorMessageId.observeAsState().value?.also {
        model.clearCurrentIncomeErrorMessageId()
        state.nextButtonLoading = false
        state.showErrorSnackbar(it)
    }

    // The effect is keyed on Unit, so it fires once each time a save result appears and stays
    // until saveTriggerSource goes back to null or the screen leaves composition; at that point
    // onDispose clears the current income.
    saveTriggerSource?.also { type ->
        DisposableEffect(Unit) {
            // The callback is chosen by mode. Add on its final screen reports
            // onCurrentIncomeAdded, and Add on any other screen advances with isEdit false. Edit
            // that is individual or final reports onCurrentIncomeEdited, and any other Edit
            // advances with isEdit true. The trigger source is only consulted when there is no
            // builder mode.
            when (builderMode) {
                is CurrentIncomeBuilderMode.Add -> {
                    // if add
                    if (builderMode.isFinalScreen) {
                        // if add final screen
                        onCurrentIncomeAdded?.invoke(model.currentIncomeType)
                    } else {
                        // if add first or second,
                        onCurrentIncomeDataNextStep?.invoke(false, model.currentIncomeType)
                    }
                }
                is CurrentIncomeBuilderMode.Edit -> {
                    // if edit
                    if (builderMode.isIndividualEdit) {
                        // if edit individual screen
                        onCurrentIncomeEdited?.invoke(model.currentIncomeType)
                    } else if (builderMode.isFinalScreen) {
                        // if edit final screen
                        onCurrentIncomeEdited?.invoke(model.currentIncomeType)
                    } else {
                        // if edit first or second
                        onCurrentIncomeDataNextStep?.invoke(true, model.currentIncomeType)
                    }
                }
                else -> {
                    // if default
                    when (type) {
                        // A toolbar save in standalone mode means save and exit, so the caller is
                        // told first and the view model's data is then reset.
                        SaveTriggerSource.TOOLBAR -> {
                            onCurrentIncomeSaved?.invoke(model.currentIncomeType)
                            model.resetData(true)
                        }
                        // A Next-button save ends the spinner started in the bottom bar and moves
                        // the standalone flow forward, always flagged as not an edit.
                        SaveTriggerSource.NEXT_BUTTON -> {
                            state.nextButtonLoading = false
                            onCurrentIncomeDataNextStep?.invoke(false, model.currentIncomeType)
                        }
                        else -> {}
                    }
                }
            }
            // Disposal clears the current income, whether the save result was consumed or the
            // screen left composition.
            onDispose {
                model.clearCurrentIncome()
            }
        }
    }

    // Each flag mirrors whether one text field currently holds focus; they are written by
    // onFocusChanged in the content composable and read through nextButtonEnabled.
    val nameFocused = remember { mutableStateOf(false) }
    val emailFocused = remember { mutableStateOf(false) }
    val phoneFocused = remember { mutableStateOf(false) }

    // True while any of the three fields is focused. The bottom button is enabled only when this
    // is false, and builder-mode toolbar actions show an invalid-form snackbar while it is true.
    // For example, with the email field focused it is true, so Next is disabled.
    val nextButtonEnabled by derivedStateOf { nameFocused.value || emailFocused.value || phoneFocused.value }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actionItems = listOf(
                TopAppBarActionItem(if (builderMode != null) when (builderMode) {
                    is CurrentIncomeBuilderMode.Edit -> {
                        // Edit mode labels the action Save on an individual-edit or final screen
                        // and Next otherwise; for example, an Edit that is neither individual nor
                        // final shows Next.
                        stringResource(id = if (builderMode.isIndividualEdit) R.string.toolbar_save else if (builderMode.isFinalScreen) R.string.toolbar_save else R.string.toolbar_next)
                    }
                    is CurrentIncomeBuilderMode.Add -> {
                        // Add mode labels the action Add on its final screen and Next before it;
                        // without any builder mode the label falls through to the save-and-exit
                        // string.
                        stringResource(id = if (builderMode.isFinalScreen) R.string.toolbar_add else R.string.toolbar_next)
                    }
                } else stringResource(id = R.string.toolbar_save_exit), null, onClick = {
                    state.clearFocus()
                    if (builderMode != null) {
                        // Builder-mode toolbar clicks save only on a screen that ends the flow: a
                        // final screen, or an individual edit. Earlier screens call
                        // onCurrentIncomeDataNextStep directly without saving, so the saved-result
                        // effect above never runs for them.
                        when (builderMode) {
                            is CurrentIncomeBuilderMode.Edit -> {
                                if (nextButtonEnabled) {
                                    state.showErrorSnackbar(
                                        R.string.wizard_invalid_error_message
                                    )
                                } else {
                                    // An individual edit and a final Edit screen take the same
                                    // path, a toolbar-triggered save that passes builderMode to
                                    // the view model.
                                    if (builderMode.isIndividualEdit) {
                                        // if edit individual screen
                                        model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, builderMode)
                                    } else if (builderMode.isFinalScreen) {
                                        // if edit final screen
                                        model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, builderMode)
                                    } else {
                                        // if edit first or second
                                        onCurrentIncomeDataNextStep?.invoke(true, model.currentIncomeType)
                                    }
                                }
                            }
                            is CurrentIncomeBuilderMode.Add -> {
                                if (nextButtonEnabled) {
                                    state.showErrorSnackbar(
                                        R.string.wizard_invalid_error_message
                                    )
                                } else {
                                    // Only the final Add screen saves; the first and second Add
                                    // screens just advance with isEdit false.
                                    if (builderMode.isFinalScreen) {
                                        // if add final screen
                                        model.saveCurrentIncome(SaveTriggerSource.TOOLBAR, builderMode)
                                    } else {
                                        // if add first or second
                                        onCurrentIncomeDataNextStep?.invoke(false, model.currentIncomeType)
                                    }
                                }
                            }
                        }
                    } else {
                        // The standalone toolbar saves without checking the focus flags; its
                        // result comes back through saveCurrentIncomeSuccess as TOOLBAR and ends
                        // in onCurrentIncomeSaved plus a data reset.
                        model.saveCurrentIncome(SaveTriggerSource.TOOLBAR)
                    }
                })
            )
            if (builderMode != null) {
                // Builder flows get a close icon that calls onBackNavClick, and a secondary
                // background colour.
                ConstellationTopAppBar(
                    title = when (builderMode) {
                        is CurrentIncomeBuilderMode.Add -> {
                            // The Add title is formatted with the entry's currentIncomeNumber.
                            stringResource(
                                R.string.income_history_income_no_title,
                                builderMode.currentIncomeNumber
                            )
                        }
                        is CurrentIncomeBuilderMode.Edit -> {
                            // The Edit title uses the hyphen string as its format argument instead
                            // of a number.
                            stringResource(
                                R.string.income_history_edit_income_no_title,
                                stringResource(id = R.string.data_area_hyphen)
                            )
                        }
                    },
                    actions = actionItems,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(id =
                        R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackNavClick?.invoke() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    linkColor = ConstellationTheme.colors.textPrimary
                )
            } else {
                // The standalone top bar sets no navigation icon; backing out there goes through
                // the bottom bar's Back button.
                ConstellationTopAppBar(
                    title = stringResource(id = R.string.income_history_toolbar_title),
                    actions = actionItems,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (builderMode == null) {
                // The two-button bar exists only in standalone mode; builder flows move forward
                // and back only through the top bar.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(stringResource(id =
                    R.string.back)),
                    filledButtonState = ButtonState(
                        stringResource(id = R.string.next),
                        inProgress = state.nextButtonLoading,
                        enabled = !nextButtonEnabled
                    ),
                    outlinedButtonAction = {
                        onBackNavClick?.invoke()
                    },
                    filledButtonAction = {
                        state.clearFocus()
                        if (!nextButtonEnabled) {
                            // Loading is set before the save starts. It is switched off when
                            // the NEXT_BUTTON success or an error message is observed above.
                            state.nextButtonLoading = true
                            model.saveCurrentIncome(SaveTriggerSource.NEXT_BUTTON)
                        }
                    }
                )
            }
        },
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The snackbar host fills the whole scaffold and is aligned to the top start.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        }
    ) { paddingValues ->
        if (builderMode != null) {
            // Only an individual edit copies builder data into the view model; keying on
            // builderMode reruns the copy if a different mode object is passed.
            if (builderMode is CurrentIncomeBuilderMode.Edit && builderMode.isIndividualEdit) {
                LaunchedEffect(builderMode) {
                    model.updateDataFromBuilder(builderMode)
                }
            }
            // Builder flows show the form without a progress meter, because sectionProgressState
            // is left null.
            CurrentIncomeEmployerDetailsContent(
                model = model,
                nameFocused = nameFocused,
                emailFocused = emailFocused,
                phoneFocused = phoneFocused,
                it = paddingValues
            )
        } else {
            // The standalone screen follows the view model's UI state while the lifecycle is at
            // least started, using collectAsStateWithLifecycle.
            val uiState by model.uiState.collectAsStateWithLifecycle()
            val lifeCycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, so a new owner removes the old observer and registers
            // a new one.
            DisposableEffect(key1 = lifeCycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        // On stop the UI state is reset and the current income is cleared, so
                        // returning to the screen does not reuse the previous entry's state.
                        model.resetUIState()
                        model.clearCurrentIncome()
                    }
                }
                // Add the observer to the lifecycle
                lifeCycleOwner.lifecycle.addObserver(observer)

                // When the effect leaves the Composition, remove the observer
                onDispose {
                    lifeCycleOwner.lifecycle.removeObserver(observer)
                }
            }
            // Each UI state maps to one full-screen composable; only Success shows the form.
            when (uiState) {
                is ApplicationUIState.BrownoutError -> {
                    FullBrownOutErrorScreen(
                        description =
                        (uiState as ApplicationUIState.BrownoutError).brownoutMessage
                    )
                }

                // Retry repeats the same load the screen starts with.
                ApplicationUIState.GenericError -> {
                    GenericErrorScreen(
                        onRetryClick = {
                            model.getIncomeHistory(listingAlias = listingAlias, applicationId = applicationId)
                        }
                    )
                }

                ApplicationUIState.Loading -> {
                    GenericLoadingScreen()
                }

                is ApplicationUIState.Success -> {
                    // Runs once when the Success branch first enters composition and copies the
                    // loaded answers into the form fields; the answers may be null when the
                    // application itself is missing.
                    LaunchedEffect(Unit) {
                        model.updateCurrentNewIncome((uiState as ApplicationUIState.Success).rentalApplicationData.rentalApplication?.answers)
                    }
                    CurrentIncomeEmployerDetailsContent(
                        model = model,
                        nameFocused = nameFocused,
                        emailFocused = emailFocused,
                        phoneFocused = phoneFocused,
                        it = paddingValues,
                        sectionProgressState =
                        (uiState as ApplicationUIState.Success).sectionProgressState,
                    )
                }
            }
        }
    }
}

/**
 * The state holder is rebuilt only when the snackbar host, scope, lifecycle owner, view model or
 * resources change; focusManager is not a key, so a new focus manager alone keeps the existing
 * holder.
 */
@Composable
fun rememberCurrentIncomeEmployerDetailsState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): CurrentIncomeEmployerDetailsState {
    return remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
        CurrentIncomeEmployerDetailsState(
            snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel,
            resources
        )
    }
}

/**
 * Shared by both modes: the fields read their text from the view model and write changes back
 * through its update functions, while focus changes are written into the caller's flags.
 */
@Composable
private fun CurrentIncomeEmployerDetailsContent(
    model: IncomeHistoryViewModel,
    nameFocused: MutableState<Boolean>,
    emailFocused: MutableState<Boolean>,
    phoneFocused: MutableState<Boolean>,
    it: PaddingValues,
    sectionProgressState: SectionProgressState? = null
) {
    // Padding is applied after verticalScroll, so the scaffold insets become part of the scrolled
    // content and the fields stay reachable above the bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary)
            .disableSplitMotionEvents()
            .verticalScroll(rememberScrollState())
            .padding(it),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingXLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The progress meter appears only when the standalone Success state supplies section
            // progress.
            if (sectionProgressState != null) {
                RentalApplicationProgressMeter(
                    sectionProgressState,
                    RentalApplicationSection.INCOME_HISTORY,
                    Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                )
            }
            Text(
                text = stringResource(id =
                R.string.income_history_current_income_employer_section_title),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingLarge
                ),
                style = Constellation.textStyle.headingXS
            )
            Text(
                text = stringResource(id =
                R.string.income_history_current_income_employer_section_desc),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall
                ),
                style = Constellation.textStyle.body
            )
            // The name is required and length-limited by its validators; its focus flag helps
            // decide whether Next and the builder toolbar may proceed.
            ApplicationTextField(
                Modifier
                    .fillMaxSize()
                    .padding(
                        top = ConstellationTheme.dimen.spacingMedium
                    )
                    .onFocusChanged { nameFocused.value = it.hasFocus },
                key = "currentIncomeEmployerContactName",
                text = model.currentIncomeEmployerName,
                validators = listOf(Required(), MaxCharacterCount()),
                onValueChange = model::updateCurrentIncomeEmployerName,
                label = stringResource(id = R.string.name_title),
                supportingText = stringResource(
                    id =
                    R.string.income_history_current_income_employer_name_helper_text
                ),
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
            // The email is optional, but a value, when given, must still pass the employer-email
            // validator.
            ApplicationTextField(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = ConstellationTheme.dimen.spacingMedium
                    )
                    .onFocusChanged { emailFocused.value = it.hasFocus },
                key = "currentIncomeEmployerContactEmail",
                text = model.currentIncomeEmployerEmail,
                validators = listOf(OptionalEmail(), EmployerEmail()),
                onValueChange = model::updateCurrentIncomeEmployerEmail,
                label = stringResource(id = R.string.email_optional_title),
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
            // The phone is optional, is shown with US number formatting through the visual
            // transformation, and closes the form with the Done action as the last field.
            ApplicationTextField(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .onFocusChanged { phoneFocused.value = it.hasFocus },
                key = "currentIncomeEmployerContactPhone",
                text = model.currentIncomeEmployerPhone,
                validators = listOf(
                    PhoneNumber(
                        isPhoneNumberOptional = true
                    )
                ),
                onValueChange = model::updateCurrentIncomeEmployerPhone,
                label = stringResource(id = R.string.phone_optional_title),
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
