/*
 * Loads one rental application and shows its overview: the listing header, a summary of household,
 * income, screening reports and notes once the application has left the in-progress state, the
 * section cards, a review-and-submit bar and bottom-sheet dialogs. ApplicationOverviewScreen
 * checks the listing alias and application id, starts the view model fetches once, then picks what
 * to draw from the view model's UI state and its LiveData results. The state object from
 * rememberApplicationOverviewState is shared by every part of the screen: it holds the dialog
 * type, sheet state, snackbar, withdraw state and analytics hooks. The submit bar calls
 * submitApplicationReview, which either submits (or opens review) or sets the add-income dialog
 * that SetupBottomDialog draws. The submit result comes back through the view model and turns into
 * an error snackbar or the onApplicationSubmitAction callback.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ApplicationOverviewBottomDialogType
import com.galvedex.android.rachelapplication.lib.data.model.enums.IncomeHistoryNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.enums.ScreeningReportNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import com.galvedex.android.constellation.lib.R as CN_R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.SummarySection
import com.galvedex.android.rachelapplication.lib.data.model.result.GetConversationInfoResult
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import android.content.Intent
import android.net.Uri
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.result.CriminalReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.HousingReportStatus
import com.galvedex.android.rachelapplication.lib.ui.common.ScreeningSummaryStatusInlineAlert
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationHeaderSection
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationSectionDivider
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import unnamed.disableSplitMotionEvents
import androidx.compose.ui.graphics.painter.Painter
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.utils.getDocumentCount
import com.galvedex.android.rachelapplication.lib.utils.getIncomeToRentRatio
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rachelapplication.lib.utils.toTotalIncomeAmount
import unnamed.getNumberFormatted
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import kotlinx.coroutines.launch
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationCardInlineAlert

/**
 * Everything below the two null checks relies on having a listing alias and an application id.
 * canSubmit decides whether the submit path calls the view model or onApplicationReviewAction.
 * isReadOnly hides the submit bar. isGroup3Enabled goes both to the completeness check and to the
 * section cards.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplicationOverviewScreen(
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    listingAlias: String?,
    applicationId: String?,
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    onBackAction: () -> Unit,
    canSubmit: Boolean,
    isReadOnly: Boolean,
    isTenantFlow: Boolean,
    isEligible: (suspend () -> Boolean)? = null,
    applicationActionListener: ApplicationActionListener? = null,
    applicationAnalyticsListener: ApplicationAnalyticsListener? = null,
    onHyperlinkClicked: (hyperlink: String) -> Unit,
    onPersonalInfoAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onHouseholdInfoAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onResidenceHistoryAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onIncomeHistoryAction: (String, String, IncomeHistoryNavigationType) -> Unit,
    onIdentityVerificationAction: (isReadOnly: Boolean) -> Unit,
    onScreeningReportsAction: (String, String, ScreeningReportNavigationType, canEdit: Boolean) -> Unit,
    onCreditReportsAction: (Boolean, ApplicationType) -> Unit,
    onBackgroundCheckAction: (Boolean, ApplicationType) -> Unit,
    onApplicationSubmitAction: () -> Unit,
    onApplicationReviewAction: () -> Unit,
    isGroup3Enabled: Boolean = false,
) {
    // One holder shared by the whole screen. The dialog type, bottom sheet state, snackbar host
    // and type, withdraw state, coroutine scope, analytics view model and analytics listener are
    // all read through it by the private helpers further down. isEligible is passed in as its
    // onLogout.
    val applicationOverviewState = rememberApplicationOverviewState(
        viewModel = rentalApplicationViewModel,
        analyticsViewModel = analyticsViewModel,
        onLogout = isEligible,
        actionListener = applicationActionListener,
        analyticsListener = applicationAnalyticsListener
    )

    val showSubmitConfirmationDialog = remember { mutableStateOf(false) }
    // Set back to false whenever a submit result arrives, whether it is an error or a success.
    val showSubmitConfirmationSnackError = remember { mutableStateOf(false) }

    // Because the key is Unit, this runs once while the screen stays in composition. It is called
    // before the null checks, so the load-start telemetry is still launched when an id is missing
    // and the function returns early.
    LaunchedEffect(key1 = Unit) {
        rentalApplicationViewModel.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnApplicationOverviewLoadStart)
    }

    // run ends in return, so this branch has type Nothing. That lets listingAlias be used as a
    // non-null String below. With a null alias, nothing after this point is composed: no fetch, no
    // Scaffold, only the error snackbar request.
    listingAlias
        ?: run {
            Logger.logErrorWithFunctionName("invalid listing alias")
            applicationOverviewState.showErrorSnackbar(R.string.something_went_wrong)
            return
        }

    // Same early return for a null application id, which leaves applicationId smart-cast to String
    // for the lambdas and effects below.
    applicationId
        ?: run {
            Logger.logErrorWithFunctionName("invalid application id")
            applicationOverviewState.showErrorSnackbar(R.string.something_went_wrong)
            return
        }

    // A single submit path shared by the bottom bar (through submitApplicationReview) and by the
    // first button of the add-income dialog. Only when canSubmit is true does it reach the view
    // model; otherwise it hands off to the review callback.
    val submitApplication: () -> Unit = {
        if (canSubmit) {
            rentalApplicationViewModel.submitApplication(applicationId)
        } else {
            onApplicationReviewAction.invoke()
        }
    }

    // Requests the application and then the screening report status, once per entry into
    // composition. The retry on the generic error screen repeats only the application request.
    LaunchedEffect(key1 = Unit) {
        rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, applicationId = applicationId)
        rentalApplicationViewModel.getScreeningReportStatus()
    }

    // Read with .value inside composition, so each new UI state recomposes this function. The
    // observeAsState values below stay null until their LiveData emits, and every consumer handles
    // null: for example, ApplicationReportsSummary shows placeholders.
    val rentalApplicationUIState = rentalApplicationViewModel.uiState.collectAsStateWithLifecycle().value
    val screeningSummaryResult =
        rentalApplicationViewModel.screeningSummaryResult.observeAsState().value
    val screeningStatusResult = rentalApplicationViewModel.screeningStatusResult.observeAsState().value
    val getConversationInfoResult = rentalApplicationViewModel.getConversationInfoResult.observeAsState().value
    val submitApplicationResult = rentalApplicationViewModel.submitApplicationResult.observeAsState()
    val buyAbilityFinancialDataUiState by rentalApplicationViewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()

    // Each branch runs during composition. A LaunchedEffect(Unit) inside a when branch starts when
    // that branch enters composition and is cancelled when it leaves. So the error analytics and
    // the success callback each fire once per arrival of that result type, not on every
    // recomposition.
    when (val state: GenericResult? = submitApplicationResult.value) {
        is GenericResult.Error -> {
            // Requested directly in composition, so each recomposition while the result is still
            // Error asks for the snackbar again.
            applicationOverviewState.showErrorSnackbar(R.string.submit_application_error)
            LaunchedEffect(key1 = Unit) {
                val rentalApplicationBlock = analyticsViewModel.rentalApplicationBlock
                // Sends the shared analytics block with the submit button text and the
                // rental-application section filled in. Nothing is sent when no analytics listener
                // was given.
                applicationAnalyticsListener?.onApplicationSubmitError(rentalApplicationBlock.copy(interactionButtonText = InteractionButtonText.SUBMIT_APPLICATION.rawValue, interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue))
            }
            showSubmitConfirmationSnackError.value = false
        }
        is GenericResult.Success -> {
            showSubmitConfirmationSnackError.value = false
            LaunchedEffect(key1 = Unit) {
                // Hands control to the caller after a successful submit, for example to leave this
                // screen.
                onApplicationSubmitAction()
            }
        }
        else -> Unit
    }
    // Application data only once the UI state is Success. While loading or on error this is null,
    // and the bottom bar then draws nothing.
    val formData =
        if (rentalApplicationUIState is ApplicationUIState.Success) {
            rentalApplicationUIState.rentalApplicationData
        } else {
            null
        }

    // Falls back to the empty-data placeholder when any link of the chain is missing, including
    // when formData itself is null. The address is only used as the withdraw dialog's property
    // address.
    val streetAddress =
        formData?.rentalListing?.address?.street ?: run { stringResource(R.string.empty_data_placeholder) }
    // The sheet is composed only while the dialog type is something other than None. Dismissing it
    // goes through hideBottomDialog, which is expected to reset the dialog type and remove the
    // sheet.
    if (applicationOverviewState.dialogType !is ApplicationOverviewBottomDialogType.None) {
        StyledModalBottomSheet(
            onDismissRequest = { applicationOverviewState.hideBottomDialog() },
            sheetState = applicationOverviewState.bottomSheetState
        ) {
            // The add-income dialog's first button reuses submitApplication. Its second button
            // navigates through the same income-history callback the section cards use.
            SetupBottomDialog(
                state = applicationOverviewState,
                propertyAddress = streetAddress,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onApplicationReviewAction = submitApplication,
                onIncomeHistorySummaryAction = onIncomeHistoryAction,
            )
        }
    }

    // The top bar's back arrow only calls onBackAction. The bottom bar and the snackbar host are
    // set up independently of which content state is shown.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.rental_application),
                navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
                onNavigationClick = { onBackAction() },
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            // An in-progress application that the renter may edit gets the review-and-submit
            // button, enabled once every section is complete; without documents for any income it
            // first asks for an income source.
            val application = formData?.rentalApplication
            if (formData != null && !isReadOnly && ApplicationUtil.isInProgressApplication(application)) {
                // The button's enabled flag comes from the listing, the application, the screening
                // status result and the group-3 flag. A null screening status is passed as is, and
                // isApplicationComplete decides what that means.
                val isComplete = ApplicationUtil.isApplicationComplete(
                    formData.rentalListing,
                    application,
                    screeningStatusResult,
                    isGroup3Enabled,
                )
                // While isComplete is false the button stays visible but disabled, so
                // submitApplicationReview can only run for an application that the check considers
                // complete.
                SingleButtonBar(
                    buttonState = ButtonState(
                        text = stringResource(R.string.review_submit_application),
                        enabled = isComplete,
                    ),
                    buttonAction = {
                        submitApplicationReview(
                            application = application,
                            model = rentalApplicationViewModel,
                            listener = applicationAnalyticsListener,
                            onReviewSubmit = submitApplication,
                            state = applicationOverviewState,
                            analyticsModel = analyticsViewModel,
                            financialData = buyAbilityFinancialDataUiState,
                        )
                    },
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The Box fills the screen so SetupApplicationSnackbar can position itself within
                // the whole area rather than inside the bottom bar slot.
                SetupApplicationSnackbar(
                    snackbarHostState = applicationOverviewState.snackbarHostState,
                    snackbarType = applicationOverviewState.snackbarType
                )
            }
        }
    ) { paddingValues ->
        when (rentalApplicationUIState) {
            is ApplicationUIState.Success -> ApplicationOverviewContent(
                viewModel = rentalApplicationViewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                isTenantFlow = isTenantFlow,
                isGroup3Enabled = isGroup3Enabled,
                applicationActionListener = applicationActionListener,
                screeningSummaryResult = screeningSummaryResult,
                screeningStatusResult = screeningStatusResult,
                applicationOverviewState = applicationOverviewState,
                applicationData = rentalApplicationUIState.rentalApplicationData,
                canSubmit = canSubmit,
                isReadOnly = isReadOnly,
                onHyperlinkClicked = onHyperlinkClicked,
                onPersonalInfoAction = onPersonalInfoAction,
                onHouseholdInfoAction = onHouseholdInfoAction,
                onResidenceHistoryAction = onResidenceHistoryAction,
                onIncomeHistoryAction = onIncomeHistoryAction,
                onIdentityVerificationAction = onIdentityVerificationAction,
                onScreeningReportsAction = onScreeningReportsAction,
                onCreditReportsAction = onCreditReportsAction,
                onBackgroundCheckAction = onBackgroundCheckAction,
                padding = paddingValues,
            )
            // Retry repeats only the application request; the screening report status fetched at
            // start is not requested again here.
            ApplicationUIState.GenericError -> Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                GenericErrorScreen(onRetryClick = {
                    rentalApplicationViewModel.getRentalApplication(listingAlias, applicationId)
                })
            }
            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(rentalApplicationUIState.brownoutMessage)
            // Any state other than Success draws a full-screen placeholder, so
            // ApplicationOverviewContent is only ever called with loaded application data.
            ApplicationUIState.Loading -> GenericLoadingScreen()
        }
    }
}

/**
 * The loaded application: the listing header, the application summary and notes once it is
 * submitted, and the section cards (ApplicationOverviewSection), which open each section through
 * the screen's callbacks.
 */
