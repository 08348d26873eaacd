/*
 * Renders the current-income step of the rental application, where the user picks an income type
 * and fills in a title, an employer and start date (employment only), a monthly amount and
 * optional notes. The screen has two modes: with a builder mode it loads the builder's data into
 * the view model and reports results through builder callbacks; without one it loads the
 * application's income history and renders by the view model's UI state, with a progress meter and
 * a Back/Next bar. Fields read from and write straight back to the view model, and each field
 * reports its validity into one of six shared Boolean states whose union, anyError, gates every
 * save except the standalone toolbar save. A save result arrives through saveCurrentIncomeSuccess
 * and fires one navigation callback, and an error id arrives through currentIncomeErrorMessageId
 * and becomes a snackbar. rememberCurrentIncomeEmploymentTypeState builds the holder for snackbar,
 * focus and the Next button's loading flag.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.CurrencyAmount
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.MonthlyIncome
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.Validator
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsCurrencyTransformation
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.toDisplayableText
import com.galvedex.android.rentalsapplications.pub.R as PubR
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * A non-null builderMode puts the screen in builder mode, which replaces the bottom bar with
 * toolbar-only navigation. A null builderMode gives the standalone flow. Every callback is
 * optional and receives the view model's current income type. onNextBuilder's Boolean is true only
 * when the screen leaves an Edit builder step.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CurrentIncomeEmploymentTypeScreen(
    model: IncomeHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    builderMode: CurrentIncomeBuilderMode? = null,
    onBack: (() -> Unit)? = null,
    onSaveExit: ((IncomeType) -> Unit)? = null,
    onNextBuilder: ((Boolean, IncomeType) -> Unit)? = null,
    onNext: ((IncomeType) -> Unit)? = null,
    onSaveIndividual: ((IncomeType) -> Unit)? = null
) {

    // LaunchedEffect(Unit) runs this reset once, when the screen enters composition, and not again
    // on recomposition. The builder's own values are loaded by the effect in the content slot.
    if (builderMode != null) {
        LaunchedEffect(Unit) {
            model.resetData()
        }
    }

    // The holder is remembered, so the snackbar state and nextButtonLoading survive recomposition.
    // It is rebuilt only when one of its remember keys changes.
    val componentState = rememberCurrentIncomeEmploymentTypeState(viewModel = model)
    // With no application id there is nothing to load or save. The error is logged and composition
    // stops here after the snackbar host, so no Scaffold, fields or bars are composed.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        componentState.showErrorSnackbar(PubR.string.something_went_wrong)
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                componentState.snackbarHostState,
                componentState.snackbarType
            )
        }
        return
    }

    // Only the standalone mode fetches data. The result reaches the screen through model.uiState,
    // collected in the content slot.
    if (builderMode == null) {
        LaunchedEffect(Unit) {
            model.getIncomeHistory(listingAlias, applicationId)
        }
    }

    // Null until a save succeeds, then the SaveTriggerSource that started the save. That value
    // picks the navigation branch below.
    val saveSuccess = model.saveCurrentIncomeSuccess.observeAsState().value
    // Holds a string resource id, or null when there is no pending error.
    val errorMessageId = model.currentIncomeErrorMessageId.observeAsState().value
    // The id is cleared in the view model as soon as it is read, so each error gives one snackbar
    // rather than one per recomposition. The Next spinner is stopped because the save it was
    // waiting for has failed.
    errorMessageId?.let {
        model.clearCurrentIncomeErrorMessageId()
        componentState.nextButtonLoading = false
        componentState.showErrorSnackbar(it)
    }
    // The effect is keyed on Unit, so its body runs once each time saveSuccess turns non-null and
    // this branch enters composition. onDispose runs when saveSuccess goes back to null or the
    // screen leaves, and clearCurrentIncome resets the view model's income state.
    if (saveSuccess != null) {
        DisposableEffect(Unit) {
            if (builderMode != null) {
                // Builder routing. Add with isFinalScreen goes to onNext, and other Add steps go
                // to onNextBuilder(false, type). Edit with isIndividualEdit or isFinalScreen goes
                // to onSaveIndividual, and other Edit steps go to onNextBuilder(true, type).
                when (builderMode) {
                    is CurrentIncomeBuilderMode.Add -> {
                        if (builderMode.isFinalScreen) {
                            onNext?.invoke(model.currentIncomeType)
                        } else {
                            onNextBuilder?.invoke(false, model.currentIncomeType)
                        }
                    }

                    is CurrentIncomeBuilderMode.Edit -> {
                        if (builderMode.isIndividualEdit) {
                            onSaveIndividual?.invoke(model.currentIncomeType)
                        } else if (builderMode.isFinalScreen) {
                            onSaveIndividual?.invoke(model.currentIncomeType)
                        } else {
                            onNextBuilder?.invoke(true, model.currentIncomeType)
                        }
                    }
                }
            } else {
                // Standalone routing by what started the save. TOOLBAR is the save-and-exit
                // action: it hands the type to onSaveExit, then resets the view model. NEXT_BUTTON
                // stops the spinner and advances with onNextBuilder(false, type). Any other source
                // does nothing.
                when (saveSuccess) {
                    SaveTriggerSource.TOOLBAR -> {
                        onSaveExit?.invoke(model.currentIncomeType)
                        model.resetData()
                    }

                    SaveTriggerSource.NEXT_BUTTON -> {
                        componentState.nextButtonLoading = false
                        onNextBuilder?.invoke(false, model.currentIncomeType)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

            onDispose {
                model.clearCurrentIncome()
            }
        }
    }

    /**
     * Input State
     * */
    val emptyError = remember { mutableStateOf(false) }
    // Each flag is true while its field is invalid. The flags live here so that the toolbar and
    // the bottom bar can read them, while CurrentIncomeEmploymentTypeContent writes them from
    // field callbacks.
    val incomeTitleError = remember { mutableStateOf(false) }
    val employerError = remember { mutableStateOf(false) }
    val startDateError = remember { mutableStateOf(false) }
    val monthlyAmountError = remember { mutableStateOf(false) }
    val descriptionError = remember { mutableStateOf(false) }
    // True if any of the six flags is set. For example, an over-long description alone makes it
    // true and disables Next. This state is created without remember, which is what the
    // UnrememberedMutableState suppression on the screen covers.
    val anyError = derivedStateOf {
        (emptyError.value
                || incomeTitleError.value
                || employerError.value
                || startDateError.value
                || monthlyAmountError.value
                || descriptionError.value)
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth().imePadding(),
        topBar = {
            val actionText = if (builderMode != null) {
                // The label follows the action the tap will take. A final Add step shows
                // toolbar_add. An individual or final Edit step shows toolbar_save. A non-final
                // builder step shows toolbar_next. Standalone mode shows toolbar_save_exit.
                when (builderMode) {
                    is CurrentIncomeBuilderMode.Add -> if (builderMode.isFinalScreen) {
                        stringResource(PubR.string.toolbar_add)
                    } else {
                        stringResource(PubR.string.toolbar_next)
                    }

                    is CurrentIncomeBuilderMode.Edit -> if (builderMode.isIndividualEdit) {
                        stringResource(PubR.string.toolbar_save)
                    } else if (builderMode.isFinalScreen) {
                        stringResource(PubR.string.toolbar_save)
                    } else {
                        stringResource(PubR.string.toolbar_next)
                    }
                }
            } else {
                stringResource(PubR.string.toolbar_save_exit)
            }
            val actions = listOf(
                TopAppBarActionItem(
                    actionText,
                    null,
                    onClick = {
                        componentState.clearFocus()
                        if (builderMode != null) {
                            // Focus is cleared first, so a field being edited can report its
                            // validity before anyError is read. With errors, a builder step shows
                            // the invalid-form snackbar and neither saves nor navigates.
                            when (builderMode) {
                                is CurrentIncomeBuilderMode.Add -> {
                                    if (anyError.value) {
                                        componentState.showErrorSnackbar(
                                            PubR.string.wizard_invalid_error_message
                                        )
                                    } else {
                                        // Only the final Add step saves. Navigation then waits for
                                        // the success effect above, which calls onNext. Earlier
                                        // steps pass the type on without saving.
                                        if (builderMode.isFinalScreen) {
                                            model.saveCurrentIncome(
                                                SaveTriggerSource.TOOLBAR,
                                                builderMode
                                            )
                                        } else {
                                            onNextBuilder?.invoke(
                                                false,
                                                model.currentIncomeType
                                            )
                                        }
                                    }
                                }

                                is CurrentIncomeBuilderMode.Edit -> {
                                    if (anyError.value) {
                                        componentState.showErrorSnackbar(
                                            PubR.string.wizard_invalid_error_message
                                        )
                                    } else {
                                        // An individual edit and a final edit both save with
                                        // TOOLBAR and the builder mode. The success effect then
                                        // calls onSaveIndividual for either one. A non-final edit
                                        // step just moves on with onNextBuilder(true, type).
                                        if (builderMode.isIndividualEdit) {

                                            model.saveCurrentIncome(
                                                SaveTriggerSource.TOOLBAR,
                                                builderMode
                                            )

                                        } else if (builderMode.isFinalScreen) {
                                            model.saveCurrentIncome(
                                                SaveTriggerSource.TOOLBAR,
                                                builderMode
                                            )
                                        } else {
                                            onNextBuilder?.invoke(
                                                true,
                                                model.currentIncomeType
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // The standalone toolbar save passes no builder mode. When it
                            // succeeds, the TOOLBAR branch of the success effect calls onSaveExit
                            // and resets the view model.
                            model.saveCurrentIncome(SaveTriggerSource.TOOLBAR)
                        }
                    }
                )
            )
            if (builderMode != null) {
                // The builder bar adds a close icon wired to onBack. The Add title formats
                // builderMode.currentIncomeNumber into the string. The Edit title fills the same
                // kind of slot with the data_area_hyphen string.
                StyledTopAppBar(
                    title = when (builderMode) {
                        is CurrentIncomeBuilderMode.Add -> stringResource(
                            PubR.string.income_history_income_no_title,
                            builderMode.currentIncomeNumber
                        )

                        is CurrentIncomeBuilderMode.Edit -> stringResource(
                            PubR.string.income_history_edit_income_no_title,
                            stringResource(PubR.string.data_area_hyphen)
                        )
                    },
                    modifier = Modifier.shadow(Constellation.size.elevation.sm),
                    actionItems = actions,
                    navigationIconRes = R.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(PubR.string.close_dialog_content_desc),
                    onNavigationClick = {
                        onBack?.invoke()
                    }
                )
            } else {
                // The standalone bar has no navigation icon. Going back is left to the Back button
                // in the bottom bar.
                StyledTopAppBar(
                    title = stringResource(PubR.string.income_history_toolbar_title),
                    modifier = Modifier.shadow(Constellation.size.elevation.sm),
                    actionItems = actions
                )
            }
        },
        bottomBar = {
            if (builderMode == null) {
                // Only the standalone mode shows this bar. Next is disabled while anyError is true
                // and shows progress while nextButtonLoading is set. Back only calls onBack.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(text = stringResource(PubR.string.back)),
                    filledButtonState = ButtonState(
                        text = stringResource(PubR.string.next),
                        inProgress = componentState.nextButtonLoading,
                        enabled = !anyError.value
                    ),
                    outlinedButtonAction = {
                        onBack?.invoke()
                    },
                    filledButtonAction = {
                        componentState.clearFocus()
                        if (!anyError.value) {
                            // Loading is cleared in the NEXT_BUTTON success branch above, or when
                            // an error message arrives.
                            componentState.nextButtonLoading = true
                            // A NEXT_BUTTON save routes its success to the NEXT_BUTTON branch,
                            // which stops the spinner and advances.
                            model.saveCurrentIncome(SaveTriggerSource.NEXT_BUTTON)
                        }
                    }
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The snackbar host fills the scaffold so the shared snackbar can place itself
                // over the whole screen.
                SetupApplicationSnackbar(
                    componentState.snackbarHostState,
                    componentState.snackbarType
                )
            }
        },
        content = { internalPadding ->
            if (builderMode != null) {
                // The effect is keyed on builderMode, so passing a different builder mode object
                // reloads the fields from it. Recomposing with the same object does not.
                LaunchedEffect(builderMode) {
                    model.updateDataFromBuilder(builderMode)
                }
                CurrentIncomeEmploymentTypeContent(
                    componentState = componentState,
                    model = model,
                    emptyError = emptyError,
                    incomeTitleError = incomeTitleError,
                    employerError = employerError,
                    startDateError = startDateError,
                    monthlyAmountError = monthlyAmountError,
                    descriptionError = descriptionError,
                    internalPadding = internalPadding
                )
            } else {
                // Collected with lifecycle awareness, so updates stop arriving while the lifecycle
                // is below STARTED.
                val uiState = model.uiState.collectAsStateWithLifecycle().value
                val lifecycleOwner = LocalLifecycleOwner.current
                // The observer clears the current income each time the lifecycle owner reaches
                // ON_STOP. It is removed when the owner changes or the content leaves composition,
                // so no stale owner keeps calling the model.
                DisposableEffect(lifecycleOwner) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_STOP) {
                            model.clearCurrentIncome()
                        }
                    }

                    lifecycleOwner.lifecycle.addObserver(observer)

                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
                // The form is shown only in the Success state. The other states replace it with a
                // brownout message, a retry screen or a loader.
                when (uiState) {
                    is ApplicationUIState.BrownoutError -> {
                        FullBrownOutErrorScreen(description = uiState.brownoutMessage)
                    }

                    is ApplicationUIState.GenericError -> {
                        // Retry repeats the initial fetch with the same listingAlias and
                        // applicationId. The result again arrives through uiState.
                        GenericErrorScreen(
                            onRetryClick = {
                                model.getIncomeHistory(listingAlias, applicationId)
                            }
                        )
                    }
                    is ApplicationUIState.Loading -> GenericLoadingScreen()
                    is ApplicationUIState.Success -> {
                        // The saved answers are copied into the current-income fields once each
                        // time the Success branch enters composition. The safe call passes null
                        // when the application has no rentalApplication.
                        LaunchedEffect(Unit) {
                            model.updateCurrentNewIncome(uiState.rentalApplicationData.rentalApplication?.answers)
                        }
                        // Only this call passes sectionProgressState, so the progress meter
                        // appears in the standalone flow alone.
                        CurrentIncomeEmploymentTypeContent(
                            componentState = componentState,
                            model = model,
                            emptyError = emptyError,
                            incomeTitleError = incomeTitleError,
                            employerError = employerError,
                            startDateError = startDateError,
                            monthlyAmountError = monthlyAmountError,
                            descriptionError = descriptionError,
                            internalPadding = internalPadding,
                            sectionProgressState = uiState.sectionProgressState
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws the form. Each control reads its value from the view model and sends edits back through
 * the view model's update methods. Validity is written into the MutableState flags that the caller
 * owns. The income type decides which fields appear and which labels they use.
 */
@Composable
private fun CurrentIncomeEmploymentTypeContent(
    componentState: CurrentIncomeEmploymentTypeState,
    model: IncomeHistoryViewModel,
    emptyError: MutableState<Boolean>,
    incomeTitleError: MutableState<Boolean>,
    employerError: MutableState<Boolean>,
    startDateError: MutableState<Boolean>,
    monthlyAmountError: MutableState<Boolean>,
    descriptionError: MutableState<Boolean>,
    internalPadding: PaddingValues,
    sectionProgressState: SectionProgressState? = null
) {
    // Used to resolve the empty-selection message inside the dropdown's selection callback.
    val resources: Resources = componentState.resources
    // verticalScroll comes before padding, so the scaffold's padding is applied inside the
    // scrolled content. Because of that, the content clears the top and bottom bars at both ends
    // of the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Constellation.color.bg.neutral
            )
            .disableSplitMotionEvents()
            .verticalScroll(rememberScrollState())
            .padding(internalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of this list is the order of the dropdown entries. These display strings are
        // also what the selection callback compares against to recover the enum.
        val incomeOptions: List<String> = listOf(
            IncomeType.EMPLOYMENT.toDisplayableText(),
            IncomeType.SELF_EMPLOYED.toDisplayableText(),
            IncomeType.VOUCHER.toDisplayableText(),
            IncomeType.OTHER.toDisplayableText()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.looser
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null in builder mode, so no meter is drawn there.
            if (sectionProgressState != null) {
                RentalApplicationProgressMeter(
                    sectionProgressState = sectionProgressState,
                    currentStep = RentalApplicationSection.INCOME_HISTORY,
                    modifier = Modifier.padding(top = Constellation.size.spacing.default)
                )
            }
            /**
             * Header
             * */
            Text(
                text = stringResource(
                    PubR.string.income_history_current_income_employment_section_title
                ),
                modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                style = Constellation.textStyle.headingXS
            )

            Text(
                text = stringResource(PubR.string.income_history_current_income_employment_section_desc),
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                style = Constellation.textStyle.body
            )

            /**
             * Build the income information
             * */

            val incomeSelectError = remember { mutableStateOf<String?>(null) }

            /**
             * Income Type
             * */
            Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.loose))
            // Shows the model's current type as its text. Selecting a type recomposes the title,
            // amount and employer labels and shows or hides the employment-only fields.
            ExposedDropdown(
                modifier = Modifier.fillMaxWidth(),
                values = incomeOptions,
                value = model.currentIncomeType.toDisplayableText(),
                label = stringResource(PubR.string.income_history_type),
                supportingText = incomeSelectError.value,
                isError = incomeSelectError.value != null,
                onSelectionChange = { _, selected ->
                    val selectedIncome = if (selected == IncomeType.EMPLOYMENT.toDisplayableText()) {
                        IncomeType.EMPLOYMENT
                    } else if (selected == IncomeType.SELF_EMPLOYED.toDisplayableText()) {
                        IncomeType.SELF_EMPLOYED
                    } else if (selected == IncomeType.VOUCHER.toDisplayableText()) {
                        IncomeType.VOUCHER
                    } else if (selected == IncomeType.OTHER.toDisplayableText()) {
                        IncomeType.OTHER
                    } else IncomeType.EMPLOYMENT

                    model.updateCurrentIncomeType(selectedIncome)

                    if (selected.isBlank()) {
                        emptyError.value = true
                        incomeSelectError.value =
                            resources.getString(PubR.string.no_value_error_text)
                    } else {
                        emptyError.value = false
                        incomeSelectError.value = null
                    }
                }
            )
            /**
             * Income Title
             * */
            ApplicationTextField(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Constellation.size.spacing.loose),
                key = "currentIncomeTitle",
                text = model.currentIncomeTitle,
                validators = listOf<Validator>(
                    Required(),
                    MaxCharacterCount()
                ),
                label = when (model.currentIncomeType) {
                    // The label text depends on the type. The when has no else branch, so the
                    // compiler requires a branch for every IncomeType case.
                    IncomeType.EMPLOYMENT -> stringResource(PubR.string.income_history_type_employment_title)
                    IncomeType.SELF_EMPLOYED -> stringResource(PubR.string.income_history_type_self_employment_title)
                    IncomeType.VOUCHER -> stringResource(PubR.string.income_history_type_voucher_title)
                    IncomeType.OTHER -> stringResource(PubR.string.income_history_type_other_title)
                },
                onValueChange = { model.updateCurrentIncomeTitle(it) },
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onInvalidState = {
                    incomeTitleError.value = it
                }
            )
            /**
             * Employer Name
             * */
            when (model.currentIncomeType) {
                // The employer field exists only for EMPLOYMENT. Its key keeps its field state
                // apart from the other ApplicationTextField instances.
                IncomeType.EMPLOYMENT -> {
                    ApplicationTextField(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = Constellation.size.spacing.loose),
                        key = "currentIncomeEmployer",
                        text = model.currentIncomeEmployer,
                        validators = listOf<Validator>(
                            Required(),
                            MaxCharacterCount()
                        ),
                        label = stringResource(PubR.string.income_history_type_employment_employer),
                        onValueChange = { model.updateCurrentIncomeEmployer(it) },
                        options = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        onInvalidState = {
                            employerError.value = it
                        }
                    )
                }

                else -> {
                    // When the employer field is hidden it cannot report validity, so its flag is
                    // forced false during composition. This stops a stale error from a previous
                    // EMPLOYMENT selection from blocking saves.
                    employerError.value = false
                }
            }
            /**
             * Start Date
             * */
            when (model.currentIncomeType) {
                IncomeType.EMPLOYMENT -> {
                    // Remembered inside the EMPLOYMENT branch, so this text is dropped when
                    // another type is picked and starts as null on return.
                    val startDateErrorText = remember { mutableStateOf<String?>(null) }
                    val calendar = Calendar.getInstance()
                    // currentYear is the upper bound of both the year range and isSelectableYear,
                    // so future years cannot be chosen.
                    val currentYear = calendar.get(Calendar.YEAR)
                    // The local calendar day is rebuilt as midnight UTC. For example, at 22:00 on
                    // day D in UTC-5, UTC is already on day D+1, yet todayUtcStart is D at 00:00
                    // UTC. That makes D the last pickable day.
                    val todayUtcStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        clear()
                        set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    }.timeInMillis
                    // Picking a date stores it in the model and clears both the start date error
                    // flag and its text.
                    StandardDatePicker(
                        selectedDateMillis = model.currentIncomeStartDate,
                        onValueChange = {
                            model.updateCurrentIncomeStartDate(it)
                            startDateError.value = false
                            startDateErrorText.value = null
                        },
                        modifier = Modifier
                            .padding(top = Constellation.size.spacing.loose)
                            .fillMaxWidth(),
                        inputLabel = stringResource(PubR.string.from),
                        supportingText = startDateErrorText.value,
                        isError = startDateErrorText.value != null,
                        yearRange = IntRange(DatePickerDefaults.YearRange.min(), currentYear),
                        // Only dates up to today can be picked
                        dates = object : SelectableDates {
                            // The picker passes the start of a day in UTC. The local date of
                            // today is expressed the same way, so today can be picked and tomorrow
                            // cannot.
                            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                                utcTimeMillis <= todayUtcStart

                            // The years run from the picker's default minimum through the current
                            // year.
                            override fun isSelectableYear(year: Int): Boolean =
                                year >= DatePickerDefaults.YearRange.min() && year <= currentYear
                        }
                    )
                }

                else -> {
                    // When the start date picker is hidden it cannot report validity, so its flag
                    // is cleared, as is done for the employer flag.
                    startDateError.value = false
                }
            }
            /**
             * Monthly Amount
             * */
            ApplicationTextField(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Constellation.size.spacing.loose),
                key = "currentIncomeMonthlyAmount",
                text = model.currentIncomeMonthlyAmount,
                validators = listOf<Validator>(
                    Required(),
                    CurrencyAmount(),
                    MonthlyIncome()
                ),
                label = when (model.currentIncomeType) {
                    // Unlike the employer and start date, this label and the amount field below it
                    // appear for every type. Below, the description text area sets
                    // descriptionError when the text is longer than 280 characters and passes
                    // every edit to the model. That field also declares maxLength of 280 and a
                    // fixed height of ten lines.
                    IncomeType.EMPLOYMENT -> stringResource(PubR.string.income_history_type_employment_monthly_amount)
                    IncomeType.SELF_EMPLOYED -> stringResource(PubR.string.income_history_type_self_employment_monthly_amount)
                    IncomeType.VOUCHER -> stringResource(PubR.string.income_history_type_voucher_monthly_amount)
                    IncomeType.OTHER -> stringResource(PubR.string.income_history_type_other_monthly_amount)
                },
                onValueChange = { model.updateCurrentIncomeMonthlyAmount(it) },
                transformation = UsCurrencyTransformation(),
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onInvalidState = {
                    monthlyAmountError.value = it
                }
            )
            /**
             * Additional Information
             * */
            TextAreaField(
                value = model.currentIncomeDescription,
                onValueChange = {
                    descriptionError.value = it.length > 280
                    model.updateCurrentIncomeDescription(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.loose),
                label = stringResource(PubR.string.additional_information_optional),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                minLines = 10,
                maxLines = 10,
                maxLength = 280
            )
        }
    }
}

/**
 * Builds the screen's state holder from the composition locals, unless a caller supplies its own
 * instances. remember keys on snackbarHostState, scope, lifecycleOwner, viewModel and resources.
 * focusManager is not a key, so a change of focus manager alone keeps the existing holder.
 */
@Composable
fun rememberCurrentIncomeEmploymentTypeState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): CurrentIncomeEmploymentTypeState {
    return remember(
        snackbarHostState,
        scope,
        lifecycleOwner,
        viewModel,
        resources
    ) {
        // The holder gets the view model, the resources and the focus manager. Through these it
        // serves showErrorSnackbar, clearFocus and the resources used by the form.
        CurrentIncomeEmploymentTypeState(
            snackbarHostState = snackbarHostState,
            scope = scope,
            owner = lifecycleOwner,
            focusManager = focusManager,
            viewModel = viewModel,
            resources = resources
        )
    }
}
