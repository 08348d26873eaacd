/*
 * Drives the form for the applicant's current residence. It loads residence history through
 * ResidenceHistoryViewModel, shows a loading, error or form view chosen from the view model's
 * uiState, and saves through saveCurrentResidence. Field values live in the view model and are
 * read back on every recomposition, while four local error flags together gate both the toolbar
 * save and the Next button. A save result arrives through saveAnswersSuccess, is routed by its
 * SaveTriggerSource to the matching navigation callback, and clearSaveAnswers is called when the
 * effect handling it is disposed. rememberCurrentResidenceDetailsState bundles snackbar, focus,
 * lifecycle and resource handles into one remembered holder that the screen reads for snackbars,
 * focus clearing and progress flags.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.CurrencyAmount
import com.galvedex.android.rachelapplication.lib.data.model.MonthlyRent
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.Validator
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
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
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsCurrencyTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Collects the move-in date, the monthly payment and a description or the reason for moving
 * of the applicant's current residence. [onNext] is told whether the current residence is rented.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CurrentResidenceDetailsScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onEditSaved: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNext: ((Boolean) -> Unit)? = null
) {
    // The holder is created before the application id check because both the early-return path and
    // the full screen need its snackbar host and snackbar type.
    val screenState = rememberCurrentResidenceDetailsState(viewModel = viewModel)

    // With no application id, nothing is fetched and only the snackbar host is composed; the
    // function returns right after that, and the error is logged and shown from an effect.
    if (applicationId == null) {
        // Keyed on Unit, so the log and snackbar happen once when this branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            screenState.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            SetupApplicationSnackbar(screenState.snackbarHostState, screenState.snackbarType)
        }
        return
    } else {
        // Keyed on Unit, so the history is requested once per entry into composition; the
        // GenericError retry below is the only other place that requests it again.
        LaunchedEffect(Unit) {
            viewModel.getResidenceHistory(listingAlias, applicationId)
        }
    }

    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED and
    // resumes when it returns, so uiState may hold an older value until then.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // observeAsState yields null until the LiveData has a value, so nothing below runs until a
    // save has reported back.
    val triggerSource: SaveTriggerSource? by viewModel.saveAnswersSuccess.observeAsState()
    triggerSource?.let { source ->
        DisposableEffect(Unit) {
            when (source) {
                // A toolbar save leads to onEditSaved in edit mode, and otherwise to onSaveAndExit
                // with the toolbar spinner flag reset.
                SaveTriggerSource.TOOLBAR -> {
                    if (isEditMode) {
                        onEditSaved?.invoke()
                    } else {
                        onSaveAndExit?.invoke()
                        screenState.isSaveAndExitInProgress = false
                    }
                }

                SaveTriggerSource.NEXT_BUTTON -> {
                    // The residence type is read when the result arrives, so the flag passed to
                    // onNext is true only when the saved type is RENT; OWN and OTHER both give
                    // false.
                    val isRentCurrentResidence = viewModel.currentResidenceType == ResidenceType.RENT
                    onNext?.invoke(isRentCurrentResidence)
                    screenState.nextButtonLoading = false
                }

                else -> {}
            }
            // clearSaveAnswers runs on disposal, so it follows the navigation callback above
            // rather than preceding it.
            onDispose {
                viewModel.clearSaveAnswers()
            }
        }
    }

    // Each flag is set only by its field's callback below, so untouched fields start and stay
    // unflagged until the user edits them.
    val isStartDateError = remember { mutableStateOf(false) }
    val isMonthlyAmountError = remember { mutableStateOf(false) }
    val isDescriptionError = remember { mutableStateOf(false) }
    val isReasonError = remember { mutableStateOf(false) }

    // Recomputes as soon as any of the four flags changes, because reading a flag's value inside
    // derivedStateOf registers it as a dependency.
    val hasErrors by derivedStateOf { isStartDateError.value || isMonthlyAmountError.value || isDescriptionError.value || isReasonError.value }

    // The top bar, bottom bar and snackbar host are built for every uiState, so saving and
    // navigation stay reachable while the content is loading or showing an error.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            val saveButtonText = if (isEditMode) {
                // Edit mode shows a plain save label, and the wizard flow shows a save-and-exit
                // label.
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_save_exit)
            }
            val topBarActions = listOf(
                TopAppBarActionItem(
                    text = saveButtonText,
                    inProgress = screenState.isSaveAndExitInProgress,
                    onClick = {
                        screenState.clearFocus()
                        if (hasErrors) {
                            // With any field flagged, the toolbar shows a snackbar instead of
                            // saving, and the spinner flag is left unset.
                            screenState.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                        } else {
                            // The spinner is turned on before the save call and is turned off in
                            // the TOOLBAR branch of the result effect above.
                            screenState.isSaveAndExitInProgress = true
                            viewModel.saveCurrentResidence(
                                triggerSource = SaveTriggerSource.TOOLBAR,
                                applicationId = applicationId
                            )
                        }
                    },
                )
            )

            if (isEditMode) {
                // Edit mode shows a close icon that calls onBackAction and uses the secondary
                // background colour.
                ConstellationTopAppBar(
                    title = stringResource(R.string.edit_residence_history_toolbar_title),
                    actions = topBarActions,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = onBackAction,
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary
                )
            } else {
                // The wizard top bar has no navigation icon, so going back here relies on the Back
                // button in the bottom bar.
                ConstellationTopAppBar(
                    title = stringResource(R.string.residence_history_toolbar_title),
                    actions = topBarActions,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // The Back button state sets only a label, leaving progress and enablement at
                // ButtonState's defaults.
                val backButton = ButtonState(stringResource(R.string.back))
                // Next is disabled while any field is flagged and shows progress while a
                // NEXT_BUTTON save is pending.
                val nextButton = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = screenState.nextButtonLoading,
                    enabled = !hasErrors
                )
                // The bottom bar is only shown outside edit mode, so in edit mode the toolbar save
                // is the only way to persist changes.
                TwoButtonBottomBar(
                    outlinedButtonAction = onBackAction,
                    outlinedButtonState = backButton,
                    filledButtonAction = {
                        screenState.clearFocus()
                        if (!hasErrors) {
                            // The click handler checks hasErrors again even though the button is
                            // disabled on errors; the loading flag is reset in the NEXT_BUTTON
                            // branch of the result effect.
                            screenState.nextButtonLoading = true
                            // Focus is cleared first, so a field that is still focused can run its
                            // validation before hasErrors is read.
                            viewModel.saveCurrentResidence(
                                triggerSource = SaveTriggerSource.NEXT_BUTTON,
                                applicationId = applicationId
                            )
                        }
                    },
                    filledButtonState = nextButton
                )
            }
        },
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The host uses the same holder state as the early-return path, so snackbars
                // queued by either path go through one SnackbarHostState.
                SetupApplicationSnackbar(screenState.snackbarHostState, screenState.snackbarType)
            }
        },
    ) { innerPadding ->
        val maxChar = 510
        // uiState is a delegated property, and Kotlin cannot smart-cast those, which is why the
        // Brownout and Success branches cast it explicitly.
        when (uiState) {
            // Loading and GenericError are matched by equality, so they are single objects;
            // Brownout and Success are matched by type because they carry data.
            ApplicationUIState.Loading -> GenericLoadingScreen()
            // Retry repeats the initial fetch with the same listing alias and application id,
            // which is known to be non-null at this point.
            ApplicationUIState.GenericError -> GenericErrorScreen(
                onRetryClick = {
                    viewModel.getResidenceHistory(listingAlias, applicationId)
                },
            )

            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(description = (uiState as ApplicationUIState.BrownoutError).brownoutMessage)
            is ApplicationUIState.Success -> {
                // The explicit cast is needed to read sectionProgressState, for the same reason as
                // the explicit cast in the Brownout branch.
                val state = uiState as ApplicationUIState.Success
                val resources = screenState.resources
                // Modifier order matters: background covers the full area, and because
                // padding(innerPadding) comes after verticalScroll, the bar insets become part of
                // the scrolled content rather than a fixed frame around it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(state = rememberScrollState())
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner column adds side padding and bottom spacing so the last field can
                    // scroll clear of the bottom bar's inset region.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,

                        ) {
                        // The progress meter needs progress data from the Success state and is
                        // hidden in edit mode.
                        if (state.sectionProgressState != null && !isEditMode) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = state.sectionProgressState,
                                currentStep = RentalApplicationSection.RESIDENCY_INFO,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                            )
                        }
                        // The section title carries the large top spacing, so when the meter is
                        // hidden the title still starts with the same gap below the bar.
                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            text = stringResource(id = R.string.residence_history_current_home_details_section_title),
                            style = Constellation.textStyle.headingXS
                        )
                        // This holds the date error text shown under the picker. Nothing here sets
                        // it; a confirmed pick, always a valid date, clears it.
                        val bringBackError = remember { mutableStateOf<String?>(null) }
                        // One Calendar snapshot gives both the year limit and today's date, so the
                        // two limits cannot fall on different days around midnight.
                        val c = Calendar.getInstance()
                        val currentYear = c.get(Calendar.YEAR)
                        // Today's local date as UTC midnight, the form in which the picker passes
                        // its dates.
                        val todayUtcStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                            // clear() zeroes the hour, minute, second and millisecond fields that
                            // getInstance filled from the current time; without it the limit would
                            // be today's time of day instead of midnight. For example, late in the
                            // evening west of UTC, when UTC is already on the next day, the limit
                            // still follows the local day.
                            clear()
                            set(
                                c.get(Calendar.YEAR),
                                c.get(Calendar.MONTH),
                                c.get(Calendar.DAY_OF_MONTH)
                            )
                        }.timeInMillis

                        // The picked value is read from and written to the view model, so it
                        // survives recomposition without local state.
                        StandardDatePicker(
                            modifier = Modifier
                                .padding(top = ConstellationTheme.dimen.spacingMedium)
                                .fillMaxWidth(),
                            selectedDateMillis = viewModel.currentResidenceStartDate,
                            onValueChange = {
                                viewModel.setCurrentHomeStartDate(it)
                                isStartDateError.value = false
                                bringBackError.value = null
                            },
                            inputLabel = stringResource(R.string.residence_history_move_in_date),
                            yearRange = IntRange(
                                DatePickerDefaults.YearRange.min(),
                                currentYear
                            ),
                            // Only dates up to today can be picked as move-in date
                            dates = object : SelectableDates {
                                // Both sides are UTC midnights, so today is accepted and any later
                                // day is refused.
                                override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                                    utcTimeMillis <= todayUtcStart

                                // Years after the current one are refused, which matches the upper
                                // end of yearRange.
                                override fun isSelectableYear(year: Int): Boolean = year <= currentYear
                            },
                            supportingText = bringBackError.value,
                            isError = bringBackError.value != null
                        )
                        // The list is rebuilt on every recomposition, so a change of residence
                        // type takes effect on the next pass; Required and CurrencyAmount apply to
                        // every type.
                        val validators = mutableListOf<Validator>(
                            Required(),
                            CurrencyAmount()
                        )
                        // MonthlyRent is added only for rented homes, so an OWN or OTHER amount
                        // passes with just the required and currency checks.
                        if (viewModel.currentResidenceType == ResidenceType.RENT) {
                            validators.add(MonthlyRent())
                        }
                        // The key names this field for ApplicationTextField; the field reports
                        // validation results through onInvalidState, which is the only writer of
                        // the monthly amount flag.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            key = "currentResidenceMonthlyAmount",
                            text = viewModel.currentResidenceMonthlyPayment,
                            validators = validators,
                            onValueChange = viewModel::setCurrentHomeMonthlyPayment,
                            onInvalidState = { isMonthlyAmountError.value = it },
                            label = when (viewModel.currentResidenceType) {
                                // The when is used as a value, so it has to cover every
                                // ResidenceType; with no else branch, a new type will not compile
                                // until it gets a label here.
                                ResidenceType.RENT -> stringResource(
                                    id = R.string.residence_history_monthly_rent
                                )

                                ResidenceType.OWN -> stringResource(
                                    id = R.string.residence_history_monthly_mortgage
                                )

                                ResidenceType.OTHER -> stringResource(
                                    id = R.string.residence_history_monthly_amount
                                )
                            },
                            transformation = UsCurrencyTransformation(),
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            )
                        )
                        // OTHER asks for a description of the home, while every other type asks
                        // for the reason for moving out.
                        when (viewModel.currentResidenceType) {
                            ResidenceType.OTHER -> {
                                // Only an over-length value flags the description, so an empty one
                                // is accepted; a 511-character input, for example, sets the flag.
                                TextAreaField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ConstellationTheme.dimen.spacingMedium),
                                    value = viewModel.currentResidenceDescription,
                                    maxLength = maxChar,
                                    onValueChange = {
                                        isDescriptionError.value = it.length > maxChar
                                        viewModel.setCurrentHomeDescription(it)
                                    },
                                    label = stringResource(R.string.residence_history_description),
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Sentences,
                                        keyboardType = KeyboardType.Text,
                                        imeAction = ImeAction.Done,
                                    )
                                )
                            }

                            else ->
                                TextAreaField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ConstellationTheme.dimen.spacingMedium),
                                    value = viewModel.reasonForMoving,
                                    maxLength = maxChar,
                                    onValueChange = {
                                        isReasonError.value = it.isEmpty() || it.length > maxChar
                                        viewModel.updateReasonForMoving(it)
                                    },
                                    label = stringResource(R.string.residence_history_reason_for_moving_out),
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Sentences,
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
}

/**
 * Remembers one CurrentResidenceDetailsState, built from the snackbar host, coroutine scope,
 * lifecycle owner, focus manager, view model and resources, and rebuilds it only when the snackbar
 * host, scope, lifecycle owner, view model or resources change. The focus manager is not among the
 * remember keys, so a new focus manager alone keeps the existing holder. The snackbar host and
 * coroutine scope default to remembered instances, and the other defaults come from the
 * composition locals, so callers normally pass only the view model.
 */
@Composable
fun rememberCurrentResidenceDetailsState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): CurrentResidenceDetailsState = remember(
    snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources
) {
    // The arguments are passed in the holder's constructor order, which is not the order of this
    // function's parameters: the view model comes after the focus manager.
    CurrentResidenceDetailsState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources
    )
}