@Composable
private fun ApplicationOverviewContent(
    viewModel: RentalApplicationViewModel,
    listingAlias: String,
    applicationId: String,
    isTenantFlow: Boolean,
    isGroup3Enabled: Boolean,
    applicationActionListener: ApplicationActionListener?,
    screeningSummaryResult: ScreeningSummaryResult?,
    screeningStatusResult: ScreeningStatusResult?,
    applicationOverviewState: ApplicationOverviewState,
    applicationData: RentalApplicationData,
    canSubmit: Boolean,
    isReadOnly: Boolean,
    onHyperlinkClicked: (hyperlink: String) -> Unit,
    onPersonalInfoAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onHouseholdInfoAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onResidenceHistoryAction: (String, canEdit: Boolean, isReadOnly: Boolean) -> Unit,
    onIncomeHistoryAction: (String, String, IncomeHistoryNavigationType) -> Unit,
    onIdentityVerificationAction: (isReadOnly: Boolean) -> Unit,
    onScreeningReportsAction: (String, String, ScreeningReportNavigationType, canEdit: Boolean) -> Unit,
    onCreditReportsAction: (Boolean, ApplicationType) -> Unit,
    onBackgroundCheckAction: (Boolean, ApplicationType) -> Unit,
    padding: PaddingValues
) {
    // Both may be null: the header, summary and section cards each take nullable values, and the
    // card click passes a null zpid when there is no listing.
    val rentalListing = applicationData.rentalListing
    val rentalApplication = applicationData.rentalApplication
    // Asked for once per entry: a report is created when both reports are requested and none
    // exists yet.
    var isScreeningReportCreated by remember { mutableStateOf(false) }
    // The background is applied before the scroll, so it fills the whole area. The Scaffold
    // padding comes after verticalScroll, so it sits inside the scrolling content and scrolls with
    // it instead of staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary)
            .disableSplitMotionEvents()
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .testTag("application_overview_section_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The message action asks the view model for existing conversation info for this listing
        // alias. The card tap does nothing when no action listener was given.
        ApplicationHeaderSection(
            listing = rentalListing,
            application = rentalApplication,
            onMessageAction = { viewModel.getConversationInfoIfExists(listingAlias) },
            onCardClickAction = { applicationActionListener?.openHDP(rentalListing?.getZPid()) },
        )
        // The summary and notes appear only once the application is no longer in progress.
        if (!ApplicationUtil.isInProgressApplication(rentalApplication)) {
            // The divider, summary and notes are composed together, so a submitted application
            // shows all three and an in-progress one shows none of them.
            ApplicationSectionDivider()
            // This is not the review variant, so the summary uses the application summary title.
            ApplicationSummarySection(
                rentalApplicationData = applicationData,
                result = screeningSummaryResult,
                onHyperlinkClicked = onHyperlinkClicked,
            )
            // Draws nothing when the application has no answers.
            AdditionalInfoSection(application = rentalApplication)
        }
        // This divider is always shown, so the section cards are always separated from the header
        // or from the notes above them.
        ApplicationSectionDivider()
        // The section callbacks take the listing alias and the application id: the primary and
        // secondary ids the section hands on.
        ApplicationOverviewSection(
            application = rentalApplication,
            listing = rentalListing,
            primaryApplicantId = listingAlias,
            secondaryApplicantId = applicationId,
            withdrawApplicationState = applicationOverviewState.currentWithdrawApplicationState,
            screeningStatus = screeningStatusResult,
            screeningSummaryResponse = screeningSummaryResult,
            isScreeningReportCreated = isScreeningReportCreated,
            showAlmostDoneView = canSubmit && !isTenantFlow,
            isCoApplicant = isReadOnly,
            isGroup3Enabled = isGroup3Enabled,
            applicationOverviewState = applicationOverviewState,
            onHyperlinkClicked = onHyperlinkClicked,
            onPersonalInfoAction = onPersonalInfoAction,
            onHouseholdInfoAction = onHouseholdInfoAction,
            onResidenceHistoryAction = onResidenceHistoryAction,
            onIncomeHistoryAction = { alias, id, type -> onIncomeHistoryAction(alias, id.orEmpty(), type) },
            onIdentityVerificationAction = onIdentityVerificationAction,
            onScreeningReportsAction = onScreeningReportsAction,
            onCreditReportsAction = onCreditReportsAction,
            onBackgroundCheckAction = onBackgroundCheckAction,
            createReport = {
                isScreeningReportCreated = true
                viewModel.createScreeningReports()
            },
        )
    }
}

