/*
 * Renders the household-info question of whether anyone smokes, as a Compose screen backed by
 * HouseholdInfoViewModel. SmokerScreen builds a SmokerState, starts one load with
 * getHouseholdInfo, collects uiState and draws loading, error, brownout or the yes/no form inside
 * a Scaffold. The top bar action and the Next button both call saveHouseholdInfoAnswers with a
 * SaveTriggerSource. The model then reports that source through saveAnswersSuccess, which picks
 * the navigation callback, resets the matching spinner flag and is cleared with clearSaveAnswers.
 * The radio buttons read and write model.isSmoker, and editing mode changes the top bar and hides
 * the bottom bar and progress meter.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as CR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * HouseHold Info Smokers section
 *
 * @param isEditing: if the screen is in editing mode
 * @param onBackAction: action taken when back button is clicked
 * @param onSaveAndExit: action taken when 'save and exit' button is clicked in non-editing mode
 * @param onSaved: action taken when 'save' button is clicked in editing mode
 * @param onNext: action taken when next button is clicked
 */
@Composable
fun SmokerScreen(
    model: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditing: Boolean = false,
    onBackAction: () -> Unit,
    onSaved: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null
) {
    // Built before the applicationId check so the error branch below can reach its snackbar host;
    // it also holds the in-progress flags shared by the top bar and the bottom bar.
    val state = rememberSmokerState(viewModel = model)

    // A null applicationId logs, shows a snackbar and returns with only the snackbar host composed,
    // so no load is started and no bars are drawn.
    if (applicationId == null) {
        // Keyed on Unit, so the log line and snackbar fire once on entering composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
        return
    }

    // Keyed on Unit, so the load runs once when the screen is first composed and is not restarted
    // if listingAlias or applicationId change while it stays on screen.
    LaunchedEffect(Unit) {
        model.getHouseholdInfo(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates emitted while stopped arrive as the latest value on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // A null value means no finished save is waiting to be acted on; a non-null value names which
    // control started the save.
    val saveTriggerSource: SaveTriggerSource? by model.saveAnswersSuccess.observeAsState()
    saveTriggerSource?.let {
        // Keyed on Unit inside the let, so the body runs once when a non-null source appears;
        // onDispose runs when the value goes back to null or the screen leaves composition.
        DisposableEffect(Unit) {
            when (it) {
                SaveTriggerSource.TOOLBAR -> {
                    // The same toolbar action means save in editing mode and save-and-exit
                    // otherwise, so the callback is chosen by isEditing.
                    if (isEditing) {
                        onSaved?.invoke()
                    } else {
                        onSaveAndExit?.invoke()
                        // Only this branch turns the toolbar spinner off; the editing branch
                        // leaves isSaveAndExitInProgress as it is.
                        state.isSaveAndExitInProgress = false
                    }
                }

                SaveTriggerSource.NEXT_BUTTON -> {
                    // After a save started by Next, the flow moves on and then stops the Next
                    // button spinner that its click turned on.
                    onNext?.invoke()
                    state.nextButtonLoading = false
                }

                else -> {}
            }

            onDispose {
                // Resetting the model's save result here means the same completed save is not
                // handled again when this screen is composed later.
                model.clearSaveAnswers()
            }
        }
    }

    // The bars and snackbar host are composed whatever uiState holds; only the content slot
    // changes with the load state.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val toolbarTextAndAction = if (isEditing) {
                // Chooses only the action label; the click handler sends TOOLBAR in both modes and
                // the result handler above picks onSaved or onSaveAndExit.
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_save_exit)
            }
            val topBarOptions = listOf(
                TopAppBarActionItem(
                    toolbarTextAndAction,
                    inProgress = state.isSaveAndExitInProgress,
                    onClick = {
                        state.clearFocus()
                        state.isSaveAndExitInProgress = true
                        model.saveHouseholdInfoAnswers(SaveTriggerSource.TOOLBAR, applicationId)
                    }
                )
            )

            if (isEditing) {
                // Editing variant shows a close icon that calls onBackAction and uses the
                // secondary background; its action still saves with TOOLBAR.
                ConstellationTopAppBar(
                    title = stringResource(R.string.edit_household_info_toolbar_title),
                    navigationIconRes = CR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    actions = topBarOptions
                )
            } else {
                // Non-editing variant has no navigation icon; going back is done with the outlined
                // button of the bottom bar.
                ConstellationTopAppBar(
                    title = stringResource(R.string.household_info_toolbar_title),
                    containerColor = ConstellationTheme.colors.backgroundPrimary,
                    titleColor = ConstellationTheme.colors.controlText,
                    actions = topBarOptions
                )
            }
        },
        bottomBar = {
            if (!isEditing) {
                // Shown only outside editing mode. Next is enabled once isSmoker is not null, e.g.
                // null keeps it disabled while false or true enables it; the click clears focus,
                // turns on the spinner and saves with NEXT_BUTTON.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(
                        text = stringResource(R.string.back)
                    ),
                    filledButtonState = ButtonState(
                        text = stringResource(R.string.next),
                        inProgress = state.nextButtonLoading,
                        enabled = model.isSmoker != null
                    ),
                    outlinedButtonAction = {
                        onBackAction()
                    },
                    filledButtonAction = {
                        state.clearFocus()
                        state.nextButtonLoading = true
                        model.saveHouseholdInfoAnswers(SaveTriggerSource.NEXT_BUTTON, applicationId)
                    }
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
                // Placed in a full-size Box aligned TopStart so the snackbar shows from the top of
                // the screen rather than the Scaffold's usual bottom slot.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType
                )
            }
        }
    ) { innerPadding ->
        when (val state = uiState) {
            // Inside this when, state is the uiState snapshot, which hides the SmokerState of the
            // same name; the branches here use only the UI state's fields.
            ApplicationUIState.Loading -> GenericLoadingScreen()

            ApplicationUIState.GenericError -> {
                // Retry repeats the same load with the original listingAlias and applicationId,
                // putting the screen back through uiState.
                GenericErrorScreen(
                    onRetryClick = {
                        model.getHouseholdInfo(listingAlias, applicationId)
                    }
                )
            }

            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(state.brownoutMessage)

            is ApplicationUIState.Success -> {
                // Modifier order matters: the background fills the whole area, and
                // padding(innerPadding) comes after verticalScroll, so it insets the scrolled
                // content from the bars rather than the scroll container.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null when the Success data has no rentalApplication; loadAnswers then gets
                    // null.
                    val answers = state.rentalApplicationData.rentalApplication?.answers

                    // Keyed on answers, so the model is refilled only when a Success arrives with
                    // different answers, not on every recomposition; a retry that brings new data
                    // reloads them.
                    LaunchedEffect(answers) {
                        model.loadAnswers(answers)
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
                        // The progress meter needs both a sectionProgressState and non-editing
                        // mode; if either is missing, the title comes first.
                        state.sectionProgressState?.let {
                            if (isEditing.not()) {
                                RentalApplicationProgressMeter(
                                    sectionProgressState = it,
                                    currentStep = RentalApplicationSection.HOUSEHOLD_INFO,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                                )
                            }
                        }

                        Text(
                            text = stringResource(R.string.household_info_smokers_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            style = Constellation.textStyle.headingXS
                        )

                        // isSmoker has three states; null selects neither button, so nothing is
                        // chosen until the user taps one.
                        LabeledRadioButton(
                            selected = model.isSmoker == true,
                            label = stringResource(R.string.yes),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                            onClick = {
                                model.setIsSmoker(value = true)
                            }
                        )

                        // The No button has no top padding, so it sits right under Yes, which
                        // takes the medium spacing below the title.
                        LabeledRadioButton(
                            selected = model.isSmoker == false,
                            label = stringResource(R.string.no),
                            onClick = {
                                model.setIsSmoker(value = false)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Defaults come from composition locals and remembered objects. The remember keys leave out
 * manager, so a new FocusManager alone does not rebuild the state; the first one is kept.
 */
@Composable
fun rememberSmokerState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(state, scope, owner, viewModel, resources) {
    // Bundles the snackbar host, coroutine scope, lifecycle owner, focus manager, view model and
    // resources into the SmokerState that SmokerScreen reads for snackbars, focus clearing and
    // spinner flags.
    SmokerState(
        snackbarHostState = state,
        scope = scope,
        owner = owner,
        manager = manager,
        viewModel = viewModel,
        resources = resources
    )
}
