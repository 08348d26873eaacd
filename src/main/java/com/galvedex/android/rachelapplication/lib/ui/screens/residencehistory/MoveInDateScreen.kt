/*
 * Shows one step of a rental application where the applicant picks a move-in date and marks it as
 * flexible, backed by ResidenceHistoryViewModel. On entry the screen asks the view model to load
 * residence history and then draws whatever uiState holds: a loading view, the form, a brownout
 * screen or a retryable error. Both the toolbar action and the Next button call saveMoveInDate
 * with a trigger source. The saveAnswersSuccess LiveData then reports which one finished, and the
 * screen runs the matching navigation callback. Snackbar, focus and the two progress flags live in
 * the remembered MoveInDateState, which both the error path and the form path share.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getPersonalInfoCustomQuestions
import com.galvedex.android.rentalsapplications.pub.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Edit mode shows a close icon and a "save" label, and hides both the bottom bar and the progress
 * meter. isPersonalInfo picks the titles and the progress step. The optional callbacks are called
 * with ?.invoke, so a null callback makes that action do nothing.
 */
@Composable
fun MoveInDateScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEdit: Boolean = false,
    isPersonalInfo: Boolean,
    onBackAction: () -> Unit,
    onEditDone: (() -> Unit)? = null,
    onSaveAndExitDone: (() -> Unit)? = null,
    onNextDone: ((String?, Boolean) -> Unit)? = null,
) {
    // Built before the null-id check because the error branch below also needs its snackbar host.
    val state = rememberMoveInDateState(viewModel = viewModel)

    // With no application id, nothing is fetched and only a Scaffold with the snackbar host is
    // drawn. The screen only reports the error and shows a snackbar.
    if (applicationId == null) {
        // Keyed on Unit, so the log and the snackbar happen once when this branch enters
        // composition, not on every recomposition.
        LaunchedEffect(key1 = Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Scaffold(modifier = Modifier.fillMaxWidth(),
            snackbarHost = {
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        ) { _ -> }
        // Returning here skips the data load, the save observer and the form entirely.
        return
    }

    // Runs once per entry into composition; later reloads happen only through the GenericError
    // retry button.
    LaunchedEffect(key1 = Unit) {
        viewModel.getResidenceHistory(listingAlias, applicationId)
    }

    // Collects only while the lifecycle is at least STARTED, so updates that arrive in the
    // background are picked up on resume.
    val applicationUIState by viewModel.uiState.collectAsStateWithLifecycle()

    // The value is null until the LiveData emits; null means no save result is waiting to be
    // handled.
    val saveAnswersSuccessValue by viewModel.saveAnswersSuccess.observeAsState()

    // The effect is keyed on Unit, so it runs once each time the value goes from null to non-null.
    // A direct switch between two non-null values would not run it again.
    saveAnswersSuccessValue?.let {
        DisposableEffect(key1 = Unit) {
            when (saveAnswersSuccessValue) {
                // A toolbar save ends the screen through onEditDone in edit mode, or through
                // onSaveAndExitDone otherwise; only the second branch resets the toolbar spinner.
                SaveTriggerSource.TOOLBAR -> {
                    if (isEdit) {
                        onEditDone?.invoke()
                    } else {
                        onSaveAndExitDone?.invoke()
                        state.isSaveAndExitInProgress = false
                    }
                }
                // The first argument names the first personal-info custom question, or null when
                // there is none or the data is not loaded. The second argument tells whether the
                // residence is rented. For example, questions [q1, q2] with RENT give
                // onNextDone("q1", true).
                SaveTriggerSource.NEXT_BUTTON -> {
                    (applicationUIState as? ApplicationUIState.Success)?.let {
                        val personalInfoCustomQuestions =
                            it.rentalApplicationData.rentalListing?.questionMeta.getPersonalInfoCustomQuestions()
                        if (personalInfoCustomQuestions.isNotEmpty()) {
                            onNextDone?.invoke(
                                personalInfoCustomQuestions.first().questionId,
                                viewModel.currentResidenceType == ResidenceType.RENT
                            )
                        } else {
                            onNextDone?.invoke(
                                null,
                                viewModel.currentResidenceType == ResidenceType.RENT
                            )
                        }
                    } ?: run {
                        onNextDone?.invoke(null, viewModel.currentResidenceType == ResidenceType.RENT)
                    }

                    // Stops the Next spinner that the button's action turned on before saving.
                    state.nextButtonLoading = false
                }
                else -> {}
            }
            // Runs when the result goes back to null or the screen leaves, so the same save result
            // is not handled twice.
            onDispose {
                viewModel.clearSaveAnswers()
            }
        }
    }
    // Kept across recompositions only; it blocks both save paths and is cleared whenever a new
    // date is picked.
    var moveInDateInvalid by remember {
        mutableStateOf(false)
    }

    Scaffold(modifier = Modifier.fillMaxWidth(),
        topBar = {
            val saveAndExitToolbarText = if (isEdit) {
                // The label tells the user whether the action only saves or also leaves the
                // application.
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_save_exit)
            }
            val topBarActions = listOf(
                TopAppBarActionItem(
                    text = saveAndExitToolbarText,
                    inProgress = state.isSaveAndExitInProgress,
                    onClick = {
                        state.clearFocus()
                        if (moveInDateInvalid) {
                            // When the date is invalid, nothing is saved and the user stays on the
                            // screen with an error snackbar.
                            state.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                        } else {
                            // The spinner is set before the call and cleared by the save-result
                            // effect once the TOOLBAR result arrives.
                            state.isSaveAndExitInProgress = true
                            viewModel.saveMoveInDate(SaveTriggerSource.TOOLBAR, applicationId)
                        }
                    }
                )
            )

            if (isEdit) {
                // Edit mode uses a close icon on a secondary background, and its navigation calls
                // the same onBackAction as the Back button.
                ConstellationTopAppBar(
                    title = if (isPersonalInfo) {
                                stringResource(R.string.personal_info_edit_toolbar_title)
                            } else {
                                stringResource(R.string.edit_residence_history_toolbar_title)
                            },
                    actions = topBarActions,
                    navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = {
                        onBackAction.invoke()
                    },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary
                )
            } else {
                // The non-edit toolbar has no navigation icon; going back is left to the bottom
                // bar.
                ConstellationTopAppBar(
                    title = if (isPersonalInfo) {
                                stringResource(R.string.personal_info_toolbar_title)
                            } else {
                                stringResource(R.string.residence_history_toolbar_title)
                            },
                    actions = topBarActions,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (!isEdit) {
                // Next is disabled while the date is invalid, and its action checks the flag again
                // before saving.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(
                        text = stringResource(R.string.back)
                    ),
                    filledButtonState = ButtonState(
                        text = stringResource(R.string.next),
                        inProgress = state.nextButtonLoading,
                        enabled = !moveInDateInvalid
                    ),
                    outlinedButtonAction = {
                        onBackAction.invoke()
                    },
                    filledButtonAction = {
                        state.clearFocus()
                        if (!moveInDateInvalid) {
                            // Turned off again in the NEXT_BUTTON branch of the save-result
                            // effect.
                            state.nextButtonLoading = true
                            viewModel.saveMoveInDate(
                                triggerSource = SaveTriggerSource.NEXT_BUTTON,
                                applicationId = applicationId
                            )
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
                // Filling the whole Box and aligning to TopStart places the snackbar at the top of
                // the screen, not above the bottom bar.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        }
    ) { paddingValues ->
        when (applicationUIState) {
            // Also shown before the first load result arrives, if the view model starts in
            // Loading.
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                val resources = state.resources
                // Background and scroll come before padding, so the Scaffold insets pad the
                // scrolled content and the background fills the area behind the bars.
                Column(modifier = Modifier.fillMaxSize()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Column(modifier = Modifier.fillMaxWidth().padding(start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall, top = 0.dp,
                                bottom = ConstellationTheme.dimen.spacingXLarge),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        (applicationUIState as ApplicationUIState.Success).sectionProgressState?.let {
                            // The meter appears only outside edit mode and only when a progress
                            // state exists; the step shown depends on isPersonalInfo.
                            if (!isEdit) {
                                RentalApplicationProgressMeter(
                                    sectionProgressState = it,
                                    currentStep = if (isPersonalInfo) RentalApplicationSection.PERSONAL_INFO else RentalApplicationSection.RESIDENCY_INFO,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                                )
                            }
                        }
                        Text(
                            text = stringResource(R.string.residence_history_move_in_date_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            style = Constellation.textStyle.headingXS,
                        )

                        // When this text is non-null, the picker shows it and is drawn in its
                        // error state; picking any date clears it.
                        val dateErrorText = remember { mutableStateOf<String?>(null) }
                        // Read again on every recomposition, so "now" is the time of the latest
                        // recomposition, not the time the screen opened.
                        val currentDateOnLocalCalendar = Calendar.getInstance()
                        val currentYear = currentDateOnLocalCalendar.get(Calendar.YEAR)
                        val startDate = currentDateOnLocalCalendar.timeInMillis
                        // Only dates after now and years from the current one are selectable
                        val customSelectableDates = object : SelectableDates {
                            // The picker passes the start of each day in UTC millis. The check is
                            // strictly later than now, so today's value, which is midnight and
                            // earlier than now, fails, and tomorrow's value passes.
                            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                                return utcTimeMillis > startDate
                            }

                            override fun isSelectableYear(year: Int): Boolean {
                                // Allowed years run from the current year to the picker's default
                                // maximum, the same range passed as yearRange.
                                return year in currentYear..DatePickerDefaults.YearRange.max()
                            }
                        }
                        // The selected value comes from the view model, and each change writes
                        // back there and also clears the local invalid flag and error text.
                        StandardDatePicker(
                            selectedDateMillis = viewModel.moveInDate,
                            onValueChange = {
                                viewModel.updateMoveInDate(it)
                                moveInDateInvalid = false
                                dateErrorText.value = null
                            },
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium).fillMaxWidth(),
                            yearRange = currentYear..DatePickerDefaults.YearRange.max(),
                            dates = customSelectableDates,
                            supportingText = dateErrorText.value,
                            isError = dateErrorText.value != null,
                            inputLabel = "",
                            )

                        // Read during composition, so the checkbox shows whatever the view model
                        // holds at the time of each recomposition.
                        val isMoveInDateFlexible = viewModel.isMoveInDateFlexible

                        // The checkbox only forwards the new value to the view model; it keeps no
                        // local checked state.
                        LabeledCheckbox(checked = isMoveInDateFlexible,
                            label = stringResource(R.string.flexible_move_in_date_label),
                            onCheckedChange = {
                                viewModel.updateMoveInDateFlexible(it)
                            })
                    }
                }
            }
            is ApplicationUIState.BrownoutError -> {
                // The screen fills with the message carried by the brownout state, with no retry
                // action here.
                FullBrownOutErrorScreen(
                    (applicationUIState as ApplicationUIState.BrownoutError).brownoutMessage
                )
            }
            is ApplicationUIState.GenericError -> {
                // Retry repeats the same load call as the initial effect, with the same listing
                // and application ids.
                GenericErrorScreen(onRetryClick = {
                    viewModel.getResidenceHistory(listingAlias, applicationId)
                })
            }
        }
    }
}

/**
 * Defaults come from composition locals and composition-scoped objects, so the holder is tied to
 * this place in the UI tree.
 */
@Composable
fun rememberMoveInDateState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // focusManager is not one of the remember keys, so a new focus manager alone does not rebuild
    // the holder.
    MoveInDateState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
}