/**
 * Lays the summary items out in a wrap-around grid, each cell with a title line and a value line,
 * where the value is preceded by a warning icon when the item is marked unavailable.
 */
@Composable
private fun SectionSummaryGrid(itemList: List<SummarySection>) {
  // Each cell is half the screen width minus spacingSmall, so two cells share a row. For example,
  // a 360dp screen with a spacingSmall of 16dp gives 164dp cells. The width comes from the screen,
  // not from the parent, so padding around the grid still eats into the space for the second cell.
  val itemWidth = LocalConfiguration.current.screenWidthDp.dp / 2 -
    ConstellationTheme.dimen.spacingSmall
  // FlowRow wraps cells that do not fit. Three items become two on the first row and one on the
  // second; four items make two full rows.
  FlowRow {
    // Items are drawn in list order, which sets their reading order in the grid.
    for (i in itemList.indices) {
      Column(
        modifier = Modifier
          .width(itemWidth)
          .padding(top = ConstellationTheme.dimen.spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The title is indented by spacingXSmall and drawn in the secondary text color, above the
        // value.
        Text(
          text = itemList[i].title,
          modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          color = ConstellationTheme.colors.textSecondary,
          style = Constellation.textStyle.bodySmall,
        )
        // The value row uses the same start indent as the title, so the icon, or the value when
        // there is no icon, lines up under the title.
        Row(
          modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.spacingXXSmall),
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The warning icon appears only for items flagged unavailable. Placeholders shown
          // because data is simply absent carry no flag and therefore no icon.
          if (itemList[i].isUnavailable) {
            // The orange warning icon sits before the value, separated by spacingXSmall, and has a
            // content description so screen readers announce the warning.
            Icon(
              painterResource(id = CN_R.drawable.ic_cn_warning_filled),
              contentDescription = stringResource(id = R.string.warning_icon_desc),
              modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingXSmall)
                .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
              tint = ConstellationTheme.colors.orange400
            )
          }
          // The value text is always shown in bold, whether it is real data, a placeholder or the
          // unavailable message.
          Text(
            text = itemList[i].content,
            style = Constellation.textStyle.bodyBold,
          )
        }
      }
    }
  }
}


