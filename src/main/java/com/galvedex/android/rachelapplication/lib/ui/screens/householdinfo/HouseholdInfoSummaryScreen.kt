/*
 * Renders the household part of a rental application as a read-only or editable summary in Jetpack
 * Compose, with full-screen editors for each part. HouseholdInfoSummaryScreen asks
 * HouseholdInfoViewModel for the household data and the user's email. It then switches on the
 * collected ApplicationUIState to show a loading screen, a retryable error, a brownout message or
 * the summary. The summary reads occupants, co-applicants, smoking, pets and household custom
 * questions from the application's answers. Each Edit or Add action stores a
 * HouseholdInfoSummaryDialogType and then raises a visibility flag, and ShowEditDialog reads that
 * pair to pick the editor. Editor callbacks close the dialog and run both fetches again, and
 * snackbars go through a HouseholdInfoSummaryState built by rememberHouseholdInfoSummaryState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.livedata.observeAsState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CoapplicantBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.HouseholdInfoSummaryDialogType
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.Status
import com.galvedex.android.rachelapplication.lib.ui.screens.customquestion.CustomQuestionScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.getWizardFlowFirstItemPadding
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.getWizardFlowTitlePadding
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getFullName
import com.galvedex.android.rachelapplication.lib.utils.getCatsText
import com.galvedex.android.rachelapplication.lib.utils.getHouseholdInfoCustomQuestions
import com.galvedex.android.rachelapplication.lib.utils.getLargeDogsText
import com.galvedex.android.rachelapplication.lib.utils.getMediumDogsText
import com.galvedex.android.rachelapplication.lib.utils.getOtherPetsText
import com.galvedex.android.rachelapplication.lib.utils.getSmallDogsText
import com.galvedex.android.rentalsapplications.pub.R
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Top-level screen for the household summary. listingAlias and applicationId are passed to every
 * fetch and editor. isReadOnly hides the Done bar, every Edit, Add and Delete control and the
 * co-applicant count alerts. isFinalReview hides only the pet-details button and is passed to the
 * pet-count editor. onExitAction runs from the toolbar Exit action and from the Done button. With
 * a null applicationId the screen shows only a snackbar host and loads nothing.
 */
