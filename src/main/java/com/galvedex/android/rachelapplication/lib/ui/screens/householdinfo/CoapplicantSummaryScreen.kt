/*
 * Shows the household-info step's list of co-applicants for one rental application and lets the
 * user add or delete them. On entry the screen asks the view model to load household info and the
 * user's email. It then renders whatever uiState, deleteCoApplicantStatus and getUserEmailResult
 * hold: an error, brownout, loading or success layout. In the success layout each co-applicant
 * gets a numbered row with name, email and a delete button, and an add button opens a full-screen
 * dialog hosting CoapplicantBuilderScreen. A successful delete, an add, edit or delete finished in
 * the dialog, and the retry button all reload both requests, and outcomes are reported through
 * snackbars tied to the remembered HouseholdInfoCoapplicantSummaryState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CoapplicantBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.Status
import com.galvedex.android.rachelapplication.lib.ui.common.StatusError
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getFullName
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Entry composable for the summary step. listingAlias and applicationId are the inputs for every
 * load and delete request, and the screen leaves navigation to the three callbacks. onNextAction
 * receives the model's coapplicantCount at the moment Next is tapped.
 */
@Composable
fun CoapplicantSummaryScreen(
    model: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    onBackAction: () -> Unit,
    onSaveAndExitAction: () -> Unit,
    onNextAction: (Int) -> Unit
) {
    // Built before the null check so that both the error-only path and the full Scaffold share one
    // snackbar host and one snackbarType.
    val state = rememberHouseholdInfoCoapplicantSummaryState(viewModel = model)

    // Returning early means only the snackbar host is composed without an application id. It
    // also lets every later use treat applicationId as a non-null String.
    if (applicationId == null) {
        // Keyed on Unit, so the log and the error snackbar happen once when this path enters
        // composition, not on each recomposition.
        LaunchedEffect(
            key1 = Unit,
            block = {
                Logger.logErrorWithFunctionName(
                    message = "invalid application id"
                )

                state.showErrorSnackbar(
                    stringResId = R.string.something_went_wrong
                )
            }
        )

        // The full-size Box gives SetupApplicationSnackbar the whole screen to lay itself out in,
        // matching the Box used in the Scaffold's snackbarHost.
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

    // Initial load, run once per entry into composition because the key is Unit. A later change of
    // listingAlias or applicationId while the screen stays composed does not restart it. The same
    // pair of calls is repeated wherever the screen refreshes.
    LaunchedEffect(
        key1 = Unit,
        block = {
            model.getHouseholdInfo(listingAlias, applicationId)
            model.getUserEmail()
        }
    )

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so values
    // emitted in the background show up once the screen is visible again.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val deleteCoApplicantStatus by model.deleteCoApplicantStatus.collectAsStateWithLifecycle()
    // observeAsState yields null until the LiveData has a value, and the add dialog below passes
    // that on as a null userEmail.
    val getUserEmailResult by model.getUserEmailResult.observeAsState()

    // Monitor state of delete coapplicant operation
    LaunchedEffect(
        key1 = deleteCoApplicantStatus,
        block = {
            when (val status = deleteCoApplicantStatus) {
                is Status.Error -> {
                    // The effect restarts each time deleteCoApplicantStatus changes to an unequal
                    // value. On an error the message comes from the StatusError case, so
                    // NetworkError shows the network connection string and GeneralError the
                    // generic one.
                    val messageResourceId = when (status.data) {
                        StatusError.GeneralError -> {
                            R.string.something_went_wrong
                        }
                        StatusError.NetworkError -> {
                            R.string.network_connection_error
                        }
                    }

                    state.showErrorSnackbar(
                        stringResId = messageResourceId
                    )
                }
                // Loading is reflected by the delete buttons' inProgress flag instead, and Init
                // needs no reaction.
                Status.Loading -> {}
                Status.Init -> {}
                is Status.Success -> {
                    // After a confirmed delete the shown list is stale, so the success message is
                    // shown and both requests are issued again to redraw the rows.
                    state.showSuccessSnackbar(
                        stringResId = R.string.household_info_co_applicant_delete_success
                    )

                    model.getHouseholdInfo(listingAlias, applicationId)
                    model.getUserEmail()
                }
            }
        }
    )

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(
                    id = R.string.household_info_toolbar_title
                ),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(
                            id = R.string.toolbar_save_exit
                        ),
                        iconResId = null,
                        onClick = remember(onSaveAndExitAction) {{
                            onSaveAndExitAction()
                        }}
                    )
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(
                        id = R.string.back
                    )
                ),
                filledButtonState = ButtonState(
                    text = stringResource(
                        id = R.string.next
                    )
                ),
                outlinedButtonAction = remember(onBackAction) {{
                    onBackAction()
                }},
                filledButtonAction = remember(onNextAction, model) {{
                    // The lambda reads model.coapplicantCount when Next is tapped, not when it was
                    // remembered, so the count passed on is the one current at click time.
                    onNextAction(model.coapplicantCount)
                }}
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
        }
    ) { paddingValues ->
        when (val result = uiState) {
            // Retry issues the same two requests as the initial load.
            ApplicationUIState.GenericError -> {
                GenericErrorScreen(
                    onRetryClick = remember(model, listingAlias, applicationId) {{
                        model.getHouseholdInfo(listingAlias, applicationId)
                        model.getUserEmail()
                    }},
                )
            }
            is ApplicationUIState.BrownoutError -> {
                FullBrownOutErrorScreen(
                    description = result.brownoutMessage
                )
            }
            is ApplicationUIState.Success -> {
                // The background is applied before verticalScroll so it fills the viewport. The
                // Scaffold padding comes after it and so lies inside the scrolling content, moving
                // with it under the top and bottom bars.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ConstellationTheme.colors.backgroundPrimary
                        )
                        .disableSplitMotionEvents()
                        .verticalScroll(
                            state = rememberScrollState()
                        )
                        .padding(
                            paddingValues = paddingValues
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Remembered inside the Success branch, so whenever uiState leaves Success and
                    // later returns, the flag starts again at false and any open add dialog is
                    // gone.
                    val showAddDialog = remember { mutableStateOf(false) }

                    // Reset the add co-applicant dialog when the configuration changes
                    LocalConfiguration.current.also { configuration ->
                        LaunchedEffect(
                            key1 = configuration
                        ) {
                            // The effect restarts whenever LocalConfiguration.current changes, for
                            // example on rotation, and closes the add dialog. It also runs on
                            // first composition, when the flag is already false.
                            showAddDialog.resetDialogOnConfigurationChange()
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
                        // The progress meter is drawn only when the success state carries section
                        // progress.
                        result.sectionProgressState?.let {
                            RentalApplicationProgressMeter(
                                sectionProgressState = it,
                                currentStep = RentalApplicationSection.HOUSEHOLD_INFO,
                                modifier = Modifier
                                    .padding(
                                        top = ConstellationTheme.dimen.spacingSmall
                                    )
                            )
                        }

                        Text(
                            text = stringResource(
                                id = R.string.household_info_co_applicant_summary_section_title
                            ),
                            modifier = Modifier
                                .padding(
                                    top = ConstellationTheme.dimen.spacingLarge
                                ),
                            style = Constellation.textStyle.headingXS
                        )

                        Text(
                            text = stringResource(
                                id = R.string.household_info_co_applicant_summary_section_description
                            ),
                            modifier = Modifier
                                .padding(
                                    top = ConstellationTheme.dimen.spacingSmall
                                ),
                            style = Constellation.textStyle.body
                        )

                        // Either value is null when the application or its answers are absent, and
                        // both fall back to zero in the check below.
                        val occupants = result.rentalApplicationData.rentalApplication?.answers?.occupants
                        val coapplicants = result.rentalApplicationData.rentalApplication?.answers?.coapplicants

                        // One occupant is left out of the count, so the button stays enabled only
                        // while there are fewer co-applicants than occupants minus one. For
                        // example, 3 occupants and 1 co-applicant gives 2 > 1, so it is enabled,
                        // while 2 occupants and 1 co-applicant gives 1 > 1, so it is disabled.
                        // With occupants null the left side is 0 and the button is always
                        // disabled.
                        val shouldEnableAddCoApplicantButton = (occupants?.minus(1) ?: 0) >
                                (coapplicants?.size ?: 0)

                        StyledOutlinedButton(
                            state = ButtonState(
                                text = stringResource(
                                    id = R.string.household_info_co_applicant_summary_add_co_applicant
                                ),
                                enabled = shouldEnableAddCoApplicantButton
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = ConstellationTheme.dimen.spacingSmall
                                ),
                            onClick = {
                                showAddDialog.value = true
                            }
                        )

                        // index starts at 0, so the title uses index + 1 to number co-applicants
                        // from 1.
                        coapplicants?.forEachIndexed { index, coapplicant ->
                            // Row containing fields for a single co-applicant
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(
                                            id = R.dimen.wizard_flow_title_padding_top
                                        )
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Text(
                                    text = stringResource(
                                        id = R.string.household_info_co_applicant_no_title,
                                        (index + 1)
                                    ),
                                    style = Constellation.textStyle.bodyBold
                                )

                                // A co-applicant without an id gets no delete button, since
                                // deleteCoapplicant needs one. While any delete is Loading, every
                                // row's button shows progress, not just the one that was tapped.
                                coapplicant.id?.also { coapplicantId ->
                                    StyledBareButton(
                                        state = ButtonState(
                                            text = stringResource(
                                                id = R.string.delete
                                            ),
                                            inProgress = (deleteCoApplicantStatus == Status.Loading)
                                        ),
                                        onClick = remember(model, applicationId, coapplicantId) {{
                                            model.deleteCoapplicant(
                                                applicationId = applicationId,
                                                coapplicantId = coapplicantId
                                            )
                                        }}
                                    )
                                }
                            }

                            // Full name of the corresponding co-applicant
                            Text(
                                text = coapplicant.getFullName().ifEmpty {
                                    // Used when getFullName yields an empty string, so the row never
                                    // shows a blank name.
                                    stringResource(
                                        id = R.string.empty_data_placeholder
                                    )
                                },
                                style = Constellation.textStyle.body
                            )

                            // Email of the corresponding co-applicant
                            coapplicant.email?.also { email ->
                                if (email.isNotBlank()) {
                                    // The email line is drawn only when an email exists and
                                    // contains non-whitespace text.
                                    Text(
                                        text = email,
                                        modifier = Modifier
                                            .padding(
                                                top = ConstellationTheme.dimen.spacingXXSmall
                                            ),
                                        style = Constellation.textStyle.body
                                    )
                                }
                            }
                        }

                        if (showAddDialog.value) {
                            // The new co-applicant's number is one past the current count, so 2
                            // existing gives 3. Existing emails are lowercased and null ones
                            // dropped, and the list itself is null when coapplicants is null.
                            // userEmail is null until the email result arrives. It is the user's
                            // email on Success and an empty string for any other result.
                            CoapplicantBuilderDialog(
                                applicationId = applicationId,
                                mode = CoapplicantBuilderMode.Add(
                                    coapplicantNumber = (coapplicants?.size ?: 0) + 1,
                                    coapplicantEmails = coapplicants
                                        ?.mapNotNull { coapplicant ->
                                            coapplicant.email?.lowercase()
                                        },
                                    userEmail = getUserEmailResult?.let { emailResult ->
                                        if (emailResult is GetUserEmailResult.Success) emailResult.userEmail else ""
                                    }
                                ),
                                onDismiss = remember {{
                                    // Keyed on nothing, since showAddDialog is the same
                                    // MutableState for as long as this branch stays composed.
                                    showAddDialog.value = false
                                }},
                                onComplete = remember(model, listingAlias, applicationId) {{
                                    // After a change in the dialog, the same two requests reload
                                    // the household info and the user email so the list reflects
                                    // it.
                                    model.getHouseholdInfo(listingAlias, applicationId)
                                    model.getUserEmail()
                                }},
                                state = state
                            )
                        }
                    }
                }
            }
            // Shown while uiState is Loading, with the Scaffold's top and bottom bars still in
            // place around it.
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
        }
    }
}

