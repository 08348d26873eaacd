/*
 * Shows a read-only summary of an applicant's personal information for one rental application,
 * with optional full-screen edit dialogs for each item. The main screen first checks the
 * application id, then asks the view model to load the personal info and the user's email, and
 * draws loading, success or error content from the view model's UI state. In the success case it
 * lists legal name, phone, email, an optional move-in date and any personal-info custom questions.
 * Outside the wizard flow each item has an Edit button that records which item to edit and opens
 * ShowEditDialog. After an edit is saved, the dialog closes and the same two load calls run again
 * to refresh the summary.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.PersonalInfoSummaryDialogType
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.customquestion.CustomQuestionScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.MoveInDateScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.PersonalInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getLegalName
import com.galvedex.android.rachelapplication.lib.utils.getPersonalInfoCustomQuestions
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.formatE164ToDisplayPhoneNumber

/**
 * Entry composable for the summary. Outside the wizard flow, isWizardFlow = false adds Edit
 * buttons and a Done bottom bar and changes the row spacing. In the wizard flow the summary is
 * read-only. applicationId is nullable here, but the whole screen needs a non-null id.
 */
@Composable
fun PersonalInfoSummaryScreen(
    personalInfoViewModel: PersonalInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isMoveInDateRequired: Boolean,
    isWizardFlow: Boolean = false,
    onOpenAccountSettings: () -> Unit,
    onExitAction: () -> Unit
) {
    // Snackbar state holder built by rememberPersonalInfoSummaryState further down. It is used by
    // both the invalid-id path and the Scaffold below, so they share one SnackbarHostState.
    val personalInfoSummaryState = rememberPersonalInfoSummaryState(viewModel = personalInfoViewModel)

    // With no application id nothing can be loaded. The screen logs the problem, shows a generic
    // error snackbar and draws only the snackbar host. No Scaffold, toolbar or exit action is
    // shown in that case.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        // LaunchedEffect(Unit) runs once when this branch enters composition, so recomposition
        // does not queue the snackbar again.
        LaunchedEffect(Unit) {
            personalInfoSummaryState.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                personalInfoSummaryState.snackbarHostState,
                personalInfoSummaryState.snackbarType
            )
        }
        // The early return also lets Kotlin smart-cast applicationId to a non-null String for the
        // rest of the function. The load calls, the retry lambda and ShowEditDialog's non-null
        // parameter depend on that.
        return
    }

    // Initial load, started once per entry into composition. The same pair of calls is repeated by
    // the edit dialogs' onRefresh and by the generic error screen's retry, so all three paths
    // reload the summary the same way.
    LaunchedEffect(Unit) {
        personalInfoViewModel.getPersonalInfo(listingAlias, applicationId)
        personalInfoViewModel.getUserEmail()
    }

    // The UI state flow is collected only while the lifecycle is at least STARTED, and the
    // screen's content branch is chosen from its value.
    val uiState by personalInfoViewModel.uiState.collectAsStateWithLifecycle()
    // The email result is LiveData, and observeAsState yields null until the first value arrives.
    // Until then, and for any non-Success result, the email line is simply not drawn.
    val getUserEmailResult by personalInfoViewModel.getUserEmailResult.observeAsState()

    // Visibility of the missing info alert, updated whenever the summary is shown
    var showMissingInfoAlert by remember { mutableStateOf(false) }

    // The Scaffold provides the toolbar with an Exit action, the optional bottom bar and the
    // snackbar host. Its content padding is applied only in the Success branch.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.personal_info_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(stringResource(R.string.toolbar_exit), null,
                        onClick = { onExitAction() })
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            if (!isWizardFlow) {
                // The Done bar appears only outside the wizard flow and calls the same
                // onExitAction as the toolbar's Exit action.
                SingleButtonBar(
                    buttonState = ButtonState(text = stringResource(R.string.done)),
                    buttonAction = { onExitAction() }
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The same host state and snackbar type used in the invalid-id path are reused
                // here.
                SetupApplicationSnackbar(
                    personalInfoSummaryState.snackbarHostState,
                    personalInfoSummaryState.snackbarType
                )
            }
        }
    ) { paddingValue ->

        when (val state = uiState) {
            is ApplicationUIState.Loading -> {
                // While loading, only the loading screen is drawn, with no summary content or
                // dialogs.
                GenericLoadingScreen()
            }

            is ApplicationUIState.Success -> {
                // Dialog type and visibility for edit popup
                var editDialogType by remember {
                    // Both dialog states live inside the Success branch, so they are forgotten if
                    // the UI state leaves Success, for example to Loading or an error. The
                    // remembered type stays set after the dialog closes and is only replaced by
                    // the next Edit click.
                    mutableStateOf<PersonalInfoSummaryDialogType?>(null)
                }
                val showEditDialogState = remember { mutableStateOf(false) }

                // Reset dialog state on configuration change
                val configuration = LocalConfiguration.current
                // The effect is keyed on the current Configuration and runs again whenever that
                // value changes, forcing the edit dialog closed. editDialogType is left as it was,
                // but nothing shows until an Edit button sets visibility again.
                LaunchedEffect(configuration) {
                    showEditDialogState.value = false
                }

                // ShowEditDialog is composed on every pass but draws nothing unless isVisible is
                // true. onRefresh reloads both the personal info and the email after a successful
                // save, so the summary reflects the edit.
                ShowEditDialog(
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    isVisible = showEditDialogState.value,
                    type = editDialogType,
                    onOpenAccountSettings = onOpenAccountSettings,
                    onDismiss = { showEditDialogState.value = false },
                    onRefresh = {
                        personalInfoViewModel.getPersonalInfo(listingAlias, applicationId)
                        personalInfoViewModel.getUserEmail()
                    }
                )

                // Modifier order matters here. The background is drawn over the full area before
                // the Scaffold padding is applied, and the padding sits inside the scrolled
                // content, so it scrolls with the summary.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValue)
                ) {
                    // rentalApplication, its answers and rentalListing may all be null. Each later
                    // use is null-guarded or passes the nullable value on.
                    val rentalApplication = state.rentalApplicationData.rentalApplication
                    val rentalListing = state.rentalApplicationData.rentalListing
                    val details = rentalApplication?.answers

                    // Completeness is recomputed from the listing, the application and the move-in
                    // requirement on every composition of this column, and written into the outer
                    // state. The alert therefore follows the latest loaded data without a separate
                    // effect.
                    showMissingInfoAlert = !ApplicationUtil.isPersonalInfoSectionComplete(
                        rentalListing,
                        rentalApplication,
                        isMoveInDateRequired
                    )

                    // Without answers, the column draws nothing at all, not even the missing-info
                    // alert, although the alert flag is still computed above.
                    if (details != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = ConstellationTheme.dimen.spacingXLarge
                                )
                        ) {
                            // The critical alert heads the summary when the section fails the
                            // completeness check. Individual missing items are also marked below
                            // with error-coloured text.
                            if (showMissingInfoAlert) {
                                // Show missing info alert
                                InlineAlert(
                                    message = stringResource(R.string.summary_missing_information_alert),
                                    inlineAlertType = InlineAlertType.Critical,
                                    modifier = Modifier
                                        .padding(
                                            top = dimensionResource(ConstellationR.dimen.spacing_large)
                                        )
                                        .fillMaxWidth()
                                )
                            }

                            // The profile icon and the section heading are drawn the same way in
                            // both flows. Only the spacing of the item rows that follow depends on
                            // isWizardFlow.
                            val userProfileIcon = painterResource(ConstellationR.drawable.ic_cn_detail_profile)
                            Image(
                                painter = userProfileIcon,
                                contentDescription = stringResource(R.string.profile_icon_desc),
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(R.dimen.personal_info_section_user_icon_padding_top)
                                    )
                                    .size(dimensionResource(R.dimen.application_wizard_flow_icon_size))
                            )

                            Text(
                                text = stringResource(R.string.personal_info_section_title),
                                style = Constellation.textStyle.headingXS,
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(R.dimen.personal_info_section_title_padding_top)
                                    ),
                            )

                            // Legal Name (with edit if enabled)
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = if (isWizardFlow) {
                                            // The title-row spacing differs by flow, with one
                                            // dimension for the wizard and one for rows that carry
                                            // an Edit button.
                                            dimensionResource(R.dimen.personal_info_legal_name_title_padding_top)
                                        } else {
                                            dimensionResource(R.dimen.personal_info_legal_name_title_padding_top_with_edit)
                                        }
                                    )
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                // The weighted box takes all width not used by the Edit button, so
                                // long titles wrap instead of pushing the button off the row.
                                Box(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(R.string.personal_info_legal_name_title),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                // Tapping Edit sets the dialog type first and then makes it
                                // visible. Both writes are in the same click handler, so
                                // ShowEditDialog sees the new type when it becomes visible.
                                if (!isWizardFlow) {
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(R.string.edit)),
                                        onClick = {
                                            editDialogType = PersonalInfoSummaryDialogType.LegalName
                                            showEditDialogState.value = true
                                        }
                                    )
                                }
                            }
                            // The legal name counts as present only when both parts are non-blank.
                            // For example, firstName "Ana" with lastName " " falls to the
                            // error-coloured missing text.
                            if (!details.firstName.isNullOrBlank() && !details.lastName.isNullOrBlank()) {
                                // Value spacing comes from getWizardFlowFirstItemPadding, which
                                // gives a wizard-specific top padding or zero outside the wizard.
                                Text(
                                    text = details.getLegalName(),
                                    style = Constellation.textStyle.body,
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowFirstItemPadding(isWizardFlow)
                                        ),
                                )
                            } else {
                                Text(
                                    text = stringResource(R.string.missing_legal_name),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError,
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowFirstItemPadding(isWizardFlow)
                                        )
                                )
                            }

                            // Phone Number (with edit if enabled)
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = if (isWizardFlow) {
                                            // The contact row uses the wizard title dimensions,
                                            // while the legal-name row above uses its own
                                            // legal-name dimensions.
                                            dimensionResource(R.dimen.wizard_flow_title_padding_top)
                                        } else {
                                            dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)
                                        },
                                    )
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // This row holds the contact title with an Edit button beside it,
                                // laid out like the legal-name row.
                                Box(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(R.string.personal_info_contact_title),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isWizardFlow) {
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(R.string.edit)),
                                        onClick = {
                                            editDialogType = PersonalInfoSummaryDialogType.Contact
                                            showEditDialogState.value = true
                                        }
                                    )
                                }
                            }
                            // A null or blank phone shows the missing-contact text. Otherwise the
                            // stored value is passed to formatE164ToDisplayPhoneNumber for
                            // display.
                            if (!details.phone.isNullOrBlank()) {
                                Text(
                                    text = formatE164ToDisplayPhoneNumber(details.phone),
                                    style = Constellation.textStyle.body,
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowFirstItemPadding(isWizardFlow)
                                        )
                                )
                            } else {
                                Text(
                                    text = stringResource(R.string.missing_contact_information),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError,
                                    modifier = Modifier
                                        .padding(
                                            top = getWizardFlowFirstItemPadding(isWizardFlow)
                                        )
                                )
                            }

                            // User Email (do not allow edit)
                            if (getUserEmailResult is GetUserEmailResult.Success) {
                                // getUserEmailResult is a delegated property, so Kotlin cannot
                                // smart-cast it after the is-check, and an explicit cast is needed
                                // to read userEmail.
                                val emailAddress =
                                    (getUserEmailResult as GetUserEmailResult.Success).userEmail
                                // The email line has no title row or Edit button and is not
                                // included in the completeness check passed to the alert above.
                                Text(
                                    text = emailAddress,
                                    style = Constellation.textStyle.body,
                                    modifier = Modifier
                                        .padding(
                                            top = ConstellationTheme.dimen.spacingXXSmall
                                        )
                                )
                            }

                            // The whole move-in block, including its Edit button, appears only
                            // when the caller says a move-in date is required. The same flag feeds
                            // the completeness check.
                            if (isMoveInDateRequired) {
                                // Preferred Move-In Date (with edit if enabled)
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = if (isWizardFlow) {
                                                // Same spacing rule as the contact row.
                                                dimensionResource(R.dimen.wizard_flow_title_padding_top)
                                            } else {
                                                dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)
                                            }
                                        )
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    // This row holds the move-in title with an Edit button beside
                                    // it, built the same way as the earlier rows.
                                    Box(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = stringResource(R.string.residence_history_preferred_move_in_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    if (!isWizardFlow) {
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(R.string.edit)),
                                            onClick = {
                                                editDialogType =
                                                    PersonalInfoSummaryDialogType.PreferredMoveInDate
                                                showEditDialogState.value = true
                                            }
                                        )
                                    }
                                }
                                // Only a null date counts as missing here. Whether the date is
                                // flexible is checked only when a date exists.
                                if (details.moveInDate == null) {
                                    Text(
                                        text = stringResource(R.string.missing_preferred_move_in_date_information),
                                        style = Constellation.textStyle.body,
                                        color = ConstellationTheme.colors.textError,
                                        modifier = Modifier
                                            .padding(
                                                top = getWizardFlowFirstItemPadding(isWizardFlow)
                                            )
                                    )
                                } else {
                                    // The suffix is a leading space plus the flexible label when
                                    // isMoveInDateFlexible is exactly true. Both null and false
                                    // give an empty suffix, so nothing is appended.
                                    val isMoveInDateFlexible =
                                        if (details.isMoveInDateFlexible == true) {
                                            " " + stringResource(R.string.residence_history_parenthesis_flexible)
                                        } else ""
                                    // The date is turned into summary text by toSummaryText, and
                                    // orEmpty yields "" if that chain gives null.
                                    Text(
                                        text = details.moveInDate?.toSummaryText().orEmpty() + isMoveInDateFlexible,
                                        style = Constellation.textStyle.body,
                                        modifier = Modifier
                                            .padding(
                                                top = getWizardFlowFirstItemPadding(isWizardFlow)
                                            )
                                    )
                                }
                            }

                            // Custom Questions (with edit if enabled)
                            val personalInfoCustomQuestions =
                                rentalListing?.questionMeta.getPersonalInfoCustomQuestions()
                            // One title row and one value line are drawn per custom question
                            // returned for the listing's question metadata. The list comes from
                            // rentalListing?.questionMeta, which may be null. Unlike the other
                            // items, these rows use the wizard title padding in both flows.
                            personalInfoCustomQuestions.forEach { question ->
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            top = dimensionResource(R.dimen.wizard_flow_title_padding_top),
                                        )
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    // Same weighted title layout as the other rows.
                                    Box(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = question.title,
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    // The Edit dialog type carries this question's id, so the
                                    // dialog can open the matching question.
                                    if (!isWizardFlow) {
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(R.string.edit)),
                                            onClick = {
                                                editDialogType =
                                                    PersonalInfoSummaryDialogType.CustomQuestion(questionId = question.questionId)
                                                showEditDialogState.value = true
                                            }
                                        )
                                    }
                                }

                                // The answer is matched by question id, and the first match is
                                // used if several share an id. questionValue is null when
                                // customAnswers is null, when no answer matches, or when the
                                // matching answer's value is null.
                                val questionValue =
                                    details.customAnswers?.firstOrNull {
                                        it.id == question.questionId
                                    }?.value
                                // Custom-question values use a fixed top padding in both flows
                                // rather than getWizardFlowFirstItemPadding.
                                if (questionValue == null) {
                                    Text(
                                        text = stringResource(R.string.missing_information),
                                        style = Constellation.textStyle.body,
                                        color = ConstellationTheme.colors.textError,
                                        modifier = Modifier
                                            .padding(
                                                top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                                            )
                                    )
                                } else {
                                    // Answers are treated as booleans and shown as the localized
                                    // Yes or No string.
                                    val value = if (questionValue) {
                                        stringResource(R.string.yes)
                                    } else {
                                        stringResource(R.string.no)
                                    }
                                    Text(
                                        text = value,
                                        style = Constellation.textStyle.body,
                                        modifier = Modifier
                                            .padding(
                                                top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is ApplicationUIState.BrownoutError -> {
                // The brownout screen shows the message carried by the state and offers no retry
                // from here.
                FullBrownOutErrorScreen(description = state.brownoutMessage)
            }

            is ApplicationUIState.GenericError -> {
                // Retry repeats the initial load pair, reloading both personal info and email.
                GenericErrorScreen(
                    onRetryClick = {
                        personalInfoViewModel.getPersonalInfo(listingAlias, applicationId)
                        personalInfoViewModel.getUserEmail()
                    }
                )
            }
        }
    }
}

