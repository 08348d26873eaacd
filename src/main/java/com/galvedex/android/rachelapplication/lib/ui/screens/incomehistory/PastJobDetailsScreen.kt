package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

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
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R.string
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import java.util.Calendar
import java.util.TimeZone

/**
 * Composable representing the Past Job Details screen.
 *
 * @param model [IncomeHistoryViewModel] for maintaining view state and handling business logic.
 * @param applicationId The ID of the application.
 * @param builderMode The current mode of the Past Job Builder (add/edit) and position within that mode.
 * @param onClose Callback function executed when the close button is clicked.
 * @param onFinished Callback function executed to move on to the next screen; it receives `true` in edit mode and `false` in add mode.
 * @param onSaved Callback function executed when the past job is successfully saved in add mode on the final screen.
 * @param onIndividualDone Callback function executed when the past job is successfully saved in edit mode, either as an individual edit or on the final screen.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PastJobDetailsScreen(
    model: IncomeHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastJobBuilderMode,
    onClose: (() -> Unit)? = null,
    onFinished: ((isEditMode: Boolean) -> Unit)? = null,
    onSaved: (() -> Unit)? = null,
    onIndividualDone: (() -> Unit)? = null
) {
    val viewModel = model

    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs only when the screen first enters composition, so
        // recompositions do not wipe what the user has typed.
        viewModel.resetData()
    }

    val state = rememberPastJobDetailsState(viewModel = viewModel)

    // If the applicationId is invalid, we exit early, say something went wrong and return
    if (applicationId == null) {
        // With no id, only the snackbar host is composed: no save observers, no form, and no top
        // bar actions.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(string.something_went_wrong)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
        return
    }

    val savePastJobSuccess = viewModel.savePastJobSuccess.observeAsState()
    val pastJobErrorMessageId = viewModel.pastJobErrorMessageId.observeAsState()

    // We clear the error message id and then show it in a snackbar.
    pastJobErrorMessageId.value?.let { errorMessageId ->
        viewModel.clearPastJobErrorMessageId()
        state.showErrorSnackbar(errorMessageId)
    }

    // Once the past job has been saved, we move on according to the builder mode.
    // Note: We use Unit as the key, so the effect runs only once while this composable stays in the composition.
    if (savePastJobSuccess.value != null) {
        // The effect is keyed on Unit inside the null check. It therefore enters composition once
        // per non-null success value and does not run again on recomposition while the value stays
        // set.
        DisposableEffect(Unit) {
            when (builderMode) {
                // if the builder mode is add mode we check the following scenarios
                // 1. If the add was the final screen, the past job is saved
                // 2. If the add was not the final screen, we move on to the next screen
                is PastJobBuilderMode.Add -> if (builderMode.isFinalScreen) onSaved?.invoke() else onFinished?.invoke(false)
                // if the builder mode is edit mode we check the following scenarios.
                is PastJobBuilderMode.Edit -> if (builderMode.isIndividualEdit) onIndividualDone?.invoke() // scenario 1, the edit is an individual edit
                else if (builderMode.isFinalScreen) onIndividualDone?.invoke() // scenario 2, if we have multiple screens and we are in the final screen
                else onFinished?.invoke(true) // scenario 3, if we have multiple screens and we are not in the final screen,
                // then we move on to the next screen
            }
            // Clearing on dispose means a later return to this screen does not see the old success
            // value and navigate again. The effect leaves composition when the value goes back to
            // null or when the screen is removed.
            onDispose { viewModel.clearPastJob() }
        }
    }

    // error tracking states for the title, employer, start date and end date
    // we track if each of them is in [valid]/[invalid] state
    val titleError = remember { mutableStateOf(false) }
    val employerError = remember { mutableStateOf(false) }
    val startDateError = remember { mutableStateOf(false) }
    val endDateError = remember { mutableStateOf(false) }

    // Track if we have any form errors for immediate validation
    val hasFormErrors by derivedStateOf {
        titleError.value || employerError.value || startDateError.value || endDateError.value
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actionText: String = when (builderMode) {
                is PastJobBuilderMode.Add -> if (builderMode.isFinalScreen) stringResource(id = string.toolbar_add) else stringResource(id = string.toolbar_next)
                is PastJobBuilderMode.Edit -> if (builderMode.isIndividualEdit) {
                    stringResource(id = string.toolbar_save)
                } else if (builderMode.isFinalScreen) {
                    stringResource(id = string.toolbar_save)
                } else {
                    stringResource(id = string.toolbar_next)
                }
            }

            val topAppBarTitle = when (builderMode) {
                is PastJobBuilderMode.Add -> stringResource(id = string.income_history_past_job_no_title, builderMode.pastJobNumber)
                is PastJobBuilderMode.Edit -> stringResource(
                    id = string.income_history_edit_past_job_no_title,
                    stringResource(id = string.data_area_hyphen)
                )
            }

            ConstellationTopAppBar(
                title = topAppBarTitle,
                actions = listOf(
                    TopAppBarActionItem(
                        text = actionText,
                        null,
                        onClick = {
                            state.clearFocus()
                            when (builderMode) {
                                is PastJobBuilderMode.Add -> {
                                    // only when all the fields are in valid state
                                    // we proceed to submitting the past job
                                    if (hasFormErrors) {
                                        // With any field in error, nothing is saved and no
                                        // navigation callback runs.
                                        state.showErrorSnackbar(string.wizard_invalid_error_message)
                                    } else {
                                        // on the final screen of add mode we save the past job
                                        if (builderMode.isFinalScreen) {
                                            // Navigation does not happen here. It happens only
                                            // after the view model publishes savePastJobSuccess,
                                            // which the DisposableEffect above reacts to.
                                            viewModel.savePastJob(
                                                applicationId = applicationId,
                                                builderMode = builderMode
                                            )
                                        } else {
                                            // A non-final Add step moves on without calling
                                            // savePastJob.
                                            onFinished?.invoke(false) // if we are not in the final screen move to the next screen in add mode (aka false)
                                        }
                                    }
                                }
                                is PastJobBuilderMode.Edit -> {
                                    // only when all the fields are in valid state
                                    // we proceed to editing the past job
                                    if (hasFormErrors) {
                                        // With any field in error, nothing is saved and no
                                        // navigation callback runs.
                                        state.showErrorSnackbar(string.wizard_invalid_error_message)
                                    } else {
                                        // if the mode is edit we check the following scenarios -
                                        // 1. If the edit is just for one past job [individual], then we save the past job.
                                        // 2. If it isn't individual and is in the final screen, then we save the past job.
                                        // 3. Otherwise we move to the next screen.
                                        if (builderMode.isIndividualEdit) {
                                            viewModel.savePastJob(
                                                applicationId = applicationId,
                                                builderMode = builderMode
                                            )
                                        } else if (builderMode.isFinalScreen) {
                                            viewModel.savePastJob(
                                                applicationId = applicationId,
                                                builderMode = builderMode
                                            )
                                        } else {
                                            // A non-final Edit step moves on without calling
                                            // savePastJob.
                                            onFinished?.invoke(true) // if we are not in the final screen move to the next screen in edit mode (aka true)
                                        }
                                    }
                                }
                            }
                        }
                    )
                ),
                onNavigationClick = { onClose?.invoke() },
                navigationIconRes = R.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(id = string.close_dialog_content_desc),
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary
            )
        },
        snackbarHost = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
            ) {
                // Keyed on builderMode, so the fields are loaded again whenever a different mode
                // or position is passed in.
                LaunchedEffect(builderMode) {
                    viewModel.updateDataFromBuilder(builderMode)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                            bottom = ConstellationTheme.dimen.spacingXLarge
                        )
                ) {
                    // These callbacks run outside composition, where stringResource cannot be
                    // called, so the error text is resolved through Resources instead.
                    val resources = state.resources

                    ApplicationTextField(
                        Modifier
                            .fillMaxSize()
                            .padding(top = ConstellationTheme.dimen.spacingMedium),
                        "pastJobTitle",
                        viewModel.pastJobTitle,
                        listOf(Required(), MaxCharacterCount()),
                        onValueChange = viewModel::updatePastJobTitle,
                        onInvalidState = { titleError.value = it },
                        label = stringResource(id = string.income_history_type_employment_title),
                        options = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )

                    ApplicationTextField(
                        Modifier
                            .fillMaxSize()
                            .padding(top = ConstellationTheme.dimen.spacingMedium),
                        "pastJobEmployer",
                        viewModel.pastJobEmployer,
                        listOf(Required(), MaxCharacterCount()),
                        onValueChange = viewModel::updatePastJobEmployer,
                        onInvalidState = { employerError.value = it },
                        label = stringResource(id = string.income_history_type_employment_employer),
                        options = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )

                    // This is read again on every recomposition, so today and the current year
                    // move with the device clock and default time zone. The picker passes the
                    // start of a day in UTC, so today's local date is expressed the same way.
                    val calendar = Calendar.getInstance()
                    val currentYear = calendar.get(Calendar.YEAR)
                    val todayUtcStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        clear()
                        set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    }.timeInMillis

                    // error message for the start date
                    val startDateErrorMessage = remember { mutableStateOf<String?>(null) }

                    // the start date can't be in a later year than the end date or the current year
                    val startDateMaxYear = viewModel.pastJobEndDate?.let { endDate ->
                        val endCalendar = Calendar.getInstance()
                        endCalendar.timeInMillis = endDate
                        minOf(endCalendar.get(Calendar.YEAR), currentYear)
                    } ?: currentYear

                    // The picker reports only a confirmed, valid date; an invalid entry leaves
                    // the start date in the view model as it was.
                    StandardDatePicker(
                        viewModel.pastJobStartDate,
                        { date ->
                            viewModel.updatePastJobStartDate(date)
                            // A valid pick clears the flag, so hasFormErrors can drop back to
                            // false.
                            startDateError.value = false
                            startDateErrorMessage.value = null
                        },
                        Modifier
                            .padding(top = ConstellationTheme.dimen.spacingMedium)
                            .fillMaxWidth(),
                        inputLabel = stringResource(id = string.from),
                        supportingText = startDateErrorMessage.value,
                        isError = startDateErrorMessage.value != null,
                        yearRange = IntRange(DatePickerDefaults.YearRange.min(), startDateMaxYear),
                        dates = object : SelectableDates {
                            // The end date itself is selectable, so start and end may fall on the
                            // same day. With no end date, anything up to today is allowed.
                            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                                utcTimeMillis <= (viewModel.pastJobEndDate ?: todayUtcStart)

                            // Only the upper bound is checked here. The lower bound comes from
                            // yearRange.
                            override fun isSelectableYear(year: Int): Boolean = year <= startDateMaxYear
                        }
                    )

                    // error message for the end date
                    val endDateErrorMessage = remember { mutableStateOf<String?>(null) }

                    // the end date can't be in an earlier year than the start date
                    val endDateMinYear = viewModel.pastJobStartDate?.let { startDate ->
                        val startCalendar = Calendar.getInstance()
                        startCalendar.timeInMillis = startDate
                        maxOf(startCalendar.get(Calendar.YEAR), DatePickerDefaults.YearRange.min())
                    } ?: DatePickerDefaults.YearRange.min()

                    // The picker reports only a confirmed, valid date; an invalid entry leaves
                    // the end date in the view model as it was.
                    StandardDatePicker(
                        viewModel.pastJobEndDate,
                        { date ->
                            viewModel.updatePastJobEndDate(date)
                            // A valid pick clears the flag, so hasFormErrors can drop back to
                            // false.
                            endDateError.value = false
                            endDateErrorMessage.value = null
                        },
                        Modifier
                            .padding(top = ConstellationTheme.dimen.spacingMedium)
                            .fillMaxWidth(),
                        inputLabel = stringResource(id = string.to),
                        supportingText = endDateErrorMessage.value,
                        isError = endDateErrorMessage.value != null,
                        yearRange = IntRange(endDateMinYear, currentYear),
                        dates = object : SelectableDates {
                            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                                val startDate = viewModel.pastJobStartDate
                                // The start date is inclusive and so is today. With no start
                                // date, only the upper bound applies.
                                return (startDate == null || utcTimeMillis >= startDate) && utcTimeMillis <= todayUtcStart
                            }

                            // This matches yearRange, so the year list and the selectable years
                            // agree.
                            override fun isSelectableYear(year: Int): Boolean = year in endDateMinYear..currentYear
                        }
                    )
                }
            }
        }
    )
}

/**
 * Remembers a [PastJobDetailsState].
 *
 * The state is created again when the snackbar host state, coroutine scope, lifecycle owner,
 * view model or resources change.
 *
 * @param state Snackbar host state for displaying snackbars.
 * @param scope Coroutine scope of the composition.
 * @param owner Lifecycle owner of the screen.
 * @param manager Focus manager of the screen.
 * @param viewModel [IncomeHistoryViewModel] of the screen.
 * @param resources Used for resolving resource IDs, e.g. strings.
 */
@Composable
fun rememberPastJobDetailsState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): PastJobDetailsState =
    remember(state, scope, owner, viewModel, resources) {
        PastJobDetailsState(
            state,
            scope,
            owner,
            manager,
            viewModel,
            resources
        )
    }