@Composable
fun HouseholdInfoSummaryScreen(
    viewModel: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isReadOnly: Boolean = false,
    isFinalReview: Boolean = false,
    onExitAction: () -> Unit
) {
    // The state holder is built before the null-id check, so the early-return branch can still
    // show its error snackbar through the same host and snackbar type.
    val state = rememberHouseholdInfoSummaryState(viewModel = viewModel)
    // Without an application id, nothing is fetched and no Scaffold is composed. The error is
    // logged and a snackbar is requested once, and only the snackbar host is composed before
    // returning.
    if (applicationId == null) {
        // Keyed on Unit, so the log entry and the snackbar request happen once while this branch
        // stays composed, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // The host sits in a full-size Box aligned to the top start, the same placement the
        // Scaffold's snackbarHost slot uses further down.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
        // The return ends the composable here, so none of the view model's flows are collected and
        // no fetch is started for a missing id.
        return
    }
    // The first load runs once when the screen first composes with a non-null id. The same pair of
    // calls is repeated for retry, after a delete and after any editor saves, so the email and the
    // household data are always refreshed together.
    LaunchedEffect(Unit) {
        viewModel.getHouseholdInfo(listingAlias, applicationId)
        viewModel.getUserEmail()
    }
    // Collected with the lifecycle-aware collector, so collection pauses while the lifecycle owner
    // is below STARTED and the last value is kept. Reading .value here means every new state
    // recomposes the whole Scaffold.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // LiveData observed as Compose state. It is null until the view model emits its first result,
    // and the Add co-applicant action maps that null to a null user email.
    val userEmailResult = viewModel.getUserEmailResult.observeAsState().value
    // Held outside the Scaffold, but it is only written inside the Success branch, where it is
    // recomputed from the listing and the application on every composition of that branch.
    var householdInformationIncomplete by remember { mutableStateOf(false) }
    // Top bar, bottom bar and snackbar host are always present. Only the content slot changes with
    // uiState.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.household_info_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(id = R.string.toolbar_exit),
                        null
                    ) { onExitAction() }),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            if (!isReadOnly) {
                // The Done button only calls onExitAction. It saves nothing itself, because each
                // edit is saved by its own editor in the dialog.
                SingleButtonBar(
                    buttonState = ButtonState(
                        text = stringResource(R.string.done)
                    )
                ) {
                    onExitAction()
                }
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Same host and snackbar type as the null-id branch, so messages from deletes and
                // from the co-applicant editor appear here.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType
                )
            }
        },
        content = { innerPadding ->
            when (uiState) {
                is ApplicationUIState.Loading -> {
                    // Shown while the view model reports Loading, which may be the first load or a
                    // refresh after an edit or a delete.
                    GenericLoadingScreen()
                }

                is ApplicationUIState.GenericError -> {

                    // Retry repeats the same two calls as the first load, so a failed email lookup
                    // is retried together with the household data.
                    GenericErrorScreen(
                        onRetryClick = {
                            viewModel.getHouseholdInfo(listingAlias, applicationId)
                            viewModel.getUserEmail()
                        }
                    )

                }

                is ApplicationUIState.BrownoutError -> {
                    // The brownout state carries its own message text, which is shown as given.
                    FullBrownOutErrorScreen(description = (uiState as ApplicationUIState.BrownoutError).brownoutMessage)
                }

                is ApplicationUIState.Success -> {
                    // Holds which editor to open. It is kept separate from the visibility flag
                    // below, so closing a dialog clears only the flag and leaves the last type in
                    // place until the next Edit overwrites it.
                    val showDialog: MutableState<HouseholdInfoSummaryDialogType?> =
                        remember { mutableStateOf(null) }
                    // Controls whether ShowEditDialog composes anything at all. Every button sets
                    // the dialog type first and then sets this flag to true.
                    val isShowDialog = remember { mutableStateOf(false) }
                    // Read here so that the LaunchedEffect below restarts whenever the
                    // configuration object changes.
                    val configuration = LocalConfiguration.current
                    // Close any open edit dialog when the configuration changes
                    LaunchedEffect(configuration) {
                        isShowDialog.value = false
                    }

                    // Placed before the summary Column. It composes nothing while the flag is
                    // false, and when the flag is true it opens a full-screen Dialog window above
                    // this screen.
                    ShowEditDialog(
                        listingAlias,
                        applicationId,
                        isShowDialog.value,
                        state,
                        showDialog.value,
                        onDismiss = { isShowDialog.value = false },
                        isFinalReview = isFinalReview,
                        onGetHouseholdInfo = {
                            viewModel.getHouseholdInfo(listingAlias, applicationId)
                            viewModel.getUserEmail()
                        })
                    // Background is applied before verticalScroll, so it fills the whole viewport.
                    // The Scaffold's innerPadding comes after the scroll, so it is applied inside
                    // the scrolled content and moves with it, which keeps the last rows clear of
                    // the Done bar.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .disableSplitMotionEvents()
                            .verticalScroll(rememberScrollState())
                            .padding(innerPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Both the application and the listing come from the same Success
                        // snapshot. Either may be null, and the code below copes with both.
                        val rentalApplication = (uiState as ApplicationUIState.Success)
                            .rentalApplicationData.rentalApplication
                        val rentalListing =
                            (uiState as ApplicationUIState.Success)
                                .rentalApplicationData.rentalListing
                        // When the application or its answers are null, the inner Column below is
                        // skipped and the screen shows only the background.
                        val answers: Answers? = rentalApplication?.answers

                        // Shared by every co-applicant Delete button. Each button only starts a
                        // delete, and the result is handled once in the effect below rather than
                        // in the click handler.
                        val deleteStatus by viewModel.deleteCoApplicantStatus.collectAsStateWithLifecycle()
                        // Keyed on the status value, so the effect restarts each time the view
                        // model publishes a new status. Success and Error both reload the data, so
                        // the list shows the server's current co-applicants whichever way the
                        // delete ended. They differ only in the snackbar shown.
                        LaunchedEffect(deleteStatus) {
                            when (deleteStatus) {
                                is Status.Loading -> {
                                }

                                is Status.Success -> {
                                    viewModel.getHouseholdInfo(listingAlias, applicationId)
                                    viewModel.getUserEmail()
                                    state.showSuccessSnackbar(R.string.household_info_co_applicant_delete_success)
                                }

                                is Status.Error -> {
                                    viewModel.getHouseholdInfo(listingAlias, applicationId)
                                    viewModel.getUserEmail()
                                    state.showErrorSnackbar(R.string.something_went_wrong)
                                }

                                else -> {}
                            }
                        }
                        // Completeness is decided by ApplicationUtil from the listing and the
                        // application together. The flag is true when that check fails, and only
                        // the alert below reads it.
                        householdInformationIncomplete =
                            !ApplicationUtil.isHouseholdInfoSectionComplete(
                                rentalListing,
                                rentalApplication
                            )
                        // Only non-null answers produce sections. From here on answers is
                        // smart-cast to non-null, so its fields are read without safe calls.
                        if (answers != null) {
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
                                // A critical alert at the top when the section check above fails.
                                // Unlike the other alerts it still appears in read-only mode.
                                if (householdInformationIncomplete) {
                                    InlineAlert(
                                        message = stringResource(R.string.summary_missing_information_alert),
                                        inlineAlertType = InlineAlertType.Critical,
                                        modifier = Modifier
                                            .padding(top = dimensionResource(id = ConstellationR.dimen.spacing_large))
                                            .fillMaxWidth()
                                    )
                                }
                                // Compares co-applicants against occupants minus the applicant.
                                // With occupants = 3 there are 2 co-applicant slots: size 3 shows
                                // the critical "more" alert, size 1 shows the info alert with an
                                // Add action, and size 2 shows neither. If occupants or the
                                // co-applicant list is null, no count alert is shown.
                                if (!isReadOnly) {
                                    answers.occupants?.let { occupants ->
                                        answers.coapplicants?.size?.let { coapplicantSize ->
                                            if (coapplicantSize > occupants - 1) {
                                                // Only a message, with no action attached. The extra
                                                // co-applicants have to be removed with the Delete
                                                // buttons further down.
                                                InlineAlert(
                                                    message = stringResource(R.string.household_info_summary_more_co_applicant_error_message),
                                                    inlineAlertType = InlineAlertType.Critical,
                                                    modifier = Modifier
                                                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                                                        .fillMaxWidth()
                                                )
                                            } else if (coapplicantSize < occupants - 1) {
                                                // Info alert shown when fewer co-applicants exist
                                                // than occupants minus one. Its primary action
                                                // builds the Add co-applicant dialog from the
                                                // current list.
                                                val coappicantText =
                                                    stringResource(R.string.household_info_summary_less_co_applicant_info_message)
                                                val actionLabel =
                                                    stringResource(R.string.household_info_co_applicant_summary_add_co_applicant)
                                                InlineAlert(
                                                    message = coappicantText,
                                                    inlineAlertType = InlineAlertType.Info,
                                                    primaryActionLabel = actionLabel,
                                                    onPrimaryAction = {
                                                        val coapplicantNumber =
                                                            answers.coapplicants!!.size + 1
                                                        val coapplicantEmails: MutableList<String> =
                                                            ArrayList()
                                                        for (coapplicant in answers.coapplicants!!) {
                                                            // Existing emails are lowercased with Locale.ROOT so
                                                            // the list does not depend on the device language,
                                                            // and co-applicants without an email are skipped.
                                                            // The next co-applicant number is the current size
                                                            // plus one, so with one existing co-applicant the
                                                            // editor opens as number 2.
                                                            val email =
                                                                coapplicant.email?.lowercase(Locale.ROOT)
                                                            if (email != null) {
                                                                coapplicantEmails.add(email)
                                                            }
                                                        }
                                                        showDialog.value =
                                                            HouseholdInfoSummaryDialogType.AddCoApplicant(
                                                                coapplicantNumber,
                                                                coapplicantEmails,
                                                                when (userEmailResult) {
                                                                    // A null result (nothing observed yet) passes a null
                                                                    // user email. A Success passes its email. Any other
                                                                    // result passes an empty String instead.
                                                                    null -> null
                                                                    is GetUserEmailResult.Success -> userEmailResult.userEmail
                                                                    else -> String()
                                                                }
                                                            )
                                                        isShowDialog.value = true
                                                    },
                                                    modifier = Modifier
                                                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                                                        .fillMaxWidth()
                                                )
                                            }
                                        }
                                    }
                                }
                                // Pet icon placed above the household section title. Its size
                                // comes from the wizard-flow icon dimension resource.
                                Image(
                                    painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_pet),
                                    contentDescription = stringResource(id = R.string.pet_details_icon_desc),
                                    modifier = Modifier
                                        .padding(
                                            top = dimensionResource(id = R.dimen.household_info_section_user_icon_padding_top)
                                        )
                                        .size(
                                            dimensionResource(
                                                id = R.dimen.application_wizard_flow_icon_size
                                            )
                                        )
                                )
                                // Section heading. Its top padding comes from a household-specific
                                // dimension resource, not from the shared wizard helpers used for
                                // the rows below.
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            top = dimensionResource(id = R.dimen.household_info_section_title_padding_top)
                                        ),
                                    text = stringResource(R.string.household_info_section_title),
                                    style = Constellation.textStyle.headingXS
                                )
                                // The top padding of the household-count row depends on
                                // isReadOnly. The edit layout uses a separate dimension, so the
                                // space above the title can differ when an Edit button sits next
                                // to it.
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = if (isReadOnly) dimensionResource(id = R.dimen.household_info_household_no_title_padding_top) else dimensionResource(
                                                id = R.dimen.household_info_legal_name_title_padding_top_with_edit
                                            )
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The weighted Box takes all width the Edit button does not
                                    // use, so the title wraps and the button stays at the end of
                                    // the row. The same Box-plus-button layout is repeated for
                                    // every header row in this file.
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        Text(
                                            text = stringResource(R.string.household_info_household_number_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    // Opens the occupant editor. Saving it reloads the data, which
                                    // also re-runs the co-applicant count check above.
                                    if (!isReadOnly) {
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(R.string.edit)),
                                            onClick = {
                                                showDialog.value =
                                                    HouseholdInfoSummaryDialogType.Occupant
                                                isShowDialog.value = true
                                            }
                                        )
                                    }
                                }
                                // A missing occupant count is shown in the error colour. A present
                                // count is shown as its plain number.
                                if (answers.occupants == null) {
                                    Text(
                                        text = stringResource(id = R.string.missing_household_information),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        color = ConstellationTheme.colors.textError,
                                        style = Constellation.textStyle.body
                                    )
                                } else {
                                    // Occupants is rendered with toString, so the value appears
                                    // exactly as stored, with no plural text or label.
                                    Text(
                                        text = answers.occupants.toString(),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        style = Constellation.textStyle.body
                                    )
                                }
                                // Headers are numbered from 1 in list order, so the second entry
                                // reads as co-applicant 2. After a delete and reload, the
                                // remaining entries are renumbered from the new list.
                                answers.coapplicants?.let { coapplicants ->
                                    coapplicants.forEachIndexed { index, coapplicant ->
                                        val coapplicantNumber = index + 1
                                        Row(
                                            modifier = Modifier
                                                .padding(top = getWizardFlowTitlePadding(isReadOnly))
                                                .fillMaxWidth(),
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Box(
                                                modifier = Modifier.weight(1f)
                                            ) {
                                                // The number goes into the string resource as a
                                                // format argument, so the resource controls how the
                                                // heading is worded.
                                                Text(
                                                    text = stringResource(
                                                        R.string.household_info_co_applicant_no_title,
                                                        coapplicantNumber
                                                    ),
                                                    style = Constellation.textStyle.bodyBold
                                                )
                                            }
                                            // Delete is offered only in edit mode and only for
                                            // co-applicants that have an id, because the id is
                                            // what the view model is asked to delete. Every Delete
                                            // button shows its progress state at the same time,
                                            // because they all read the one shared deleteStatus.
                                            if (!isReadOnly && coapplicant.id != null) {
                                                StyledBareButton(
                                                    state = ButtonState(
                                                        text = stringResource(R.string.delete),
                                                        inProgress = deleteStatus is Status.Loading
                                                    ),
                                                    onClick = {
                                                        viewModel.deleteCoapplicant(
                                                            applicationId, coapplicant.id
                                                        )
                                                    }
                                                )
                                            }
                                        }

                                        // A co-applicant missing any of first name, last name or
                                        // email gets a single error line in place of the name and
                                        // email. Whitespace-only values count as missing, because
                                        // isNullOrBlank is used.
                                        if (coapplicant.firstName.isNullOrBlank() || coapplicant.lastName.isNullOrBlank() || coapplicant.email.isNullOrBlank()) {
                                            Text(
                                                text = stringResource(R.string.missing_coapplicant_information),
                                                modifier = Modifier.padding(
                                                    top = getWizardFlowFirstItemPadding(isReadOnly)
                                                ),
                                                color = ConstellationTheme.colors.textError,
                                                style = Constellation.textStyle.body
                                            )
                                        } else {
                                            // getFullName builds the displayed name. If it comes
                                            // back empty, the placeholder string resource is shown
                                            // in its place.
                                            val name = coapplicant.getFullName()
                                            Text(
                                                text = name.ifEmpty { stringResource(id = R.string.empty_data_placeholder) },
                                                modifier = Modifier.padding(
                                                    top = getWizardFlowFirstItemPadding(isReadOnly)
                                                ),
                                                style = Constellation.textStyle.body
                                            )
                                            // Email sits just under the name with a very small top
                                            // gap, taken from the elevationXXSmall dimension.
                                            Text(
                                                text = coapplicant.email ?: "",
                                                modifier = Modifier.padding(top = ConstellationTheme.dimen.elevationXXSmall),
                                                style = Constellation.textStyle.body
                                            )
                                        }
                                    }
                                }
                                // Smoking header row. Its Edit button opens the IsSmoker editor.
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowTitlePadding(isReadOnly)
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        Text(
                                            text = stringResource(R.string.household_info_smoking_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    if (!isReadOnly) {
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(R.string.edit)),
                                            onClick = {
                                                showDialog.value =
                                                    HouseholdInfoSummaryDialogType.IsSmoker
                                                isShowDialog.value = true
                                            }
                                        )
                                    }
                                }
                                // Null means the question has not been answered and is shown in
                                // the error colour. true is shown as Yes and false as No.
                                if (answers.isSmoker == null) {
                                    Text(
                                        text = stringResource(id = R.string.missing_smoker_information),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        color = ConstellationTheme.colors.textError,
                                        style = Constellation.textStyle.body
                                    )
                                } else {
                                    // The local named hasPets holds the smoker answer text here,
                                    // not anything about pets.
                                    val hasPets = if (answers.isSmoker == true)
                                        stringResource(R.string.yes)
                                    else
                                        stringResource(R.string.no)
                                    Text(
                                        text = hasPets,
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        style = Constellation.textStyle.body
                                    )
                                }
                                // Read once here and used by the pet count section, the pet
                                // details button and the description text below.
                                val pets = answers.pets
                                // The divider separates the household and smoking rows above from
                                // the pet rows below.
                                HorizontalLineDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                                )
                                // Like the household row, the pet header uses its own dimensions
                                // for read-only and edit layouts, not the shared title-padding
                                // helper.
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = if (isReadOnly)
                                                dimensionResource(id = R.dimen.household_info_pets_title_padding_top)
                                            else
                                                dimensionResource(id = R.dimen.household_info_pets_title_padding_top_With_edit)
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        Text(
                                            text = stringResource(R.string.household_info_pets_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    // The pet-count Edit button appears whenever the screen is
                                    // editable, including during final review.
                                    if (!isReadOnly) {
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(R.string.edit)),
                                            onClick = {
                                                showDialog.value =
                                                    HouseholdInfoSummaryDialogType.PetCount
                                                isShowDialog.value = true
                                            }
                                        )
                                    }
                                }
                                // With no pets object at all, a neutral "no information provided"
                                // line is shown in the secondary colour, not in the error colour
                                // used for the other missing answers.
                                if (pets == null) {
                                    Text(
                                        text = stringResource(R.string.no_information_provided),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        color = ConstellationTheme.colors.textSecondary,
                                        style = Constellation.textStyle.body
                                    )
                                } else {
                                    // Each helper returns text for one pet kind, and empty results
                                    // are dropped. For example, if only the small-dog and cat
                                    // helpers return text, two lines are shown in that fixed
                                    // order.
                                    val petSummaries =
                                        listOf(
                                            pets.getSmallDogsText(),
                                            pets.getMediumDogsText(),
                                            pets.getLargeDogsText(),
                                            pets.getCatsText(),
                                            pets.getOtherPetsText()
                                        ).filter(String::isNotEmpty)
                                    // A pets object whose five texts are all empty shows a single
                                    // "none" line, which is not the same as the null case above.
                                    if (petSummaries.isEmpty()) {
                                        Text(
                                            text = stringResource(R.string.none),
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body
                                        )
                                    } else {
                                        // One Text per remaining summary, each with the same
                                        // extra-small top gap.
                                        for (summary in petSummaries) {
                                            Text(
                                                text = summary,
                                                modifier = Modifier.padding(
                                                    top = ConstellationTheme.dimen.spacingXXSmall
                                                ),
                                                style = Constellation.textStyle.body
                                            )
                                        }
                                    }
                                }
                                // Pet details header row, whose button label is Edit or Add.
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowTitlePadding(isReadOnly)
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        Text(
                                            text = stringResource(R.string.household_info_pet_details_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    if (!isReadOnly) {
                                        // The pet-details button is hidden during final review
                                        // even when the screen is editable. Its label is Edit when
                                        // a non-empty description exists and Add otherwise.
                                        if (!isFinalReview) {
                                            StyledBareButton(
                                                state = ButtonState(
                                                    text = if (pets != null && !pets.description.isNullOrEmpty())
                                                        stringResource(R.string.edit)
                                                    else
                                                        stringResource(R.string.add)
                                                ),
                                                onClick = {
                                                    showDialog.value =
                                                        HouseholdInfoSummaryDialogType.PetDetails
                                                    isShowDialog.value = true
                                                }
                                            )
                                        }
                                    }
                                }
                                // Uses isNullOrBlank while the button label above uses
                                // isNullOrEmpty. A description of only spaces shows this
                                // placeholder next to an Edit label.
                                if (pets == null || pets.description.isNullOrBlank()) {
                                    Text(
                                        text = stringResource(R.string.no_information_provided),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        color = ConstellationTheme.colors.textSecondary,
                                        style = Constellation.textStyle.body
                                    )
                                } else {
                                    // This branch is reached only with a non-blank description,
                                    // which is shown as stored.
                                    Text(
                                        text = pets.description
                                            ?: stringResource(R.string.data_area_hyphen),
                                        modifier = Modifier.padding(
                                            top = getWizardFlowFirstItemPadding(isReadOnly)
                                        ),
                                        style = Constellation.textStyle.body
                                    )
                                }
                                // The household custom questions come from the listing's question
                                // metadata. The helper is called on a value that may be null,
                                // because rentalListing itself can be null.
                                val householdInfoCustomQuestions =
                                    rentalListing?.questionMeta.getHouseholdInfoCustomQuestions()
                                // Answers are looked up by id for each question below.
                                val customAnswers = rentalApplication?.answers?.customAnswers
                                // One header row and one answer line per custom question, in the
                                // order the helper returns them. Unlike the fixed sections, these
                                // rows always use the wizard-flow dimension resources rather than
                                // the read-only-aware helpers.
                                for (customQuestion in householdInfoCustomQuestions) {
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
                                        Box(
                                            modifier = Modifier.weight(1f)
                                        ) {
                                            Text(
                                                text = customQuestion.title,
                                                style = Constellation.textStyle.bodyBold
                                            )
                                        }
                                        // Edit opens the CustomQuestion dialog for this question's
                                        // id, so ShowEditDialog knows which question to load.
                                        if (!isReadOnly) {
                                            StyledBareButton(
                                                state = ButtonState(text = stringResource(R.string.edit)),
                                                onClick = {
                                                    showDialog.value =
                                                        HouseholdInfoSummaryDialogType.CustomQuestion(
                                                            customQuestion.questionId
                                                        )
                                                    isShowDialog.value = true
                                                }
                                            )
                                        }
                                    }
                                    // Takes the first custom answer whose id matches the question
                                    // id. No matching answer and a matching answer with a null
                                    // value are treated the same way.
                                    val value = customAnswers
                                        ?.firstOrNull { it.id == customQuestion.questionId }
                                        ?.value
                                    // An unanswered question is shown in the error colour. An
                                    // answered one is a Boolean and is shown as Yes or No.
                                    if (value == null) {
                                        Text(
                                            text = stringResource(id = R.string.missing_information),
                                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)),
                                            color = ConstellationTheme.colors.textError,
                                            style = Constellation.textStyle.body
                                        )
                                    } else {
                                        val resp =
                                            if (value) stringResource(R.string.yes) else stringResource(
                                                R.string.no
                                            )
                                        Text(
                                            text = resp,
                                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)),
                                            style = Constellation.textStyle.body
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Builds the screen's snackbar and helper state, remembered across recompositions. Its defaults
 * are a fresh SnackbarHostState, a coroutine scope tied to this composition, the current lifecycle
 * owner and the context's Resources. All five values are remember keys, so a change to any of
 * them, such as a new view model, builds a new HouseholdInfoSummaryState and drops the old one.
 */