/**
 * Builds a PersonalInfoSummaryState from the snackbar host, coroutine scope, lifecycle owner, view
 * model and resources. Each dependency except the view model has a Compose default. The holder is
 * kept across recompositions and rebuilt only when one of the five keys changes, such as a new
 * view model or a new Resources object.
 */
@Composable
fun rememberPersonalInfoSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: PersonalInfoViewModel,
    resources: Resources = LocalContext.current.resources
) =
    remember(snackbarHostState, scope, lifecycleOwner, viewModel, resources) {
        // Arguments are passed positionally in the same order as the remember keys.
        PersonalInfoSummaryState(
            snackbarHostState,
            scope,
            lifecycleOwner,
            viewModel,
            resources
        )
    }

/**
 * Top padding for the value line under an item title. In the wizard flow it uses a dedicated
 * dimension, and outside it the padding is zero.
 */
@Composable
fun getWizardFlowFirstItemPadding(isWizardFlow: Boolean): Dp {
    // The dimensions are resolved from resources at each call, so they follow the current
    // configuration.
    return if (isWizardFlow) {
        dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
    } else {
        // Zero outside the wizard flow. There, the gap between title and value comes from the
        // taller title rows that include an Edit button.
        dimensionResource(R.dimen.spacing_zero)
    }
}

