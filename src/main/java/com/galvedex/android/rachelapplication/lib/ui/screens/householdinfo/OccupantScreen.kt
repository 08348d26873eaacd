/*
 * OccupantScreen renders the rental-application step where the user sets the number of occupants
 * in the household with a counter. On entry it asks HouseholdInfoViewModel to refresh group status
 * and load household info, then chooses content from the view model's uiState: the form, a retry
 * screen, a loading screen or a brownout message. Loaded answers are pushed back into the view
 * model, and the counter reads and changes viewModel.occupantCount. The toolbar save and the Next
 * button set a progress flag on OccupantState and ask the view model to save with a trigger
 * source. When saveAnswersSuccess reports that source, the screen calls the matching navigation
 * callback, then clears the result. rememberOccupantState builds and keeps the OccupantState
 * holder with the snackbar host, coroutine scope, lifecycle owner, focus manager, view model and
 * resources.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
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
import com.galvedex.android.constellation.lib.R as ConstellationR
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Occupant screen allows user to select number of occupants
 */
@Composable
fun OccupantScreen(
    viewModel: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onEditSaved: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNext: ((Int) -> Unit)? = null,
) {
    // The state holder is created before the applicationId check so that the error path below can
    // still use its snackbar host.
    val occupantState = rememberOccupantState(viewModel = viewModel)
    // Something must've went wrong -- dont look at state
    if (applicationId == null) {
        // Keyed on Unit, so the error is logged and the snackbar is requested once while this
        // branch stays in composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            occupantState.showErrorSnackbar(R.string.something_went_wrong)
        }
        // Only the snackbar host is drawn here, with no scaffold, toolbar or content.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = occupantState.snackbarHostState,
                snackbarType = occupantState.snackbarType,
            )
        }
        // Returning early means no view model load or save is ever started without an id, and it
        // lets the code below use applicationId as a non-null String.
        return
    }

    // Keyed on Unit, so both calls run once when the screen enters composition; they run in this
    // order, group status first and then the household info fetch.
    LaunchedEffect(Unit) {
        viewModel.updateGroup1Status()
        viewModel.getHouseholdInfo(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen shows the last state it received until it becomes visible again.
    val appState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Reacts to a successful save of the answers
    val saveTriggerSource by viewModel.saveAnswersSuccess.observeAsState()
    // The effect is keyed on Unit, so the when block runs once each time saveTriggerSource goes
    // from null to a value; it does not run again while that value stays non-null.
    saveTriggerSource?.let { source ->
        DisposableEffect(Unit) {
            when (source) {
                // A toolbar save outside edit mode calls onSaveAndExit and resets the toolbar
                // spinner; in edit mode only onEditSaved is called and isSaveAndExitInProgress
                // stays true.
                SaveTriggerSource.TOOLBAR -> {
                    if (!isEditMode) {
                        onSaveAndExit?.invoke()
                        occupantState.isSaveAndExitInProgress = false
                    } else {
                        onEditSaved?.invoke()
                    }
                }

                // The count is read from the view model when the save result arrives, so the value
                // that was saved is the one passed to onNext.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNext?.invoke(viewModel.occupantCount)
                    occupantState.nextButtonLoading = false
                }

                else -> {
                }
            }
            // Clearing the save result on dispose means the same success is not handled again if
            // the block re-enters composition.
            onDispose {
                viewModel.clearSaveAnswers()
            }
        }
    }

    // Scaffold places the toolbar, the bottom bar and the snackbar host, and passes innerPadding
    // to the content so the content is not drawn under the bars.
    Scaffold(
        modifier =
            Modifier.fillMaxWidth(),
        topBar = {
            val saveButtonTitle =
                if (isEditMode) {
                    stringResource(R.string.toolbar_save)
                } else {
                    stringResource(R.string.toolbar_save_exit)
                }
            if (isEditMode) {
                // Edit mode shows a close icon wired to onBackAction and uses the secondary
                // background colour. Its save action clears focus, starts the spinner and saves
                // with the TOOLBAR source, and the result is handled by the saveTriggerSource
                // block.
                ConstellationTopAppBar(
                    title = stringResource(R.string.edit_household_info_toolbar_title),
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = onBackAction,
                    actions =
                        listOf(
                            TopAppBarActionItem(
                                text = saveButtonTitle,
                                inProgress = occupantState.isSaveAndExitInProgress,
                                onClick = {
                                    occupantState.clearFocus()
                                    occupantState.isSaveAndExitInProgress = true
                                    viewModel.saveHouseholdInfoAnswers(
                                        SaveTriggerSource.TOOLBAR,
                                        applicationId,
                                        isFromOccupantScreen = true,
                                    )
                                },
                            ),
                        ),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary,
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                )
            } else {
                // Outside edit mode the toolbar has no navigation icon, because going back is done
                // with the bottom bar. Its save action is the same as in edit mode, but it uses
                // the "save and exit" label and the controlText link colour.
                ConstellationTopAppBar(
                    title = stringResource(R.string.household_info_toolbar_title),
                    actions =
                        listOf(
                            TopAppBarActionItem(
                                text = saveButtonTitle,
                                inProgress = occupantState.isSaveAndExitInProgress,
                                onClick = {
                                    occupantState.clearFocus()
                                    occupantState.isSaveAndExitInProgress = true
                                    viewModel.saveHouseholdInfoAnswers(
                                        SaveTriggerSource.TOOLBAR,
                                        applicationId,
                                        isFromOccupantScreen = true,
                                    )
                                },
                            ),
                        ),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // The bottom bar appears only outside edit mode. Next clears focus and sets
                // nextButtonLoading before saving with NEXT_BUTTON, and the flag is reset only
                // after a successful save reaches the saveTriggerSource block.
                TwoButtonBottomBar(
                    outlinedButtonState =
                        ButtonState(
                            text = stringResource(R.string.back),
                        ),
                    outlinedButtonAction = onBackAction,
                    filledButtonState =
                        ButtonState(
                            text = stringResource(R.string.next),
                            inProgress = occupantState.nextButtonLoading,
                        ),
                    filledButtonAction = {
                        occupantState.clearFocus()
                        occupantState.nextButtonLoading = true
                        viewModel.saveHouseholdInfoAnswers(
                            SaveTriggerSource.NEXT_BUTTON,
                            applicationId,
                            isFromOccupantScreen = true,
                        )
                    },
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // This is the same snackbar host and type that the invalid-id path uses, so
                // messages from showErrorSnackbar appear in both layouts.
                SetupApplicationSnackbar(
                    snackbarHostState = occupantState.snackbarHostState,
                    snackbarType = occupantState.snackbarType,
                )
            }
        },
    ) { innerPadding ->
        when (val uiState = appState) {
            is ApplicationUIState.Success -> {
                // The group flag is collected only while the form is shown, so it is not observed
                // during loading or error states.
                val showAdditionalTextForGroup1Only = viewModel.shouldShowGroup1.collectAsStateWithLifecycle().value

                // The background is applied before scrolling and padding so that it covers the
                // full screen. verticalScroll comes before padding(innerPadding), so the inset is
                // part of the scrolled content.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .disableSplitMotionEvents()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .verticalScroll(rememberScrollState())
                            .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Sync loaded answer data to view model
                    val loadedAnswers = uiState.rentalApplicationData.rentalApplication?.answers
                    // Keyed on the answers object, so loadAnswers runs again whenever a new load
                    // produces different answers, for example after a retry. It is also called
                    // when answers is null.
                    LaunchedEffect(loadedAnswers) {
                        viewModel.loadAnswers(loadedAnswers)
                    }
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = ConstellationTheme.dimen.spacingXLarge,
                                ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The progress meter is hidden in edit mode and whenever
                        // sectionProgressState is absent.
                        if (uiState.sectionProgressState != null && !isEditMode) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = uiState.sectionProgressState,
                                currentStep = RentalApplicationSection.HOUSEHOLD_INFO,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            )
                        }
                        Text(
                            stringResource(R.string.household_info_occupants_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            style = Constellation.textStyle.headingXS,
                        )
                        // Comparing with == true treats anything other than true, including null,
                        // as false, so the subtitle is shown only when the flag is explicitly
                        // true.
                        if (showAdditionalTextForGroup1Only == true) {
                            Text(
                                stringResource(R.string.household_info_occupants_section_subtitle),
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                                style = Constellation.textStyle.body,
                            )
                        }
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(stringResource(R.string.number_in_household), style = Constellation.textStyle.body)
                            // The counter displays viewModel.occupantCount and sends each tap to
                            // the view model's increment and decrement methods. The lower bound of
                            // 1 is passed to the counter, so a household cannot go below one
                            // occupant from this control.
                            Counter(
                                value = viewModel.occupantCount,
                                onDecrement = {
                                    viewModel.decrementOccupantCount()
                                },
                                onIncrement = {
                                    viewModel.incrementOccupantCount()
                                },
                                min = 1,
                            )
                        }
                    }
                }
            }
            // Retry reloads with the same listingAlias and applicationId; the LaunchedEffect above
            // does not run again for this.
            ApplicationUIState.GenericError -> GenericErrorScreen(
                onRetryClick = {
                    viewModel.getHouseholdInfo(listingAlias, applicationId)
                },
            )
            // Loading replaces the whole content area, while the toolbar and bottom bar stay
            // visible and usable.
            ApplicationUIState.Loading -> GenericLoadingScreen()
            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(uiState.brownoutMessage)
        }
    }
}

/**
 * Each default comes from the current composition (a remembered snackbar host, the composition's
 * coroutine scope, and the local lifecycle owner, focus manager and resources), so callers usually
 * pass only the view model.
 */
@Composable
fun rememberOccupantState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources,
): OccupantState =
    // The focus manager is not part of the keys
    remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
        // Because focusManager is not a key of remember, a different focus manager alone does not
        // build a new holder; the one captured first is kept until one of the five keys changes.
        OccupantState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
    }