@Composable
fun rememberHouseholdInfoSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources
): HouseholdInfoSummaryState =
    remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
        // Arguments are passed by position in the same order as the parameters, so reordering
        // either list would mix up the values passed.
        HouseholdInfoSummaryState(
            snackbarHostState,
            coroutineScope,
            lifecycleOwner,
            viewModel,
            resources
        )
    }

/**
 * Shows the editor chosen by showDialog in a full-screen Dialog while isShowDialog is true. Every
 * editor's back or close action only calls onDismiss. Every save also calls onGetHouseholdInfo,
 * which may be null and is then skipped, so the summary reloads after an edit. The co-applicant
 * editor also reports success through state's snackbar.
 */
@Composable
private fun ShowEditDialog(
    listingAlias: String,
    applicationId: String,
    isShowDialog: Boolean,
    state: HouseholdInfoSummaryState,
    showDialog: HouseholdInfoSummaryDialogType?,
    onDismiss: () -> Unit,
    isFinalReview: Boolean,
    onGetHouseholdInfo: (() -> Unit)? = null,
) {
    // The flag alone decides whether the window exists. A non-null type with a false flag shows
    // nothing.
    if (isShowDialog) {
        // usePlatformDefaultWidth = false lets the dialog use the full screen width, and
        // decorFitsSystemWindows = false hands insets to the content. imePadding on the Surface
        // then moves the editor above the software keyboard.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
            content = {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                ) {
                    // Each branch closes the dialog first and only then reloads, so the summary
                    // shows loading or new data behind a closed window. A null type leaves an
                    // empty full-screen surface.
                    when (showDialog) {
                        HouseholdInfoSummaryDialogType.Occupant -> {
                            // The occupant editor reuses the wizard screen in edit mode. Its saved
                            // callback closes and reloads.
                            OccupantScreen(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                isEditMode = true,
                                onBackAction = { onDismiss() },
                                onEditSaved = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                })
                        }

                        HouseholdInfoSummaryDialogType.IsSmoker -> {
                            // The smoker editor uses the isEditing flag, and its onSaved callback
                            // closes and reloads.
                            SmokerScreen(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                isEditing = true,
                                onBackAction = { onDismiss() },
                                onSaved = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                })
                        }

                        is HouseholdInfoSummaryDialogType.AddCoApplicant -> {
                            // Opens the co-applicant builder in Add mode, with the number, the
                            // lowercased existing emails and the user email captured when the
                            // alert was tapped. Add, edit and delete callbacks all close and
                            // reload, and each shows its own success snackbar.
                            CoapplicantBuilderScreen(
                                applicationId = applicationId,
                                builderMode = CoapplicantBuilderMode.Add(
                                    showDialog.coapplicantNumber,
                                    showDialog.coapplicantEmails,
                                    showDialog.userEmail
                                ),
                                onCloseAction = { onDismiss() },
                                onAddAction = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                    state.showSuccessSnackbar(R.string.household_info_co_applicant_add_success)
                                },
                                onEditAction = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                    state.showSuccessSnackbar(R.string.household_info_co_applicant_edit_success)
                                },
                                onDeleteAction = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                    state.showSuccessSnackbar(R.string.household_info_co_applicant_delete_success)
                                })
                        }

                        HouseholdInfoSummaryDialogType.PetCount -> {
                            // The pet-count editor receives isFinalReview as its hasPets argument.
                            PetCountScreen(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                isEditMode = true,
                                hasPets = isFinalReview,
                                onBackAction = { onDismiss() },
                                onSaveAction = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                })
                        }

                        HouseholdInfoSummaryDialogType.PetDetails -> {
                            // The pet details editor opens in edit mode, and saving closes the
                            // dialog and reloads.
                            PetDetailsScreen(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                isEdit = true,
                                onBackAction = { onDismiss() },
                                onSaveComplete = {
                                    onDismiss()
                                    onGetHouseholdInfo?.invoke()
                                }
                            )
                        }

                        is HouseholdInfoSummaryDialogType.CustomQuestion -> {
                            // For custom questions, a second full-screen Dialog with the same
                            // properties and imePadding is opened inside the outer one, and both
                            // dismiss through the same onDismiss.
                            Dialog(
                                onDismissRequest = onDismiss,
                                properties = DialogProperties(
                                    usePlatformDefaultWidth = false,
                                    decorFitsSystemWindows = false
                                ),
                                content = {
                                    Surface(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .imePadding()
                                    ) {
                                        // The custom question is opened by id, with
                                        // ApplicationSection.PersonalInfo passed as its section.
                                        // Saving closes the dialog and reloads like the other
                                        // editors.
                                        CustomQuestionScreen(
                                            listingAlias = listingAlias,
                                            applicationId = applicationId,
                                            applicationSection = ApplicationSection.PersonalInfo,
                                            questionId = showDialog.questionId,
                                            isEditMode = true,
                                            onBackAction = { onDismiss() },
                                            onSaveComplete = {
                                                onDismiss()
                                                onGetHouseholdInfo?.invoke()
                                            }
                                        )
                                    }
                                }
                            )
                        }

                        // A null type can occur only if the flag is raised without a type being
                        // stored. Each button in the summary sets the type first, so it does not
                        // happen from this screen.
                        null -> {}
                    }
                }
            }
        )
    }
}