/**
 * Creates the state holder whose snackbarHostState and snackbarType feed the snackbar host, and on
 * which the screen calls showErrorSnackbar and showSuccessSnackbar. Each default is resolved at
 * the call site. The holder is rebuilt only when one of its five inputs changes. The default
 * SnackbarHostState is remembered with no key, so it survives such rebuilds.
 */
@Composable
fun rememberHouseholdInfoCoapplicantSummaryState(
    snackbarHostState: SnackbarHostState = remember {
        SnackbarHostState()
    },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources
): HouseholdInfoCoapplicantSummaryState {
    return remember(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        resources
    ) {
        HouseholdInfoCoapplicantSummaryState(
            snackbarHostState,
            coroutineScope,
            lifecycleOwner,
            viewModel,
            resources
        )
    }
}

/**
 * Hosts CoapplicantBuilderScreen in a dialog and turns its add, edit and delete results into one
 * sequence. Each result closes the dialog, runs onComplete if one was given, then shows the
 * matching success snackbar. Closing from the builder only runs onDismiss.
 */
@Composable
private fun CoapplicantBuilderDialog(
    applicationId: String,
    mode: CoapplicantBuilderMode,
    onDismiss: () -> Unit,
    onComplete: (() -> Unit)? = null,
    state: HouseholdInfoCoapplicantSummaryState
) {
    // usePlatformDefaultWidth = false lets the dialog span the whole width. decorFitsSystemWindows
    // = false leaves insets to the content, which is why the Surface applies imePadding to stay
    // above the keyboard.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
        ) {
            CoapplicantBuilderScreen(
                applicationId = applicationId,
                builderMode = mode,
                onCloseAction = remember(onDismiss) {{
                    onDismiss()
                }},
                onAddAction = remember(onDismiss, onComplete, state) {{
                    // Dismissing first clears the dialog's flag before the reload starts.
                    // onComplete is optional and is skipped when null.
                    onDismiss()
                    onComplete?.invoke()
                    state.showSuccessSnackbar(
                        stringResId = R.string.household_info_co_applicant_add_success
                    )
                }},
                onEditAction = remember(onDismiss, onComplete, state) {{
                    onDismiss()
                    onComplete?.invoke()
                    state.showSuccessSnackbar(
                        stringResId = R.string.household_info_co_applicant_edit_success
                    )
                }},
                onDeleteAction = remember(onDismiss, onComplete, state) {{
                    onDismiss()
                    onComplete?.invoke()
                    state.showSuccessSnackbar(
                        stringResId = R.string.household_info_co_applicant_delete_success
                    )
                }}
            )
        }
    }
}

/** Closes the dialog this flag shows, as a configuration change leaves it stale. */
private fun MutableState<Boolean>.resetDialogOnConfigurationChange() {
    value = false
}
