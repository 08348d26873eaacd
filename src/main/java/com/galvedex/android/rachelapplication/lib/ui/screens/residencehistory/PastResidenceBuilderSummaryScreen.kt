/*
 * Draws the residence-history summary step of a rental application, listing the applicant's past
 * residences and letting them add or edit one through a dialog. The screen builds a state holder
 * first, then asks the view model to fetch residence history once on entry and redraws from the
 * view model's uiState flow: brownout, generic error, loading or success. In the success state,
 * local flags decide which dialog is open, and each dialog gets a callback that refetches the
 * history so the list shows saved changes. The top and bottom bars only forward exit, back and
 * next to the caller.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.PastResidence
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
import com.galvedex.android.rachelapplication.lib.utils.getCityStateAndZip
import com.galvedex.android.rachelapplication.lib.utils.getDateRangeDisplayableText
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Because viewModel is the first parameter and has a default, callers pass the rest by name. The
 * screen never navigates by itself; exit, back and next only call the supplied lambdas.
 */
@Composable
fun PastResidenceBuilderSummaryScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    onBackAction: () -> Unit,
    onExitAction: () -> Unit,
    onNextAction: () -> Unit,
) {
    // The state holder is built before the application id check, so the early-return path below
    // already has a snackbar host state to show its error in.
    val state = rememberPastResidenceBuilderSummaryState(viewModel = viewModel)

    // With no application id the screen composes only a snackbar host, logs and shows the error
    // once from an effect, and stops here, so the top bar, bottom bar and fetch below are never
    // composed.
    if (applicationId == null) {
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            // The message comes from a string resource id, so the state holder resolves the text
            // through the resources it was built with.
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                state.snackbarHostState,
                state.snackbarType,
            )
        }
        return
    }

    // Keyed on Unit, this fetch runs once each time the screen enters composition. A later
    // recomposition with a different listingAlias or applicationId does not fetch again.
    LaunchedEffect(Unit) {
        viewModel.getResidenceHistory(listingAlias, applicationId)
    }

    // Reading value here makes the screen recompose on every new uiState. Collection pauses while
    // the lifecycle is below STARTED, so updates that arrive in the background are only seen on
    // return.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // The bars stay in place whatever uiState holds, so exit, back and next can be used even while
    // loading or on an error. Back is the filled button and Next the outlined one.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.residence_history_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onExitAction() },
                    ),
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                filledButtonState = ButtonState(
                    text = stringResource(R.string.back),
                ),
                outlinedButtonState = ButtonState(
                    text = stringResource(R.string.next),
                ),
                filledButtonAction = { onBackAction() },
                outlinedButtonAction = { onNextAction() },
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // This host reads the same snackbarHostState as the early-return path. Snackbars
                // raised through the state holder, including from the dialogs it is passed to,
                // appear here.
                SetupApplicationSnackbar(
                    state.snackbarHostState,
                    state.snackbarType,
                )
            }
        },
    ) { padding ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // The brownout message from the view model goes straight to the full-screen error,
                // with no retry wired here.
                val brownoutData = (uiState as ApplicationUIState.BrownoutError).brownoutMessage
                FullBrownOutErrorScreen(brownoutData)
            }

            // Retry repeats the same fetch as the entry effect, and the screen then follows
            // whatever state the view model emits next.
            ApplicationUIState.GenericError -> {
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getResidenceHistory(
                            listingAlias,
                            applicationId,
                        )
                    },
                )
            }

            // Loading replaces the whole body, so the list and any open dialog are not composed
            // while it shows.
            ApplicationUIState.Loading -> GenericLoadingScreen()
            is ApplicationUIState.Success -> {
                // The background comes before the inner padding so it also fills the area behind
                // the bars. Because the Scaffold padding is applied after verticalScroll, it pads
                // the scrolled content, not the scroll viewport.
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
                    // Both dialog flags are remembered inside the Success branch. If uiState
                    // leaves Success, for example to Loading, they are dropped and start again as
                    // closed.
                    var showingAddDialog: Boolean by remember { mutableStateOf(false) }
                    var selectedItem: PastResidence? by remember { mutableStateOf<PastResidence?>(null) }

                    val configuration = LocalConfiguration.current
                    // The effect also runs on first composition, where the reset is harmless.
                    // Later it runs whenever a new Configuration object arrives, such as after
                    // rotation.
                    LaunchedEffect(configuration) {
                        // reset dialogs on configuration change
                        showingAddDialog = false
                        selectedItem = null
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Constellation.size.spacing.default,
                                end = Constellation.size.spacing.default,
                                bottom = ConstellationTheme.dimen.spacingXLarge,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // progress meter
                        uiState.sectionProgressState?.let { sectionProgressState ->
                            RentalApplicationProgressMeter(
                                sectionProgressState = sectionProgressState,
                                currentStep = RentalApplicationSection.RESIDENCY_INFO,
                                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                            )
                        }

                        // summary screen title
                        Text(
                            text = stringResource(R.string.residence_history_past_home_summary_section_title),
                            modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                            style = Constellation.textStyle.headingXS,
                        )

                        // add past residence button
                        StyledOutlinedButton(
                            state = ButtonState(
                                text = stringResource(R.string.residence_history_past_home_summary_add_past_job),
                            ),
                            onClick = {
                                showingAddDialog = true
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Constellation.size.spacing.loose),
                        )

                        // past residence list
                        val residenceList = uiState.rentalApplicationData
                            .rentalApplication
                            ?.answers
                            ?.pastResidences
                            ?.filterNotNull()
                        if (residenceList != null) { // list data is not null
                            val buttonPadding = dimensionResource(R.dimen.residence_history_past_residence_list_padding_top)
                            // Because of filterNotNull above, index counts only non-null entries,
                            // so the shown numbers stay consecutive.
                            residenceList.forEachIndexed { index, residence -> // for each residence in the list
                                Row(
                                    modifier = Modifier
                                        .padding(top = buttonPadding) // add padding between residence entries
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    // Numbers shown to the user start at one, so the entry at
                                    // index 0 is titled with 1 and the entry at index 2 with 3.
                                    val residenceTitleNumber = index + 1
                                    // residence number
                                    Text(
                                        text = stringResource(
                                            R.string.residence_history_past_home_no_title,
                                            residenceTitleNumber,
                                        ),
                                        style = Constellation.textStyle.bodyBold,
                                    )

                                    // edit button
                                    StyledBareButton(
                                        state = ButtonState(
                                            text = stringResource(R.string.edit),
                                        ),
                                        onClick = {
                                            // open the edit dialog with the residence's position in the list
                                            selectedItem = residence.copy(pastResidenceNumber = index + 1)
                                        },
                                    )
                                }
                                // The range text needs both a start and an end date. If either is
                                // missing, the placeholder string is shown instead of a partial
                                // range. With both set, the two summary texts and the computed
                                // range text fill the three format arguments.
                                Text(
                                    text = if (residence.startDate != null && residence.endDate != null) {
                                        stringResource(
                                            R.string.from_to_date_range,
                                            residence.startDate.toSummaryText(),
                                            residence.endDate.toSummaryText(),
                                            getDateRangeDisplayableText(residence.startDate, residence.endDate, true),
                                        )
                                    } else {
                                        stringResource(R.string.empty_data_placeholder)
                                    },
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top),
                                    ),
                                    style = Constellation.textStyle.body,
                                )
                                // isNullOrBlank on the safe-call chain treats a missing address, a
                                // null street and a blank street the same way, and skips the line
                                // in all three cases.
                                if (!residence.address?.street.isNullOrBlank()) {
                                    Text(
                                        text = residence.address?.street.orEmpty(),
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                        style = Constellation.textStyle.body,
                                    )
                                }
                                // getCityStateAndZip is called once for the check and again for
                                // the text. The line is skipped when the address is null or the
                                // result is blank.
                                if (!residence.address?.getCityStateAndZip().isNullOrBlank()) {
                                    Text(
                                        text = residence.address?.getCityStateAndZip().orEmpty(),
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                        style = Constellation.textStyle.body,
                                    )
                                }
                            }
                        }

                        // add dialog
                        if (showingAddDialog) {
                            // The new home number is the size of the stored pastResidences list
                            // plus one. With no list it is 1, and with two stored entries it is 3.
                            // The first lambda closes the dialog and the second reloads the
                            // history after a save.
                            PastResidenceBuilderDialog(
                                applicationId,
                                PastResidenceBuilderMode.Add(
                                    pastHomeNumber = (uiState.rentalApplicationData.rentalApplication?.answers?.pastResidences?.size
                                        ?: 0) + 1,
                                    isFinalScreen = false,
                                ),
                                {
                                    // Clearing the flag removes the dialog on the next
                                    // recomposition.
                                    showingAddDialog = false
                                },
                                {
                                    // Refetching replaces uiState, so the list and the next add
                                    // number come from the server's copy, not from local edits.
                                    viewModel.getResidenceHistory(
                                        listingAlias,
                                        applicationId,
                                    )
                                },
                                state,
                            )
                        }

                        // edit dialog
                        selectedItem?.let {
                            // Edit mode gets the copied residence, whose pastResidenceNumber was
                            // set to its one-based list position when Edit was tapped. The
                            // callbacks play the same roles as in the add dialog.
                            PastResidenceBuilderDialog(
                                applicationId,
                                PastResidenceBuilderMode.Edit(it, false, false),
                                {
                                    // Clearing the selection ends the let block, which removes the
                                    // edit dialog.
                                    selectedItem = null
                                },
                                {
                                    viewModel.getResidenceHistory(
                                        listingAlias,
                                        applicationId,
                                    )
                                },
                                state,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * All defaults come from the current composition: a new SnackbarHostState, the composition's
 * coroutine scope, the lifecycle owner and the context's resources. Only viewModel must be
 * supplied. Because remember is keyed on all five inputs, a change to any one of them, such as a
 * different viewModel or a new Resources object, builds a new state holder.
 */
@Composable
fun rememberPastResidenceBuilderSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(snackbarHostState, scope, lifecycleOwner, viewModel, resources) {
    PastResidenceBuilderSummaryState(
        snackbarHostState = snackbarHostState,
        scope = scope,
        lifecycleOwner = lifecycleOwner,
        viewModel = viewModel,
        resources = resources,
    )
}