// Reports summary: the screening error alert, the screening status alert,
// the section header and the credit, housing and criminal summary grid.
@Composable
fun ApplicationReportsSummary(
    modifier: Modifier = Modifier,
    result: ScreeningSummaryResult?,
    onHyperlinkClicked: (String) -> Unit,
) {
    // Everything stacks top to bottom. The caller's modifier is applied only to this column.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // Only an Error result shows the warning alert with an email-support action. Success shows
        // the status alert instead, and a null result shows neither.
        if (result is ScreeningSummaryResult.Error) {
            // The context is captured during composition so the non-composable click handler can
            // start the email intent with it.
            val context = LocalContext.current
            // The string resource holds only the address. The mailto: prefix makes it a URI that
            // reportsSummaryErrorAction can use as the intent data.
            val supportEmail = "mailto:" + stringResource(R.string.rental_application_support_email)
            // Tapping the alert's primary action opens an email to support with a prefilled
            // subject and body. The alert itself stays on screen.
            InlineAlert(
                message = stringResource(R.string.application_overview_screening_reports_inline_error_message),
                inlineAlertType = InlineAlertType.Warning,
                modifier = Modifier.padding(vertical = dimensionResource(id = ConstellationR.dimen.spacing_small)),
                primaryActionLabel = stringResource(R.string.application_overview_screening_reports_error_action),
                onPrimaryAction = {
                    reportsSummaryErrorAction(context, supportEmail)
                }
            )
        }

        // The status alert gets the per-report statuses from the successful result, so it can
        // explain states such as manual review or regulatory restrictions.
        if (result is ScreeningSummaryResult.Success) {
            ScreeningSummaryStatusInlineAlert(
                statuses = result.status,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                false,
                onHyperlinkClicked = onHyperlinkClicked,
            )
        }

        // The folder icon and reports title head the grid below. The spacingLarge top padding
        // applies to the header row only, because the header's divider is emitted as a separate
        // sibling.
        ApplicationSectionSummaryHeader(
            title = stringResource(R.string.application_overview_reports_summary_title),
            painter = ConstellationR.drawable.ic_cn_folder_filled.let { painterResource(it) },
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            contentDescription = stringResource(R.string.folder_icon_content_desc),
        )

        // Plain locals, not remembered state. Each flag is recomputed on every composition, set
        // inside the when branches below, and passed to SectionSummaryGrid to choose the warning
        // icon.
        var isCreditScoreUnavailable = false
        // Three outcomes. Success with a non-empty score shows the score. Success with an empty
        // score, or an Error, shows the unavailable text with the warning flag set. Anything else,
        // including a null result that has not arrived yet, shows the neutral placeholder without
        // a warning.
        val creditScoreText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                // run is inline, so it may call stringResource here and also set the flag as a
                // side effect before returning the text.
                result.creditScore.takeIf { it.isNotEmpty() } ?: run {
                    isCreditScoreUnavailable = true
                    stringResource(R.string.application_summary_section_unavailable)
                }
            }

            is ScreeningSummaryResult.Error -> {
                // An error result marks the credit score unavailable even though no score was
                // received.
                isCreditScoreUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        // Housing court records follow the same three-way result split as the credit score, with
        // report status checks added inside the success case.
        var isHousingCourtRecordsUnavailable = false
        val housingCourtRecordsText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                // The order matters. Regulatory restrictions and manual review are checked before
                // the count, so they show their message even when the count is present. For
                // example, MANUAL_REVIEW with a count of 3 shows the manual review text, not "3".
                // Neither case sets the warning flag.
                when {
                    result.status.evictionReportStatus == HousingReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.evictionReportStatus == HousingReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    // Only a missing count, when no special status applies, is treated as
                    // unavailable and gets the warning icon.
                    result.evictionRecordCount == null -> {
                        isHousingCourtRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.evictionRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                // An error result marks housing court records unavailable.
                isHousingCourtRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        // Criminal records repeat the housing logic, using the criminal report status and the
        // criminal record count.
        var isCriminalRecordsUnavailable = false
        val criminalRecordsText: String = when(result) {
            is ScreeningSummaryResult.Success -> {
                // Again the status checks come first. A REGULATORY_RESTRICTIONS status shows the
                // local-regulations text even when a count exists, and no warning is flagged.
                when {
                    result.status.criminalReportStatus == CriminalReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.criminalReportStatus == CriminalReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    // A null criminal count flags the item unavailable. A zero count is shown as
                    // "0" with no warning.
                    result.criminalRecordCount == null -> {
                        isCriminalRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.criminalRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                // An error result marks criminal records unavailable.
                isCriminalRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        // The three items fill the grid in order: credit score and housing court records on the
        // first row, criminal records wrapping to the second.
        SectionSummaryGrid(
            itemList = listOf(
                SummarySection(
                    title = stringResource(R.string.credit_score_summary_title),
                    content = creditScoreText,
                    isUnavailable = isCreditScoreUnavailable
                ),
                SummarySection(
                    title = stringResource(R.string.housing_court_record_summary_title),
                    content = housingCourtRecordsText,
                    isUnavailable = isHousingCourtRecordsUnavailable
                ),
                SummarySection(
                    title = stringResource(R.string.criminal_record_summary_title),
                    content = criminalRecordsText,
                    isUnavailable = isCriminalRecordsUnavailable
                )
            )
        )
    }
}


/**
 * Builds an ACTION_SENDTO intent. The subject and body come from the failed-screening email
 * strings, and the data is the mailto URI built by the caller. Only ActivityNotFoundException is
 * caught.
 */
private fun reportsSummaryErrorAction(
    context: Context,
    supportEmail: String
) {
    // The subject and body travel as extras, while the address comes only from the URI data set
    // below.
    Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_help_subject_failed_screening))
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_help_body_failed_screening))
        data = Uri.parse(supportEmail)
    }.also { intent ->
        try {
            // The intent is started with the context taken from LocalContext in the calling
            // composable.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle the mailto link; the tap does nothing.
        }
    }
}


