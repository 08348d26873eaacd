/*
 * Renders a summary of an application's credit and background screening reports and lets the user
 * view each report or edit the comments and custom answers attached to it. It first checks the
 * listing alias and application id, then asks ScreeningReportsViewModel for the reports and the
 * saved answers. The page is drawn from two sources: the view model's uiState flow (Loading,
 * Success, GenericError, BrownoutError) and the screeningSummaryResult LiveData. In the Success
 * branch, local values turn the summary result into body text and warning-icon flags, and the
 * rental application data supplies saved comments and custom-question answers. Each View or Edit
 * button sets a dialog type and then a show flag, and ShowEditDialog opens the matching
 * full-screen screen; saving from an edit screen dismisses the dialog and calls
 * getScreeningReportAnswers again.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ScreeningReportSummaryDialogType
import com.galvedex.android.rachelapplication.lib.data.model.response.CustomQuestion
import com.galvedex.android.rachelapplication.lib.data.model.result.CriminalReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.HousingReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.ScreeningSummaryStatusInlineAlert
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.customquestion.CustomQuestionScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getNumberOfDays
import com.galvedex.android.rachelapplication.lib.utils.getScreeningReportCustomQuestions
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

@Composable
fun ScreeningReportsSummaryScreen(
    viewModel: ScreeningReportsViewModel = tangleViewModel(),
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    listingAlias: String?,
    activeAuthCheckCallback: suspend () -> Boolean,
    isInlineAlertVisible : Boolean = false,
    applicationId: String?,
    onHyperlinkClicked: ((String) -> Unit),
    onExitAction: () -> Unit
) {
    // The state is built before the null checks so the error snackbar can be requested through it.
    // A missing alias or id stops this screen here with only the snackbar host composed, and no
    // reports or answers are fetched.
    val state = rememberScreeningReportsSummaryState(viewModel = viewModel)
    if (listingAlias == null) {
        // Keyed on Unit, the effect logs and requests the snackbar once when this branch enters
        // composition, not again on each recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid listing alias")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // The snackbar host still has to be composed here, otherwise the requested error message
        // would have nowhere to appear.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
        // Returning from the composable stops the rest of the screen from being composed, so the
        // Scaffold and both fetches are skipped.
        return
    }
    // Runs only after the alias check has passed, so at most one of the two error paths can fire
    // in a single composition.
    if (applicationId == null) {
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
    // Keyed on Unit, both requests run once when the screen first composes with valid arguments; a
    // later change to listingAlias or applicationId does not restart them.
    LaunchedEffect(Unit) {
        viewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
        viewModel.getScreeningReportAnswers(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so background updates are picked up on return to the foreground.
    val screeningReportsUIState by viewModel.uiState.collectAsStateWithLifecycle()
    // observeAsState yields null until the LiveData has a value, which is why every branch below
    // that reads the summary has a null or else case.
    val screeningSummaryResult by viewModel.screeningSummaryResult.observeAsState()
    
    // The top bar's Exit action and the bottom bar's Done button both call onExitAction, so the
    // two leave the screen the same way.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar =
            {
                val exitActionItem =
                    listOf(
                        TopAppBarActionItem(
                            text = stringResource(R.string.toolbar_exit),
                            onClick = { onExitAction() }
                        )
                    )

                ConstellationTopAppBar(
                    title = stringResource(R.string.screening_reports_toolbar_title),
                    actions = exitActionItem,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(text = stringResource(R.string.done)),
                buttonAction = { onExitAction() }
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The same snackbar host state is used as in the early-return branches, so
                // messages requested through state appear here too.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType
                )
            }
        }
    ) { innerPadding ->
        when (val value = screeningReportsUIState) {
            is ApplicationUIState.BrownoutError -> {
                // A brownout replaces the whole content area with its message, and neither the
                // reports nor the dialog are composed.
                FullBrownOutErrorScreen(value.brownoutMessage)
            }

            is ApplicationUIState.Success -> {
                // Both dialog flags are remembered inside the Success branch, so they are dropped
                // and reset if uiState moves to another state and later back to Success.
                val showDialog = remember { mutableStateOf(false) }
                // Every button that sets showDialog to true sets this type first, so the dialog
                // never opens while the type is still null.
                val Type = remember { mutableStateOf<ScreeningReportSummaryDialogType?>(null) }
                // Read here so the effect below is keyed on the current configuration object and
                // runs again whenever a new one is provided.
                val configuration = LocalConfiguration.current
                // Close an open dialog whenever the configuration changes
                LaunchedEffect(configuration) {
                    // The effect also runs on the first composition, where setting false changes
                    // nothing because the dialog starts closed.
                    showDialog.value = false
                }
                // Composed before the page content, but it shows nothing unless showDialog is
                // true; onRefresh reloads the answers after an edit is saved.
                ShowEditDialog(
                    listingAlias,
                    applicationId,
                    rentalApplicationViewModel,
                    activeAuthCheckCallback,
                    showDialog.value, Type.value,
                    onDismiss = {showDialog.value = false},
                    onHyperlinkClicked = onHyperlinkClicked,
                    onRefresh = {viewModel.getScreeningReportAnswers(
                        listingAlias,
                        applicationId
                    )})
                // The application and listing may each be null; the fields read from them below
                // fall back to placeholder text instead of failing.
                val rental = value.rentalApplicationData.rentalApplication
                val rentalListing = value.rentalApplicationData.rentalListing
                // When there is no application, answer is null, so both comment rows show the
                // hyphen placeholder and every custom question shows the missing-information text.
                val answer = rental?.answers
                // verticalScroll comes before padding(innerPadding), so the Scaffold insets are
                // applied inside the scrolled content and the last item can scroll clear of the
                // bottom bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll( rememberScrollState())
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inner column adds side and bottom spacing for the report sections, separate
                    // from the Scaffold insets applied by the outer column.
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
                        (screeningSummaryResult as? ScreeningSummaryResult.Success)?.takeIf { isInlineAlertVisible }?.let {
                            // Shown only when the caller sets isInlineAlertVisible and the summary
                            // has loaded as Success; an Error or a not-yet-loaded result shows no
                            // alert.
                            ScreeningSummaryStatusInlineAlert(
                                it.status,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                onHyperlinkClicked = onHyperlinkClicked
                            )
                        }

                        // File icon heading the summary section, sized and padded with the app's
                        // own dimension resources.
                        Image(
                            painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_file),
                            contentDescription = stringResource(R.string.file_icon_desc),
                            modifier = Modifier
                                .padding(top = dimensionResource(R.dimen.screening_report_section_file_icon_padding_top))
                                .size(dimensionResource(id = R.dimen.application_wizard_flow_icon_size))
                        )
                        Text(
                            text = stringResource(R.string.screening_report_summary_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                            style = Constellation.textStyle.headingXS
                        )
                        // True for an Error, and for a Success whose credit score is an empty
                        // string; for example, a creditScore of "" turns the icon on and "720"
                        // leaves it off, while null (not yet loaded) leaves it off.
                        val useUnavailablePlaceHolder =
                            when (screeningSummaryResult) {
                                is ScreeningSummaryResult.Error -> true
                                is ScreeningSummaryResult.Success -> {
                                    // screeningSummaryResult is a delegated property, so Kotlin
                                    // cannot smart-cast it, and each read below is cast to Success
                                    // explicitly.
                                    when (screeningSummaryResult) {
                                        is ScreeningSummaryResult.Success -> (screeningSummaryResult as ScreeningSummaryResult.Success).creditScore.isEmpty()
                                        else -> false
                                    }
                                }
                                else -> false
                            }

                        // ifEmpty turns an empty score into the unavailable text, matching the
                        // icon flag above; only a null result reaches the Elvis operator and shows
                        // the empty-data placeholder.
                        val successBodyText = when (screeningSummaryResult) {
                            is ScreeningSummaryResult.Error -> stringResource(R.string.application_summary_section_unavailable)
                            is ScreeningSummaryResult.Success -> (screeningSummaryResult as ScreeningSummaryResult.Success).creditScore.ifEmpty { stringResource(R.string.application_summary_section_unavailable) }
                            null -> null
                        } ?: stringResource(R.string.empty_data_placeholder)

                        // For the housing court row, true for an Error, or for a Success whose
                        // eviction status is neither REGULATORY_RESTRICTIONS nor MANUAL_REVIEW and
                        // whose evictionRecordCount is present.
                        val useUnavailablePlaceHolder2 =
                            when (screeningSummaryResult) {
                                is ScreeningSummaryResult.Error -> true
                                is ScreeningSummaryResult.Success -> {
                                    when (screeningSummaryResult) {
                                        is ScreeningSummaryResult.Success -> (screeningSummaryResult as ScreeningSummaryResult.Success).let {
                                            it.status.evictionReportStatus != HousingReportStatus.REGULATORY_RESTRICTIONS &&
                                                it.status.evictionReportStatus != HousingReportStatus.MANUAL_REVIEW &&
                                                it.evictionRecordCount != null
                                        }
                                        else -> false
                                    }
                                }
                                else -> false
                            }
                        // The branches are tried in order, so a restriction status wins over
                        // manual review, and both win over the record-count branch; a status of
                        // MANUAL_REVIEW with a count of 3 shows the manual review message and no
                        // icon.
                        val successBodyText2 = when (screeningSummaryResult) {
                            is ScreeningSummaryResult.Error -> stringResource(R.string.application_summary_section_unavailable)
                            is ScreeningSummaryResult.Success -> {
                                when {
                                    (screeningSummaryResult as ScreeningSummaryResult.Success).status.evictionReportStatus == HousingReportStatus.REGULATORY_RESTRICTIONS -> stringResource(R.string.not_conducted_due_to_local_regulations)
                                    (screeningSummaryResult as ScreeningSummaryResult.Success).status.evictionReportStatus == HousingReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                                    (screeningSummaryResult as ScreeningSummaryResult.Success).evictionRecordCount != null -> stringResource(R.string.application_summary_section_unavailable)
                                    else -> null
                                }
                            }
                            // A Success that matches no branch also yields null here, so both that
                            // case and a not-yet-loaded result fall to the empty-data placeholder.
                            null -> null
                        } ?: stringResource(R.string.empty_data_placeholder)
                        // Criminal-record counterpart of the eviction flag: true for an Error, or
                        // for a Success whose criminal status is neither restriction nor manual
                        // review and whose criminalRecordCount is present.
                        val useUnavailablePlaceHolder3 =
                            when (screeningSummaryResult) {
                                is ScreeningSummaryResult.Error -> true
                                is ScreeningSummaryResult.Success -> {
                                    when (screeningSummaryResult) {
                                        is ScreeningSummaryResult.Success -> (screeningSummaryResult as ScreeningSummaryResult.Success).let {
                                            it.status.criminalReportStatus != CriminalReportStatus.REGULATORY_RESTRICTIONS
                                                && it.status.criminalReportStatus != CriminalReportStatus.MANUAL_REVIEW
                                                && it.criminalRecordCount != null
                                        }
                                        else -> false
                                    }
                                }
                                else -> false
                            }

                        // Same ordered checks as the eviction text, using criminalReportStatus and
                        // criminalRecordCount, so the warning icon and the unavailable text always
                        // appear together.
                        val successBodyText3 = when (screeningSummaryResult) {
                            is ScreeningSummaryResult.Error -> stringResource(R.string.application_summary_section_unavailable)
                            is ScreeningSummaryResult.Success -> {
                                when {
                                    (screeningSummaryResult as ScreeningSummaryResult.Success).status.criminalReportStatus == CriminalReportStatus.REGULATORY_RESTRICTIONS -> stringResource(R.string.not_conducted_due_to_local_regulations)
                                    (screeningSummaryResult as ScreeningSummaryResult.Success).status.criminalReportStatus == CriminalReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                                    ((screeningSummaryResult as ScreeningSummaryResult.Success).criminalRecordCount != null) -> stringResource(R.string.application_summary_section_unavailable)
                                    else -> null
                                }
                            }
                            null -> null
                        } ?: stringResource(R.string.empty_data_placeholder)
                        // A reportExpirationTime of 0L counts as no expiry and falls through to
                        // the placeholder; any other value is read as epoch milliseconds for Date.
                        val successBodyTextExpiry = when (screeningSummaryResult) {
                            is ScreeningSummaryResult.Error -> stringResource(R.string.empty_data_placeholder)
                            is ScreeningSummaryResult.Success -> {
                                (screeningSummaryResult as ScreeningSummaryResult.Success).let { success ->
                                    if (success.reportExpirationTime != 0L) {
                                        val date = Date(success.reportExpirationTime)
                                        // The current time is read on each recomposition, so the
                                        // day count passed to getNumberOfDays is worked out again
                                        // whenever this part redraws.
                                        val currentDate = Calendar.getInstance().time
                                        // Fills the expiry_period format with the formatted expiry
                                        // date and the result of getNumberOfDays for now and that
                                        // date.
                                        stringResource(
                                            R.string.expiry_period,
                                            date.toSummaryText(),
                                            getNumberOfDays(currentDate, date)
                                        )
                                    } else null
                                }
                            }
                            null -> null
                        } ?: stringResource(R.string.empty_data_placeholder)

                        // SpaceBetween pins the section title to the start and the View button to
                        // the end of the row.
                        Row(modifier = Modifier.padding(top= ConstellationTheme.dimen.spacingLarge).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(R.string.screening_report_credit_report_section_title),
                                style = Constellation.textStyle.bodyBold
                            )
                            // Sets the dialog type before raising the flag; both writes happen in
                            // the same click, so the next composition sees the credit-report type
                            // with the dialog open.
                            StyledOutlinedButton(state = ButtonState(text = stringResource(R.string.view, ),),type = OutlinedButtonColorType.Neutral,onClick = {
                                Type.value = ScreeningReportSummaryDialogType.ViewCreditReport
                                showDialog.value = true
                            })
                        }

                        // Heading for the credit score value in the row below.
                        Text(
                            text = stringResource(id = R.string.credit_score_summary_title),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)),
                            style = Constellation.textStyle.bodyBold
                        )

                        // The warning icon and the text share this row, so the icon sits directly
                        // before the text when the flag is set.
                        Row(modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top),
                            start = ConstellationTheme.dimen.spacingXSmall),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                             // Uses the same placeholder flag worked out above, so the icon
                             // appears exactly when successBodyText is the unavailable message.
                             if (useUnavailablePlaceHolder) {
                                 Icon(
                                     painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_filled),
                                     contentDescription = stringResource(R.string.warning_icon_desc),
                                     modifier = Modifier
                                         .padding(end = ConstellationTheme.dimen.spacingXSmall)
                                         .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
                                     tint = ConstellationTheme.colors.orange400
                                 )
                             }
                            // Shows either the score or one of the two fallback messages worked
                            // out in successBodyText.
                            Text(
                                text = successBodyText,
                                style = Constellation.textStyle.body
                            )
                        }

                        // Expiry heading for the credit section; the background section below
                        // shows the same successBodyTextExpiry value.
                        Text(
                            text = stringResource(id = R.string.screening_report_summary_expiry),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)),
                            style = Constellation.textStyle.bodyBold
                        )
                        // Shows the expiry text from the single value computed above, not a value
                        // for the credit report alone.
                        Text(
                            text = successBodyTextExpiry,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)),
                            style = Constellation.textStyle.body
                        )
                        // Header row for the credit report comment, with an Edit button at the end
                        // of the row.
                        Row(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)).fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the title all the width the button does not need,
                            // so a long title wraps instead of pushing the Edit button off the
                            // row.
                            Box(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = stringResource(id = R.string.additional_info_title),
                                    style = Constellation.textStyle.bodyBold
                                )
                            }
                            // Opens the credit-report comment editor in the dialog; saving there
                            // reloads the answers so the text below updates.
                            StyledBareButton(
                                state = ButtonState(text = stringResource(
                                    R.string.edit
                                )),
                                onClick = {
                                    Type.value = ScreeningReportSummaryDialogType.EditCreditReportComment
                                    showDialog.value = true
                                }
                            )
                        }
                        // The Elvis operator replaces only a null comment with the hyphen; an
                        // empty comment string is shown as empty text.
                        Text(
                            text = answer?.creditReportComment?:stringResource(R.string.data_area_hyphen),
                            style = Constellation.textStyle.body
                        )
                        // Separates the credit section from the background section.
                        HorizontalLineDivider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ConstellationTheme.dimen.spacingLarge))

                        // Header row for the background report, laid out the same way as the
                        // credit report header.
                        Row(modifier = Modifier.padding(top= ConstellationTheme.dimen.spacingLarge).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(R.string.screening_report_background_report_section_title),
                                style = Constellation.textStyle.bodyBold
                            )

                            // Opens the background report viewer in the dialog; its exit path only
                            // dismisses and does not reload the answers.
                            StyledOutlinedButton(state = ButtonState(text = stringResource(
                                R.string.view, )),
                                onClick = {
                                    Type.value = ScreeningReportSummaryDialogType.ViewBackgroundReport
                                    showDialog.value = true
                                },
                                type = OutlinedButtonColorType.Neutral)
                        }

                        // Heading for the housing court record value, which comes from
                        // successBodyText2 and useUnavailablePlaceHolder2.
                        Text(
                            text = stringResource(id = R.string.housing_court_record_summary_title),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)),
                            style = Constellation.textStyle.bodyBold
                        )
                        // Same icon-plus-text row layout as the credit score row.
                        Row(modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top),
                            start = ConstellationTheme.dimen.spacingXSmall),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            // Tied to the eviction checks, so the icon shows only in the Error and
                            // record-count cases, not for restriction or manual review.
                            if (useUnavailablePlaceHolder2) {
                                Icon(
                                    painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_filled),
                                    contentDescription = stringResource(R.string.warning_icon_desc),
                                    modifier = Modifier
                                        .padding(end = ConstellationTheme.dimen.spacingXSmall)
                                        .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
                                    tint = ConstellationTheme.colors.orange400
                                )
                            }
                            // Shows the restriction, manual review or unavailable message, or the
                            // empty-data placeholder.
                            Text(
                                text = successBodyText2,
                                style = Constellation.textStyle.body
                            )
                        }
                        // Heading for the criminal record value, which comes from successBodyText3
                        // and useUnavailablePlaceHolder3.
                        Text(
                            text = stringResource(id = R.string.criminal_record_summary_title),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)),
                            style = Constellation.textStyle.bodyBold
                        )
                        // Same icon-plus-text row layout as the housing court row above.
                        Row(modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top),
                            start = ConstellationTheme.dimen.spacingXSmall),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            // Tied to the criminal status and count checks, so it matches the
                            // message chosen in successBodyText3.
                            if (useUnavailablePlaceHolder3) {
                                Icon(
                                    painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_filled),
                                    contentDescription = stringResource(R.string.warning_icon_desc),
                                    modifier = Modifier
                                        .padding(end = ConstellationTheme.dimen.spacingXSmall)
                                        .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
                                    tint = ConstellationTheme.colors.orange400
                                )
                            }
                            // Shows the criminal-record message chosen by the ordered checks
                            // above.
                            Text(
                                text = successBodyText3,
                                style = Constellation.textStyle.body
                            )
                        }

                        // Background section's expiry heading, paired with the same expiry text
                        // used in the credit section.
                        Text(
                            text = stringResource(id = R.string.screening_report_summary_expiry),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)),
                            style = Constellation.textStyle.bodyBold
                        )
                        // Reuses successBodyTextExpiry, so both sections always show an identical
                        // expiry line.
                        Text(
                            text = successBodyTextExpiry,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)),
                            style = Constellation.textStyle.body
                        )

                        // Header row for the background report comment, laid out the same way as
                        // the credit comment row.
                        Row(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)).fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) keeps the Edit button at the end even when the title text
                            // is long.
                            Box(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = stringResource(id = R.string.additional_info_title),
                                    style = Constellation.textStyle.bodyBold
                                )
                            }
                            // Opens the background comment editor; a save dismisses the dialog and
                            // reloads the answers.
                            StyledBareButton(
                                state = ButtonState(text = stringResource(
                                    R.string.edit
                                )),
                                onClick = {
                                    Type.value = ScreeningReportSummaryDialogType.EditBackgroundReportComment
                                    showDialog.value = true
                                }
                            )
                        }
                        // As with the credit comment, only null is replaced by the hyphen.
                        Text(
                            text = answer?.backgroundReportComment?:stringResource(R.string.data_area_hyphen),
                            style = Constellation.textStyle.body
                        )
                        // Called on questionMeta, which is null when the listing is absent; the
                        // result is typed as a non-null list, so the loop below needs no null
                        // check.
                        val customQuestions : List<CustomQuestion> = rentalListing?.questionMeta.getScreeningReportCustomQuestions()
                        // May be null when there is no application or no saved custom answers;
                        // every question then shows the missing-information text.
                        val customAnswers = answer?.customAnswers

                        if (customQuestions.isNotEmpty()) {
                            // One title row and one answer line are drawn for each
                            // screening-report custom question, in list order.
                            customQuestions.forEach { question ->
                                Row(
                                    modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)).fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The weighted box lets long question titles wrap beside the
                                    // Edit button.
                                    Box(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = question.title,
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    // Carries the question's id in the dialog type, so
                                    // ShowEditDialog opens the editor for this question.
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(R.string.edit)),
                                        onClick = {
                                            Type.value = ScreeningReportSummaryDialogType.CustomQuestion(question.questionId)
                                            showDialog.value = true
                                        }
                                    )
                                }
                                // Inside this loop, answer is the matching custom answer value and
                                // hides the outer answer from the application; if several answers
                                // share an id, the first one is used.
                                val answer = customAnswers?.firstOrNull { it.id == question.questionId }?.value
                                if(answer == null) { //N/A Blank messaging.
                                    Text(
                                        text = stringResource(id = R.string.missing_information),
                                        modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)),
                                        style = Constellation.textStyle.body,
                                        color = colorResource(id = R.color.error_text_color)
                                    )
                                } else {
                                    // Only a value equal to true shows "yes"; any other non-null
                                    // value shows "no".
                                    Text(
                                        text = if (answer == true) stringResource(R.string.yes ) else stringResource(
                                            R.string.no
                                        ),
                                        modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)),
                                        style = Constellation.textStyle.body
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // While loading, the spinner replaces the whole content area and no dialog is
            // composed.
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }

            // The retry button calls only getScreeningReportAnswers with the same alias and id.
            ApplicationUIState.GenericError -> {
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getScreeningReportAnswers(
                            listingAlias,
                            applicationId
                        )
                    }
                )
            }
        }

    }
}

/**
 * The state is remembered with all five inputs as keys, so a new ScreeningReportsSummaryState is
 * built whenever any of them changes; the default snackbar host state is itself remembered, so it
 * survives recomposition.
 */