/**
 * Top padding for an item's title row. It mirrors the inline conditionals used for the contact and
 * move-in rows, choosing the wizard dimension or the with-edit dimension.
 */
@Composable
fun getWizardFlowTitlePadding(isWizardFlow: Boolean): Dp {
    // The result is the wizard dimension when isWizardFlow is true and the with-edit dimension
    // otherwise.
    return if (isWizardFlow) {
        dimensionResource(R.dimen.wizard_flow_title_padding_top)
    } else {
        dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)
    }
}

@Composable
private fun ShowEditDialog(
    listingAlias: String,
    applicationId: String,
    isVisible: Boolean,
    type: PersonalInfoSummaryDialogType?,
    onOpenAccountSettings: () -> Unit,
    onDismiss: () -> Unit,
    onRefresh: (() -> Unit)? = null
) {
    // When hidden, no Dialog is composed. Closing the dialog therefore removes the edit screen
    // from composition and discards any state it held.
    if (!isVisible) return

    // The remembered dialog type picks which edit screen to host. Each branch wires back
    // navigation to onDismiss, and a successful save to onDismiss followed by onRefresh.
    when (type) {
        PersonalInfoSummaryDialogType.LegalName -> {
            // usePlatformDefaultWidth = false lets the dialog fill the screen width, and
            // decorFitsSystemWindows = false lets it draw behind the system bars. The imePadding
            // on the Surface then keeps the edit content above the on-screen keyboard.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                // The full-size Surface gives the dialog an opaque background covering the summary
                // behind it.
                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                    // Opened in edit mode. Saving closes the dialog before refreshing, so the
                    // reload happens with the dialog already dismissed.
                    LegalNameScreen(
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        isEditMode = true,
                        onBackAction = { onDismiss() },
                        onEditSaved = {
                            onDismiss()
                            onRefresh?.invoke()
                        }
                    )
                }
            }
        }

        // Same full-screen dialog setup as the legal-name branch.
        PersonalInfoSummaryDialogType.PreferredMoveInDate -> {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                // Same surface setup as the other dialogs.
                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                    // The move-in screen is told it is editing within personal info, and its done
                    // callback closes the dialog and refreshes.
                    MoveInDateScreen(
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        isEdit = true,
                        isPersonalInfo = true,
                        onBackAction = { onDismiss() },
                        onEditDone = {
                            onDismiss()
                            onRefresh?.invoke()
                        }
                    )
                }
            }
        }

        // Same full-screen dialog setup as the legal-name branch.
        PersonalInfoSummaryDialogType.Contact -> {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                    // The contact editor also receives onOpenAccountSettings, so it can hand
                    // navigation back to the caller. Its save-complete callback closes the dialog
                    // and refreshes.
                    ContactDetailsScreen(
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        isEdit = true,
                        onOpenAccountSettings = onOpenAccountSettings,
                        onBackAction = { onDismiss() },
                        onSaveComplete = {
                            onDismiss()
                            onRefresh?.invoke()
                        }
                    )
                }
            }
        }

        is PersonalInfoSummaryDialogType.CustomQuestion -> {
            // The is-check smart-casts type, so questionId can be read from it below.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                // Same surface setup as the other dialogs.
                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                    // The question editor is scoped to the PersonalInfo section and the tapped
                    // question's id. Its save-complete callback closes the dialog and refreshes
                    // like the others.
                    CustomQuestionScreen(
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        applicationSection = ApplicationSection.PersonalInfo,
                        questionId = type.questionId,
                        isEditMode = true,
                        onBackAction = { onDismiss() },
                        onSaveComplete = {
                            onDismiss()
                            onRefresh?.invoke()
                        }
                    )
                }
            }
        }

        // A visible dialog with no type set draws nothing.
        null -> {
        }
    }
}
