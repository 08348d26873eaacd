/*
 * Shows the move-in and move-out date step of a past-residence builder and routes the user onward
 * once the step is saved. The two date pickers write straight into ResidenceHistoryViewModel, and
 * each picker's limits are worked out from the other picker's current value and today's date. The
 * toolbar action either asks the view model to save or calls onNextAction directly. A save result
 * arrives later through the savePastHomeSuccess LiveData, which fires the matching navigation
 * callback and clears the view model's past-home data once that effect leaves composition.
 * rememberPastHomeDetailsBuilderState gathers the snackbar host, coroutine scope, lifecycle owner,
 * focus manager, view model and resources into one state holder that survives recomposition.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * The lint suppression covers hasDateError, whose derivedStateOf is created directly in the
 * composable body. builderMode chooses between adding a new past home and editing an existing one.
 * The Edit flags also decide whether this is a lone edit, the last step, or a middle step of the
 * flow.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PastHomeDetailsBuilderScreen(
    model: ResidenceHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastResidenceBuilderMode,
    onCloseAction: () -> Unit,
    onNextAction: (addNewHomeAfter: Boolean, pastResidenceType: ResidenceType) -> Unit,
    onAddAction: (pastResidenceType: ResidenceType) -> Unit,
    onSaveAction: (pastResidenceType: ResidenceType) -> Unit
) {
    // Supplies the snackbar host and type, focus clearing and resources used below, and keeps them
    // across recompositions for the same inputs.
    val builderState = rememberPastHomeDetailsBuilderState(viewModel = model)

    // Without an application id, only the snackbar host is composed and the function returns
    // early, so no picker or save action can be reached. LaunchedEffect(Unit) logs and shows the
    // generic error once each time this branch enters composition.
    if (applicationId == null) {
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            builderState.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = builderState.snackbarHostState,
                snackbarType = builderState.snackbarType
            )
        }
        return
    }

    // observeAsState turns both LiveData values into Compose state, so a new value from the view
    // model causes a recomposition that reaches the blocks below.
    val saveSuccess = model.savePastHomeSuccess.observeAsState().value
    val errorMessageId = model.pastHomeErrorMessageId.observeAsState()

    // If there's an error, then let's show it in the snackbar
    errorMessageId.value?.let {
        // This runs during composition rather than in an effect, so the id is cleared on the view
        // model before the snackbar is asked to show it.
        model.clearPastHomeErrorMessageId()
        builderState.showErrorSnackbar(it)
    }

    // Any non-null save result starts the effect. DisposableEffect(Unit) runs its body once while
    // this branch stays composed. onDispose calls clearPastHome when the branch leaves composition
    // or the screen is removed.
    saveSuccess?.let {
        DisposableEffect(Unit) {

            // Add on its final step calls onAddAction, and Add on a middle step calls
            // onNextAction(false). Edit as a lone edit or on its final step calls onSaveAction,
            // and Edit on a middle step calls onNextAction(true). This keeps the true flag for
            // Edit mode only.
            when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        onAddAction(model.pastResidenceType)
                    } else {
                        onNextAction(false, model.pastResidenceType)
                    }
                }

                is PastResidenceBuilderMode.Edit -> {
                    if (builderMode.isIndividualEdit) {
                        onSaveAction(model.pastResidenceType)
                    } else {
                        if (builderMode.isFinalScreen) {
                            onSaveAction(model.pastResidenceType)
                        } else {
                            onNextAction(true, model.pastResidenceType)
                        }
                    }
                }
            }
            onDispose { model.clearPastHome() }
        }
    }

    // Each picker's onValueChange resets its own flag to false. While either flag is true,
    // hasDateError makes the toolbar action show the invalid-input snackbar instead of saving or
    // moving on.
    val startDateError = remember { mutableStateOf(false) }
    val endDateError = remember { mutableStateOf(false) }
    val hasDateError by derivedStateOf { startDateError.value || endDateError.value }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actionText = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        stringResource(R.string.toolbar_add)
                    } else {
                        stringResource(R.string.toolbar_next)
                    }
                }

                is PastResidenceBuilderMode.Edit -> {
                    if (builderMode.isIndividualEdit) {
                        stringResource(R.string.toolbar_save)
                    } else {
                        if (builderMode.isFinalScreen) {
                            stringResource(R.string.toolbar_save)
                        } else {
                            stringResource(R.string.toolbar_next)
                        }
                    }
                }
            }

            val onToolbarActionClick = {
                builderState.clearFocus()

                if (builderMode is PastResidenceBuilderMode.Add) {
                    if (hasDateError) {
                        builderState.showErrorSnackbar(R.string.wizard_invalid_error_message)
                    } else {
                        if (builderMode.isFinalScreen) {
                            model.savePastResidence(applicationId, builderMode)
                        } else {
                            onNextAction(false, model.pastResidenceType)
                        }
                    }
                } else if (builderMode is PastResidenceBuilderMode.Edit) {
                    if (hasDateError) {
                        builderState.showErrorSnackbar(R.string.wizard_invalid_error_message)
                    } else {
                        if (builderMode.isIndividualEdit) {
                            model.savePastResidence(applicationId, builderMode)
                        } else {
                            if (builderMode.isFinalScreen) {
                                model.savePastResidence(applicationId, builderMode)
                            } else {
                                onNextAction(true, model.pastResidenceType)
                            }
                        }
                    }
                }
            }

            val toolbarActions = listOf(
                TopAppBarActionItem(
                    text = actionText,
                    onClick = onToolbarActionClick
                )
            )

            val pastResidenceNumber = if (builderMode is PastResidenceBuilderMode.Add) {
                builderMode.pastHomeNumber
            } else {
                (builderMode as PastResidenceBuilderMode.Edit).pastResidence.pastResidenceNumber
            }

            val titleText = if (builderMode is PastResidenceBuilderMode.Add) {
                stringResource(R.string.residence_history_past_home_no_title, builderMode.pastHomeNumber)
            } else {
                stringResource(
                    R.string.residence_history_edit_past_home_no_title,
                    pastResidenceNumber
                        ?: stringResource(R.string.data_area_hyphen)
                )
            }
            val closeContentDesc = stringResource(id = R.string.close_dialog_content_desc)
            ConstellationTopAppBar(
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                navigationIconDescription = closeContentDesc,
                onNavigationClick = { onCloseAction() },
                title = titleText,
                actions = toolbarActions,
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.textPrimary
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The host sits in a full-size Box so the snackbar is placed within the whole
                // screen area and not squeezed into the Scaffold slot.
                SetupApplicationSnackbar(
                    snackbarHostState = builderState.snackbarHostState,
                    snackbarType = builderState.snackbarType
                )
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ConstellationTheme.colors.backgroundPrimary)
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Keyed on builderMode, so the residence being edited is copied into the view model
            // once for each distinct mode value. Edits that are part of a multi-step flow do not
            // load data here.
            if (builderMode is PastResidenceBuilderMode.Edit) {
                if (builderMode.isIndividualEdit) {
                    LaunchedEffect(builderMode) {
                        model.updateDataFromBuilder(builderMode)
                    }
                }
            }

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

                val resources = builderState.resources

                Text(
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingLarge,
                    ),
                    text = stringResource(id = R.string.residence_history_past_home_details_section_title),
                    style = Constellation.textStyle.headingXS,
                )

                // Read on each recomposition. currentDate, today's local date as the UTC midnight
                // the pickers pass, is the inclusive upper bound for both pickers.
                val calendar = Calendar.getInstance()
                // The year and the day fields below come from the default time zone, so "today"
                // means the device's local date.
                val currentYear = calendar.get(Calendar.YEAR)
                val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    // clear() zeroes the time-of-day fields so only the year, month and day set
                    // next count, giving exactly midnight UTC.
                    clear()
                    set(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }.timeInMillis
                // A non-null message both fills supportingText and turns on isError, so a single
                // value drives both.
                var startDateErrorMessage = remember { mutableStateOf<String?>(null) }

                // The move-in year can't be later than the move-out year
                val maximumYear = model.pastResidenceEndDate?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it
                    min(calendar.get(Calendar.YEAR), currentYear)
                } ?: currentYear

                // Starts at Material3's default first year, so only the upper end changes with the
                // move-out date.
                val yearRange = DatePickerDefaults.YearRange.min()..maximumYear

                // Picking a date stores it as the start date and removes any start error. The
                // move-out picker's range and selectable dates read this value on their next
                // recomposition.
                StandardDatePicker(
                    selectedDateMillis = model.pastResidenceStartDate,
                    onValueChange = {
                        model.setPastHomeStartDate(it)
                        startDateError.value = false
                        startDateErrorMessage.value = null
                    },
                    modifier = Modifier
                        .padding(
                            top = ConstellationTheme.dimen.spacingMedium,
                        )
                        .fillMaxWidth(),
                    title = stringResource(R.string.residence_history_move_in_date),
                    inputLabel = null,
                    supportingText = startDateErrorMessage.value,
                    isError = startDateErrorMessage.value != null,
                    yearRange = yearRange,
                    dates = object : SelectableDates {
                        // Inclusive, so moving in on the same day as moving out is allowed. With
                        // no move-out date the limit is today.
                        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                            utcTimeMillis <= (model.pastResidenceEndDate ?: currentDate)

                        // Matches yearRange, so the year list and the allowed years agree.
                        override fun isSelectableYear(year: Int): Boolean = year <= maximumYear
                    }
                )

                // Works the same way as startDateErrorMessage, for the move-out picker.
                var endDateErrorMessage = remember { mutableStateOf<String?>(null) }

                // The move-out year can't be earlier than the move-in year
                val minimumYear = model.pastResidenceStartDate?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it
                    max(calendar.get(Calendar.YEAR), DatePickerDefaults.YearRange.min())
                } ?: DatePickerDefaults.YearRange.min()

                // The move-in picker only allows dates up to today, so minimumYear never passes
                // currentYear and this range is never empty.
                val endYearRange = minimumYear..currentYear

                // Picking a date stores it as the end date and removes any end error. This in turn
                // changes maximumYear and the selectable dates of the move-in picker.
                StandardDatePicker(
                    selectedDateMillis = model.pastResidenceEndDate,
                    onValueChange = {
                        model.setPastHomeEndDate(it)
                        endDateError.value = false
                        endDateErrorMessage.value = null
                    },
                    modifier = Modifier
                        .padding(
                            top = ConstellationTheme.dimen.spacingMedium,
                        )
                        .fillMaxWidth(),
                    title = stringResource(R.string.residence_history_move_out_date),
                    inputLabel = null,
                    supportingText = endDateErrorMessage.value,
                    isError = endDateErrorMessage.value != null,
                    yearRange = endYearRange,
                    dates = object : SelectableDates {
                        // The move-out date must fall between the move-in date and today, both ends
                        // inclusive. With no move-in date, Long.MIN_VALUE lets every past date
                        // pass.
                        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                            utcTimeMillis <= currentDate &&
                                utcTimeMillis >= (model.pastResidenceStartDate ?: Long.MIN_VALUE)

                        // Uses the same bounds as endYearRange, so the years shown and the years
                        // accepted are the same set.
                        override fun isSelectableYear(year: Int): Boolean = year in minimumYear..currentYear
                    }
                )
            }
        }
    }
}

/**
 * The remember keys are snackbarHostState, coroutineScope, lifecycleOwner, viewModel and
 * resources. A change in any of them builds a new holder. focusManager is not a key, so a new
 * focus manager alone keeps the old holder. By default the snackbar host is remembered here and
 * the coroutine scope belongs to the calling composition.
 */
@Composable
fun rememberPastHomeDetailsBuilderState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): PastHomeDetailsBuilderState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // Arguments are passed by position, in the same order as the parameters above.
    PastHomeDetailsBuilderState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources
    )
}