@Composable
fun rememberScreeningReportsSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: ScreeningReportsViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // The view model has no default here and must be passed in, unlike the other four inputs,
    // which come from the composition.
    ScreeningReportsSummaryState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources)
}

/**
 * Composes nothing while showDialog is false; when it is true, it shows a full-screen dialog whose
 * content is chosen by type, and every close or save path calls onDismiss, with the edit screens
 * also calling onRefresh when it is not null.
 */
@Composable
private fun ShowEditDialog(
    listingAlias: String,
    applicationId: String,
    rentalApplicationViewModel: RentalApplicationViewModel,
    activeAuthCheckCallback: suspend () -> Boolean,
    showDialog: Boolean,
    type: ScreeningReportSummaryDialogType?,
    onDismiss: () -> Unit,
    onHyperlinkClicked: ((String) -> Unit),
    onRefresh: (() -> Unit)? = null
) {
    if (showDialog) {
        // usePlatformDefaultWidth = false lets the content span the full width, and
        // decorFitsSystemWindows = false hands inset handling to the content, which is why the
        // Surface applies imePadding.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // imePadding shrinks the surface above the on-screen keyboard so text fields in the
            // edit screens stay visible.
            Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                when(type) {
                    is ScreeningReportSummaryDialogType.ViewCreditReport  -> {
                         // Opens the credit report read-only with a close icon; its exit path only
                         // dismisses and does not call onRefresh.
                         CreditReportScreen(
                         rentalApplicationModel = rentalApplicationViewModel,
                         urlHandler = activeAuthCheckCallback,
                         listingAlias = listingAlias,
                         applicationId = applicationId,
                         showCloseIcon = true,
                         onExitAction = {onDismiss()}
                         )
                    }
                    is ScreeningReportSummaryDialogType.ViewBackgroundReport  -> {
                         // Opened as a modal with shouldCreateReport = false; exiting only
                         // dismisses the dialog.
                         BackgroundReportScreen(
                         rentalApplicationModel = rentalApplicationViewModel,
                         onMissingRequiredFields = activeAuthCheckCallback,
                         listingAlias = listingAlias,
                         applicationId = applicationId,
                         isModal = true,
                         shouldCreateReport = false,
                         onExitAction = {onDismiss()}
                         )
                    }
                    is ScreeningReportSummaryDialogType.EditCreditReportComment -> {
                        // onSaveAndExit dismisses first and then calls onRefresh, so the summary
                        // fetches the saved comment; back only dismisses.
                        CreditReportCommentScreen(
                            applicationId = applicationId,
                            listingAlias = listingAlias,
                            activeAuthCheckCallback = activeAuthCheckCallback,
                            isEditMode = true,
                            onBackAction = {onDismiss()},
                            onHyperlinkClicked = { it?.let(onHyperlinkClicked) },
                            onSaveAndExit = { onDismiss()
                                if (onRefresh != null) {
                                    // onRefresh defaults to null for callers that do not need a
                                    // reload after saving; this screen always passes one.
                                    onRefresh()
                                }}
                            )
                    }
                    is ScreeningReportSummaryDialogType.EditBackgroundReportComment -> {
                        // Mirrors the credit comment editor: back dismisses, and save dismisses
                        // and then refreshes.
                        BackgroundReportCommentScreen(
                            applicationId = applicationId,
                            listingAlias = listingAlias,
                            activeAuthCheckCallback = activeAuthCheckCallback,
                            isEdit = true,
                            onHyperlinkClicked = {onHyperlinkClicked(it)},
                            onBackAction = {onDismiss()},
                            onSaveAndExit = {onDismiss()
                                if (onRefresh != null) {
                                    onRefresh()
                                }}
                            )
                    }
                    is ScreeningReportSummaryDialogType.CustomQuestion -> {
                        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
                            Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                                // Edits the chosen question in edit mode, with the application
                                // section fixed to PersonalInfo; onSaveComplete dismisses and then
                                // refreshes, while back only dismisses.
                                CustomQuestionScreen(
                                    listingAlias = listingAlias, applicationId = applicationId,
                                    questionId = type.questionId, applicationSection = ApplicationSection.PersonalInfo,
                                    isEditMode = true,
                                    onBackAction = {onDismiss()},
                                    onSaveComplete = {onDismiss()
                                    if (onRefresh != null) {
                                        onRefresh()
                                    }
                                    }
                                    )
                            }
                        }
                    }
                    // A null type composes an empty surface; this screen always sets a type before
                    // opening the dialog.
                    null -> {}
                }
            }
        }
    }
}