/**
 * Shows the notes header, a divider and the three answer notes. When the application or its
 * answers are null the whole section is skipped, not just the notes.
 */
@Composable
private fun AdditionalInfoSection(application: RentalApplication?) {
    // The let receiver makes answers non-null for everything inside, including
    // AdditionalNotesSummarySection.
    application?.answers?.let { answers ->
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The note icon is tinted with the primary text color, while the title beside it uses
            // the secondary color.
            Image(
                painter = painterResource(drawable.ic_cn_note_filled),
                contentDescription = stringResource(string.notes_icon_content_desc),
                modifier = Modifier.size(dimensionResource(id = dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )
            Text(
                text = stringResource(id = string.application_overview_additional_notes_title),
                modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }
        // The divider's modifier is built first and handed to HorizontalLineDivider through let.
        // It gets the same horizontal insets as the header row above.
        Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall
            )
            .let {
                // Emitted between the header row and the notes in the caller's column.
                HorizontalLineDivider(it)
            }

        // Show summary of the already filled additional notes
        AdditionalNotesSummarySection(answers)
    }
}


/**
 * Shows three labeled notes in a fixed order: the credit report comment, the background report
 * comment and the about-me text.
 */
@Composable
fun AdditionalNotesSummarySection(rentalApplicationAnswers: Answers) {
    // Padding on all four sides gives the notes the same horizontal inset as the header and
    // divider above them.
    Column(
        modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingSmall,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = ConstellationTheme.dimen.spacingSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label in the secondary color. Each value text below it has no padding of its own, so it
        // sits directly under its label.
        Text(
            text = stringResource(string.application_overview_summary_credit_report),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        // The value is always wrapped in literal double quotes. A null comment puts the empty-data
        // string inside the quotes instead.
        Text(
            text = "\"${
                rentalApplicationAnswers.creditReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        // From the second label on, the spacing above switches to spacingSmall, which separates
        // each pair from the one before.
        Text(
            text = stringResource(string.application_overview_summary_background_check),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        // The background report comment uses the same quoted fallback as the credit comment.
        Text(
            text = "\"${
                rentalApplicationAnswers.backgroundReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        // Label for the free-text about-me answer.
        Text(
            text = stringResource(string.application_overview_summary_about_me),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        // A null about-me answer also shows the quoted empty-data string.
        Text(
            text = "\"${
                rentalApplicationAnswers.aboutMe
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
    }
}


// Application overview card: a clickable column with a constraint layout that
// lays out the title, subtitle, status tag and chevron.
@Composable
fun ApplicationOverviewCard(
    modifier: Modifier = Modifier,
    cardTitle: String,
    cardSubTitle: String,
    cardTestTag: String,
    showcardStatus: Boolean = true,
    clickable: Boolean = true,
    cardStatus: ApplicationOverviewCardStatus = ApplicationOverviewCardStatus.NOT_STARTED,
    extraContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The test tag and the click target are on this outer column, so taps on the extra content
    // below the constraint layout also reach onClick. The modifier parameter is not applied here;
    // it goes to the inner ConstraintLayout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(cardTestTag)
            .wrapContentHeight()
            .let {
                // Both conditions must hold. When clickable is false or onClick is null the column
                // gets no click handling at all.
                if (clickable && onClick != null) {
                    it.clickable {
                        onClick.invoke()
                    }
                } else {
                    it
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is extended here, so caller padding or semantics wrap only the
        // title, subtitle, tag and chevron, not the extra content.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall)
        ) {
            // createRefs destructures into as many references as are named here. The chevron
            // reference is used before the icon is declared, which ConstraintLayout allows.
            val (titleRef, subTitleRef, statusRef, chevron) = createRefs()
            // These dimensions are read from the design system's resources; the column and layout
            // padding above use theme dimensions instead.
            val spacingXxSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)
            val spacingXSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
            val spacingSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small)

            // The title spans from spacingSmall after the layout start to spacingXSmall before the
            // chevron, on a single line, so a long title ends in an ellipsis instead of running
            // under the chevron.
            Text(
                text = cardTitle,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start, spacingSmall)
                    end.linkTo(chevron.start, spacingXSmall)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The subtitle sits spacingXxSmall below the title and takes exactly the title's
            // horizontal span, so it is cut to one line the same way.
            Text(
                text = cardSubTitle,
                modifier = Modifier.constrainAs(subTitleRef) {
                    top.linkTo(titleRef.bottom, spacingXxSmall)
                    start.linkTo(titleRef.start)
                    end.linkTo(titleRef.end)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When the status is hidden, nothing sits below the subtitle inside the layout.
            if (showcardStatus) {
                // The tag's label and color type both come from the status enum, and it sits
                // spacingXSmall below the subtitle, starting at the same edge.
                SmallTag(
                    text = cardStatus.value,
                    tagType = cardStatus.tagType,
                    modifier = Modifier.constrainAs(statusRef) {
                        top.linkTo(subTitleRef.bottom, spacingXSmall)
                        start.linkTo(subTitleRef.start)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }.testTag("application_overview_card_status_tag")
                )
            }

            // Chevron on the right
            Icon(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled),
                contentDescription = stringResource(R.string.application_card_chevron_content_desc),
                modifier = Modifier.constrainAs(chevron) {
                    // chevron is anchored to the top of the title
                    top.linkTo(titleRef.top)
                    // The chevron is pinned to the layout's end edge, while the title's end margin
                    // keeps text clear of it.
                    end.linkTo(parent.end)

                    // Its width wraps the icon, and the size modifier after constrainAs sets the
                    // icon's actual size.
                    width = Dimension.wrapContent
                }.size(dimensionResource(R.dimen.application_overview_action_chevron_size)),
                tint = ConstellationTheme.colors.coolGray500
            )
        }
        // Drawn after, and outside, the padded constraint layout, so it spans the full card width
        // without the layout's padding.
        extraContent?.invoke()
    }
}


// Summary header of an application section: a tinted icon and a title in a row,
// followed by a full-width divider line.
@Composable
fun ApplicationSectionSummaryHeader(
    title: String,
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier styles only this row; the divider below does not receive it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon gets a fixed size from the summary icon dimension and is tinted with the
        // primary text color whatever the painter's own colors are.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(R.dimen.application_summary_icon_size)),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
        )

        // The title is spaced spacingXSmall from the icon and drawn in the secondary color.
        Text(
            text = title,
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodyBold
        )
    }
    // A sibling of the row, so its placement depends on the caller's layout: inside a Column it
    // lands under the row.
    HorizontalLineDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
    )
}


/**
 * Shows a title, household and income grids each under an icon header and divider, and then the
 * reports summary. isReview only switches the title text.
 */
@Composable
fun ApplicationSummarySection(
    modifier: Modifier = Modifier,
    rentalApplicationData: RentalApplicationData,
    result: ScreeningSummaryResult?,
    onHyperlinkClicked: (String) -> Unit,
    isReview: Boolean = false
) {
    // A null application or null answers give placeholders in every household and income cell,
    // rather than an empty section.
    val application = rentalApplicationData.rentalApplication
    val answers = application?.answers

    // fillMaxSize plus spacingSmall padding on all sides. The reports summary at the end shares
    // this padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The only difference between review and overview use is this header text.
        Text(
            text = if (isReview)
                stringResource(id = R.string.review_summary_header_title)
            else
                stringResource(id = R.string.application_summary_header_title),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall),
            style = Constellation.textStyle.headingSmall
        )

        // The household header row is built inline with the same icon, colors and spacing as
        // ApplicationSectionSummaryHeader.
        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // The group icon is tinted with the primary text color.
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_user_group_filled),
                contentDescription = stringResource(id = R.string.team_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            // The household header title.
            Text(
                text = stringResource(id = R.string.application_overview_household_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        // Full-width divider under the household header.
        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        // A known occupant count is passed as the format argument of the occupant string; a
        // missing count shows the placeholder.
        val occupants = answers?.occupants?.let {
            stringResource(id = R.string.application_overview_occupant, it)
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A null answer counts as not a smoker, so only an explicit true shows yes and null or
        // false both show the none text.
        val smoker = (answers?.isSmoker == true).let {
            if (it) stringResource(id = R.string.yes)
            else stringResource(id = R.string.none)
        }

        // A missing date shows the placeholder; otherwise toSummaryText formats it.
        val moveInDate = answers?.moveInDate?.toSummaryText() ?: stringResource(id = R.string.empty_data_placeholder)

        // Missing pets show the none text instead of the placeholder, unlike occupants and move-in
        // date.
        val pet = answers?.pets?.toSummaryText() ?: stringResource(id = R.string.none)

        // Four cells, so the grid makes two rows of two. No cell is flagged unavailable here.
        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.occupants_summary_title), content = occupants),
                SummarySection(title = stringResource(id = R.string.smoker_summary_title), content = smoker),
                SummarySection(title = stringResource(id = R.string.movein_date_summary_title), content = moveInDate),
                SummarySection(title = stringResource(id = R.string.pets_summary_title), content = pet)
            )
        )

        // The income header row, built like the household one.
        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // The piggy bank icon is tinted like the others.
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_piggy_bank_filled),
                contentDescription = stringResource(id = R.string.piggy_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            // The income header title.
            Text(
                text = stringResource(id = R.string.application_overview_income_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        // Full-width divider under the income header.
        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        // Null entries are dropped. A null income list stays null, so both the total and the
        // document count fall back to the placeholder.
        val currentIncomes = answers?.currentIncomes?.filterNotNull()

        // The total goes through toLong before formatting, so any fraction is dropped: 2500.75
        // would become 2500. It is then formatted and put into the per-month string.
        val totalIncome = currentIncomes?.let {
            stringResource(
                id = R.string.amount_per_month,
                getNumberFormatted(it.toTotalIncomeAmount().toLong())
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A ratio of exactly 0 is treated as missing and shows the placeholder; any other value is
        // formatted into the ratio string.
        val incomeToRent = rentalApplicationData.getIncomeToRentRatio().takeIf { it != 0F }
            ?.let {
                stringResource(id = R.string.income_to_rent_ratio, it)
            } ?: stringResource(id = R.string.empty_data_placeholder)

        // The count comes from getDocumentCount over the non-null incomes.
        val document = currentIncomes?.let {
            stringResource(
                id = R.string.document_count_summary,
                it.getDocumentCount()
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // Three income cells: two on the first row and the document count wrapping to the second.
        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.total_income_summary_title), content = totalIncome),
                SummarySection(title = stringResource(id = R.string.income_to_rent_summary_title), content = incomeToRent),
                SummarySection(title = stringResource(id = R.string.income_documents_summary_title), content = document),
            )
        )

        // The reports summary closes the section and gets no modifier of its own beyond an empty
        // Modifier.
        ApplicationReportsSummary(modifier = Modifier, result = result, onHyperlinkClicked = onHyperlinkClicked)
    }
}


/**
 * Draws the sheet content that matches the state's current dialog type and wires its buttons to
 * the state and to the navigation callbacks.
 */
@Composable
@Suppress("LongMethod")
fun SetupBottomDialog(
    state: ApplicationOverviewState,
    propertyAddress: String,
    listingAlias: String,
    applicationId: String,
    onApplicationReviewAction: () -> Unit,
    onIncomeHistorySummaryAction: (String, String, IncomeHistoryNavigationType) -> Unit
) {
    // This uses the target value, so the back handler is active while the sheet is opening or
    // shown and turns off once it starts moving to Hidden.
    val isSheetOpen = state.bottomSheetState.targetValue != SheetValue.Hidden
    // Back presses close the sheet instead of leaving the screen while it is open.
    BackHandler(enabled = isSheetOpen) {
        // The hide call is launched in the state's scope, not run inline in the back handler.
        state.scope.launch {
            state.hideBottomDialog()
        }
    }
    // Only the add-income and withdraw types have content. Any other type gets an empty box with a
    // minimum height of 1dp.
    when (val dialogType = state.dialogType) {
        is ApplicationOverviewBottomDialogType.AddIncomeSource -> {
            // Both buttons hide the sheet first. The first then runs the review or submit action;
            // the second opens income history in add-income-source mode for this listing alias and
            // application id.
            AddIncomeSourceDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small)
                    ),
                onButtonOneAction = {
                    state.hideBottomDialog()
                    onApplicationReviewAction()
                },
                onButtonTwoAction = {
                    state.hideBottomDialog()
                    onIncomeHistorySummaryAction(
                        listingAlias,
                        applicationId,
                        IncomeHistoryNavigationType.ADD_INCOME_SOURCE
                    )
                }
            )
        }

        is ApplicationOverviewBottomDialogType.WithdrawApplication -> {
            // Confirming hands the id to the state's withdraw call without hiding the sheet here.
            // Declining only hides the sheet.
            WithdrawApplicationDialog(
                propertyAddress = propertyAddress,
                onConfirmation = {
                    state.withdrawApplication(applicationId)
                },
                onNegation = {
                    state.hideBottomDialog()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small)
                    )
            )
        }

        else -> Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp))
    }
}


// Submits right away when some current income already has documents; otherwise asks for an income source first.
private fun submitApplicationReview(
    application: RentalApplication?,
    model: RentalApplicationViewModel,
    listener: ApplicationAnalyticsListener?,
    onReviewSubmit: () -> Unit,
    state: ApplicationOverviewState,
    analyticsModel: AnalyticsViewModel,
    financialData: BuyAbilityFinancialDataState?
) {
    // True when at least one current income has a non-empty documents list. For example, incomes
    // with 0 and 2 documents give true. A null list, or only null entries, gives false.
    val desiredDocumentsSubmitted = application?.answers?.currentIncomes?.any {
        it?.documents?.isNotEmpty() == true
    } == true
    // The telemetry and both analytics events are sent before the branch, so they are recorded
    // whether or not the income dialog is shown.
    model.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnReviewSubmitApplication)
    // The overview-submit event gets the shared block with the review button text and the
    // rental-application section.
    listener?.onApplicationOverviewSubmit(
        analyticsModel.rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.REVIEW_SUBMIT_APPLICATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
        )
    )

    // The lead block is included only when financial data is present; otherwise null is passed in
    // its place.
    listener?.onApplicationReviewSubmit(
        RentalApplicationTermBlock.APPLICATION_OVERVIEW_SUBMIT,
        financialData?.let { analyticsModel.getRentalsLeadBlock(it) },
        analyticsModel.rentalApplicationBlock,
    )

    // With documents, the review action runs at once. Without them, the state switches to the
    // add-income dialog, whose first button still leads to the same action.
    if (desiredDocumentsSubmitted) {
        onReviewSubmit()
    } else {
        state.showIncomeSourceDialog()
    }
}


/**
 * Unlike reportsSummaryErrorAction, this adds no subject or body.
 */
private fun sendMailTo(context: Context, email: String) {
    // The email is parsed as given, so it must already be a full mailto: URI. If no app handles
    // ACTION_SENDTO, nothing opens.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(email))
    try {
        context.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
    }
}


// Reports the personal information tap, then opens the section when an id is present.
private fun onPersonalInfoSectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditPersonalInfoClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    // The section opening is reported before navigating, so it is recorded even when the id is
    // null and nothing opens.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onPersonalInfoSectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.PERSONAL_INFORMATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // The canEdit argument is true only for a not-started card. The argument in the isReadOnly
    // position is whether the application is still in progress.
    if (applicationId != null) {
        onEditPersonalInfoClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}


// Reports the household information tap, then opens the section when an id is present.
private fun onHouseholdInfoSectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditHouseholdInfoClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    // Household taps are reported with the household button text before navigation.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onHouseholdInfoSectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.HOUSEHOLD_INFORMATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // The same argument rules apply as for personal info: true for a not-started card, then the
    // application's in-progress flag.
    if (applicationId != null) {
        onEditHouseholdInfoClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}


// Reports the residence history tap, then opens the section when an id is present.
private fun onResidenceHistorySectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditResidenceHistoryClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    // Residence history taps are reported with their own button text.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onResidenceHistorySectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.RESIDENCE_HISTORY.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // The same argument rules apply: the card status decides the first flag and the application's
    // in-progress state the second.
    if (applicationId != null) {
        onEditResidenceHistoryClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}


// Reports the income history tap; a not yet started section opens the wizard flow.
private fun onIncomeHistorySectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    applicantId: String?,
    incomeStatus: ApplicationOverviewCardStatus,
    application: RentalApplication,
    onEditIncomeSummaryClick: (String, String, IncomeHistoryNavigationType) -> Unit,
) {
    // Income history taps are reported before the ids are checked.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onIncomeHistorySectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.INCOME_HISTORY.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // Both the application id and the applicant id must be present, or nothing opens.
    if (applicationId != null && applicantId != null) {
        onEditIncomeSummaryClick(
            applicationId,
            applicantId,
            if (incomeStatus == ApplicationOverviewCardStatus.NOT_STARTED) {
                IncomeHistoryNavigationType.WizardFlow
            } else {
                IncomeHistoryNavigationType.NotWizardFlow(ApplicationUtil.isInProgressApplication(application))
            }
        )
    }
}


// Hides the bottom dialog, then runs the dismiss action.
private fun onBottomDialogDismiss(state: ApplicationOverviewState, onDismiss: () -> Unit) {
    // onDismiss is passed as hideBottomDialog's trailing lambda, so ApplicationOverviewState
    // decides when it runs.
    state.hideBottomDialog {
        onDismiss()
    }
}


// Hides the bottom dialog, then opens the income history outside the wizard flow.
private fun onBottomDialogConfirm(
    state: ApplicationOverviewState,
    onEditIncomeSummaryClick: (String, String, IncomeHistoryNavigationType) -> Unit,
    applicationId: String,
    applicantId: String,
) {
    // The non-wizard flow always gets true here, whatever the application's state.
    state.hideBottomDialog {
        onEditIncomeSummaryClick(applicationId, applicantId, IncomeHistoryNavigationType.NotWizardFlow(true))
    }
}


/**
 * Composable only because it reads string resources.
 */
@Composable
internal fun alertMessage(status: ApplicationOverviewCardStatus): String? {
    // Only the frozen-credit status and the two temporary-lock statuses have a message; every
    // other status returns null, meaning there is no alert text.
    return when (status) {
        ApplicationOverviewCardStatus.FROZEN_CREDIT ->
            stringResource(R.string.idv_frozen_credit_alert_message)

        ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_24H ->
            stringResource(R.string.idv_temporarily_locked_24_hours)

        ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_30M ->
            stringResource(R.string.idv_temporarily_locked_30_minutes)

        else -> null
    }
}
