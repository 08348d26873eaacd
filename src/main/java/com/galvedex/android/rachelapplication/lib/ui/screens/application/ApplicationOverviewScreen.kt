package com.galvedex.android.rachelapplication.lib.ui.screens.application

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
) {
    // Built before the null checks because the error paths below need its snackbar.
    val applicationOverviewState = rememberApplicationOverviewState(
        viewModel = rentalApplicationViewModel,
        analyticsViewModel = analyticsViewModel,
        isEligible = isEligible,
        applicationActionListener = applicationActionListener,
        applicationAnalyticsListener = applicationAnalyticsListener
    )

    // Both flags are passed to ApplicationButtons. The submit result handling below resets the
    // error flag.
    val showSubmitConfirmationDialog = remember { mutableStateOf(false) }
    val showSubmitConfirmationSnackError = remember { mutableStateOf(false) }

    // Placed before the null checks so load-start telemetry is recorded even when the alias or id
    // is missing. Keyed on Unit, it runs once per entry into composition.
    LaunchedEffect(key1 = Unit) {
        rentalApplicationViewModel.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnApplicationOverviewLoadStart)
    }

    // Returning from the composable skips everything below, including the Scaffold. Past this
    // check listingAlias is smart-cast to String.
    listingAlias
        ?: run {
            Logger.logErrorWithFunctionName("invalid listing alias")
            applicationOverviewState.showErrorSnackbar(R.string.something_went_wrong)
            return
        }

    // The same guard for the application id. After it, applicationId is non-null for the fetch and
    // submit calls.
    applicationId
        ?: run {
            Logger.logErrorWithFunctionName("invalid application id")
            applicationOverviewState.showErrorSnackbar(R.string.something_went_wrong)
            return
        }

    // When canSubmit is false the same action routes to review instead of submitting. Both the
    // bottom sheet and the bottom bar use this lambda.
    val submitApplication: () -> Unit = {
        if (canSubmit) {
            rentalApplicationViewModel.submitApplication(applicationId)
        } else {
            onApplicationReviewAction.invoke()
        }
    }

    // Keyed on Unit, so the fetch runs once per entry into composition, and a later change of
    // alias or id does not refetch.
    LaunchedEffect(key1 = Unit) {
        rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, applicationId = applicationId)
        rentalApplicationViewModel.getScreeningReportStatus()
    }

    // collectAsStateWithLifecycle stops collecting below STARTED. The observeAsState values are
    // null until their LiveData first emits, so every consumer below accepts null.
    val rentalApplicationUIState = rentalApplicationViewModel.uiState.collectAsStateWithLifecycle().value
    val screeningSummaryResult =
        rentalApplicationViewModel.screeningSummaryResult.observeAsState().value
    val screeningStatusResult = rentalApplicationViewModel.screeningStatusResult.observeAsState().value
    val getConversationInfoResult = rentalApplicationViewModel.getConversationInfoResult.observeAsState().value
    val submitApplicationResult = rentalApplicationViewModel.submitApplicationResult.observeAsState()
    val buyAbilityFinancialDataUiState by rentalApplicationViewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()

    // This runs on every recomposition while the result is unchanged. The snackbar call repeats
    // each time. The analytics event and the submit navigation sit in LaunchedEffect(Unit), so
    // each fires once per entry of its branch into composition.
    when (val state: GenericResult? = submitApplicationResult.value) {
        is GenericResult.Error -> {
            applicationOverviewState.showErrorSnackbar(R.string.submit_application_error)
            LaunchedEffect(key1 = Unit) {
                val rentalApplicationBlock = analyticsViewModel.rentalApplicationBlock
                applicationAnalyticsListener?.onApplicationSubmitError(rentalApplicationBlock.copy(clickAction = InteractionButtonText.SUBMIT_APPLICATION.rawValue, interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue))
            }
            showSubmitConfirmationSnackError.value = false
        }
        is GenericResult.Success -> {
            showSubmitConfirmationSnackError.value = false
            // Navigation stays out of the composition body so it happens once, not on every
            // recomposition while the result is Success.
            LaunchedEffect(key1 = Unit) {
                onApplicationSubmitAction()
            }
        }
        else -> Unit
    }
    // Null whenever the state is Loading or Error, which also keeps the bottom bar empty.
    val formData =
        if (rentalApplicationUIState is ApplicationUIState.Success) {
            rentalApplicationUIState.rentalApplicationData
        } else {
            null
        }

    // Falls back to the placeholder both before data loads and when the listing has no street.
    val streetAddress =
        formData?.rentalListing?.address?.street ?: run { stringResource(R.string.empty_data_placeholder) }
    // The sheet is composed only for a non-None dialog type. Dismissing it calls hideBottomDialog.
    if (applicationOverviewState.dialogType !is ApplicationOverviewBottomDialogType.None) {
        StyledModalBottomSheet(
            onDismissRequest = { applicationOverviewState.hideBottomDialog() },
            sheetState = applicationOverviewState.bottomSheetState
        ) {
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

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.rental_application),
                navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
                onNavigationClick = { onBackAction() },
                navigationIconContentColor = ConstellationTheme.colors.controlText,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            if (formData != null) {
                ApplicationButtons(
                    isReadOnly = isReadOnly,
                    applicationData = formData,
                    uiState = rentalApplicationUIState,
                    applicationAnalyticsListener = applicationAnalyticsListener,
                    analyticsViewModel = analyticsViewModel,
                    viewModel = rentalApplicationViewModel,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    screeningStatusResult = screeningStatusResult,
                    applicationActionListener = applicationActionListener,
                    enableSubmitApplication = canSubmit,
                    buyAbilityFinancialDataUiState = buyAbilityFinancialDataUiState,
                    onApplicationReviewAction = submitApplication,
                    showConfirmationDialog = showSubmitConfirmationDialog,
                    showConfirmationDialogError = showSubmitConfirmationSnackError
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                SetupApplicationSnackbar(
                    snackbarHostState = applicationOverviewState.snackbarHostState,
                    snackbarType = applicationOverviewState.snackbarType
                )
            }
        }
    ) { paddingValues ->
        if (rentalApplicationUIState is ApplicationUIState.Success) {
            // Success with null application data shows the generic error instead of an empty list.
            formData?.let {
                ApplicationOverviewContent(
                    applicationAnalyticsListener = applicationAnalyticsListener,
                    uiState = rentalApplicationUIState,
                    analyticsViewModel = analyticsViewModel,
                    viewModel = rentalApplicationViewModel,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    isTenantFlow = isTenantFlow,
                    applicationActionListener = applicationActionListener,
                    screeningSummaryResult = screeningSummaryResult,
                    screeningStatusResult = screeningStatusResult,
                    applicationOverviewState = applicationOverviewState,
                    onHyperlinkClicked = onHyperlinkClicked,
                    canSubmit = canSubmit,
                    onPersonalInfoAction = onPersonalInfoAction,
                    onHouseholdInfoAction = onHouseholdInfoAction,
                    onResidenceHistoryAction = onResidenceHistoryAction,
                    onIncomeHistoryAction = onIncomeHistoryAction,
                    onIdentityVerificationAction = onIdentityVerificationAction,
                    onScreeningReportsAction = onScreeningReportsAction,
                    onCreditReportsAction = onCreditReportsAction,
                    onBackgroundCheckAction = onBackgroundCheckAction,
                    applicationData = it,
                    isReadOnly = isReadOnly,
                    buyAbilityFinancialDataUiState = buyAbilityFinancialDataUiState,
                    padding = paddingValues
                )
            } ?: Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                ErrorEmptyState(
                    errorMessage = stringResource(id = R.string.something_went_wrong),
                    modifier = Modifier.fillMaxSize()
                )
            }
        } else if (rentalApplicationUIState is ApplicationUIState.Error) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Retry refetches only the application. Screening status is not requested again.
                NetworkErrorState(modifier = Modifier.fillMaxSize(), buttonOnClick = {
                    rentalApplicationViewModel.getRentalApplication(listingAlias, applicationId)
                })
            }
        } else if (rentalApplicationUIState is ApplicationUIState.Loading) {
            // Any state other than Success, Error or Loading leaves the content area empty.
            Loading()
        }
    }
}

@Composable
private fun ApplicationOverviewContent(
    uiState: ApplicationUIState,
    analyticsViewModel: AnalyticsViewModel?,
    viewModel: RentalApplicationViewModel,
    listingAlias: String?,
    applicationId: String?,
    isTenantFlow: Boolean,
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
    applicationAnalyticsListener: ApplicationAnalyticsListener?,
    buyAbilityFinancialDataUiState: BuyAbilityFinancialDataUiState,
    padding: PaddingValues
) {
    val documentSuccessText = stringResource(id = R.string.document_success_text)
    val alertDisplayDialogTitle = stringResource(id = R.string.alert_display_offline_success_title)
    // Shadows the parameter. A null id becomes an empty string for the import handler and the
    // section items.
    val applicationId = applicationId.orEmpty()
    val orderBy = stringResource(id = R.string.order_by)
    // Throws ClassCastException if the host context is not an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity

    // Remembered without keys, so the handler keeps the strings, ids and listeners from the first
    // composition.
    val documentImportHandler = remember {
        DocumentImportHandler(
            activity,
            viewModel,
            listingAlias = listingAlias,
            applicationOverviewState = applicationOverviewState,
            documentSuccessText = documentSuccessText,
            applicationActionListener = applicationActionListener,
            alertDisplayDialogTitle = alertDisplayDialogTitle,
            applicationId = applicationId,
            orderBy = orderBy
        )
    }

    // Everything sits in one item, so all sections compose and scroll as a single block rather
    // than being created lazily.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        item {
            Spacer(modifier = Modifier.height(24.dp))

            // Rental Application Header
            ApplicationOverviewHeader(
                isReadOnly = isReadOnly,
                applicationAnalyticsListener = applicationAnalyticsListener,
                applicationOverviewState = applicationOverviewState,
                viewModel = viewModel,
                applicationActionListener = applicationActionListener,
                onHyperlinkClicked = onHyperlinkClicked,
                onInviteRoommatesActionClicked = onInviteRoommatesActionClicked,
                analyticsViewModel = analyticsViewModel
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Application Sections
            val sectionsToShow = getSectionsToShow(screeningSummaryResult, applicationData)

            // Sections render in the order getSectionsToShow returns them.
            sectionsToShow.let {
                it.forEach { sectionItem ->
                    when (sectionItem) {
                        BuyAbilityDetailItem -> {
                            BuyAbilityItem(
                                analyticsViewModel = analyticsViewModel,
                                rentalApplicationViewModel = viewModel,
                                rentalApplicationUIState = uiState,
                                onBacPreApprovalRedirectAction = onBacPreApprovalRedirectAction,
                                isReadOnly = isReadOnly,
                                applicationActionListener = applicationActionListener,
                                isEditableState = isEditableState,
                                isTenantFlow = isTenantFlow,
                                applicationOverviewState = applicationOverviewState,
                                applicationData = applicationData,
                                buyAbilityFinancialDataUiState = buyAbilityFinancialDataUiState
                            )
                        }
                        PersonalInfoItem -> {
                            PersonalInfoDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                listingAlias = listingAlias,
                                rentalApplicationBlock = viewModel.rentalApplicationBlock,
                                applicationId = applicationId,
                                applicationOverviewState = applicationOverviewState,
                                onPersonalInfoAction = onPersonalInfoAction,
                                applicationData = applicationData,
                                isReadOnly = isReadOnly,
                                isTenantFlow = isTenantFlow,
                                applicationActionListener = applicationActionListener,
                            )
                        }
                        HouseholdInfoItem -> {
                            HouseholdDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                applicationId = applicationId,
                                viewModel = viewModel,
                                uiState = uiState,
                                onHouseholdInfoAction = onHouseholdInfoAction,
                                applicationData = applicationData,
                                isReadOnly = isReadOnly
                            )
                        }
                        ResidenceHistoryInfoItem -> {
                            ResidenceHistoryDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                applicationId = applicationId,
                                viewModel = viewModel,
                                uiState = uiState,
                                onResidenceHistoryAction = onResidenceHistoryAction,
                                applicationData = applicationData,
                                isReadOnly = isReadOnly
                            )
                        }
                        IncomeHistoryInfoItem -> {
                            IncomeHistoryDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                applicationId = applicationId,
                                viewModel = viewModel,
                                uiState = uiState,
                                onIncomeHistoryAction = onIncomeHistoryAction,
                                applicationData = applicationData,
                                isReadOnly = isReadOnly,
                                enableSubmitApplication = canSubmit,
                                buyAbilityFinancialDataUiState = buyAbilityFinancialDataUiState
                            )
                        }
                        IdentityVerificationInfoItem -> {
                            IdentityVerificationDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                onIdentityVerificationAction = onIdentityVerificationAction,
                                uiState = uiState,
                                applicationData = applicationData,
                                isReadOnly = isReadOnly,
                                publicViewModel = viewModel,
                                applicationId = applicationId
                            )
                        }
                        CreditReportInfoItem -> {
                            CreditReportDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                applicationOverviewState = applicationOverviewState,
                                onCreditReportsAction = onCreditReportsAction,
                                isReadOnly = isReadOnly,
                                applicationData = applicationData,
                                viewModel = viewModel,
                                invitationStatuses = screeningStatusResult?.invitationStatuses
                            )
                        }
                        BackgroundCheckInfoItem -> {
                            BackgroundCheckDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                applicationOverviewState = applicationOverviewState,
                                onBackgroundCheckAction = onBackgroundCheckAction,
                                isReadOnly = isReadOnly,
                                applicationData = applicationData,
                                viewModel = viewModel,
                                invitationStatuses = screeningStatusResult?.invitationStatuses
                            )
                        }
                        ScreeningReportInfoItem -> {
                            ScreeningReportDetailItem(
                                applicationAnalyticsListener = applicationAnalyticsListener,
                                viewModel = viewModel,
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                isReadOnly = isReadOnly,
                                applicationData = applicationData,
                                invitationStatuses = screeningStatusResult?.invitationStatuses,
                                screeningReportNavigation = onScreeningReportsAction
                            )
                        }
                        UploadDocumentsInfoItem -> {
                            UploadDocumentsDetailItem(
                                documentImportHandler = documentImportHandler,
                                applicationOverviewState = applicationOverviewState
                            )
                        }
                    }
                }
            }

            // Uses the first application type. An empty list gives null, which counts as not
            // SCREENING.
            ApplicationDisclaimerItem(
                isTenantFlow = isTenantFlow,
                applicationType = applicationData.rentalApplication.applicationTypeList.firstOrNull()
            )
        }
    }
}

/**
 * Builds the ordered list of sections for the overview. Null or empty documents count as none, and
 * a null summary counts as credit screening unavailable. Example: documents present with screening
 * unavailable gives UploadDocuments, BuyAbility, PersonalInfo, Household, ResidenceHistory and
 * IncomeHistory. No documents with screening available and no pre-approval gate gives BuyAbility,
 * PersonalInfo, Household, ResidenceHistory, IncomeHistory, IdentityVerification and
 * ScreeningReport.
 */
private fun getSectionsToShow(
    screeningSummaryResult: ScreeningSummaryResult?,
    applicationData: RentalApplicationData
) = mutableListOf<ApplicationSectionItem>().apply {
    val isCreditScreeningAvailable = screeningSummaryResult?.isAvailable() == true
    val hasAnyDocuments = !applicationData.rentalApplicationForm.documents.isNullOrEmpty()

    // When added, upload documents comes before every other section. It is added only when
    // documents exist and credit screening is unavailable.
    if (hasAnyDocuments && !isCreditScreeningAvailable) {
        add(UploadDocumentsInfoItem)
    }

    add(BuyAbilityDetailItem)
    add(PersonalInfoItem)
    add(HouseholdInfoItem)
    add(ResidenceHistoryInfoItem)
    add(IncomeHistoryInfoItem)

    // Ends the list after income history when documents exist without credit screening, so the
    // document path never shows identity verification or screening reports.
    if (hasAnyDocuments && !isCreditScreeningAvailable) {
        return@apply
    }

    if (isCreditScreeningAvailable) {
        add(IdentityVerificationInfoItem)

        // Hides the screening report only when the summary needs pre-approval and its onboarding
        // config has pre-approval enabled. If either flag is false or null the item stays.
        // Identity verification is added in both cases.
        if (!(screeningSummaryResult?.needsPreApproval == true && screeningSummaryResult?.onboardingConfig?.isPreApprovalEnabled == true)) {
            add(ScreeningReportInfoItem)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ApplicationOverviewHeader(
    isReadOnly: Boolean,
    onHyperlinkClicked: (hyperlink: String) -> Unit,
    applicationOverviewState: ApplicationOverviewState,
    applicationAnalyticsListener: ApplicationAnalyticsListener?,
    viewModel: RentalApplicationViewModel,
    onInviteRoommatesActionClicked: (
        title: String,
        contentText: String,
        rentalApplicationViewModel: RentalApplicationViewModel,
        handleAddUserClicked: (String) -> Unit,
        applicationActionListener: ApplicationActionListener?,
        isReadOnly: Boolean,
        applicationOverviewState: ApplicationOverviewState,
        applicationAnalyticsListener: ApplicationAnalyticsListener?,
        analyticsViewModel: AnalyticsViewModel?
    ) -> Unit,
    applicationActionListener: ApplicationActionListener?,
    analyticsViewModel: AnalyticsViewModel?,
) {
    CNPadding(
        horizontalPadding = CNSpacing.uses24,
        verticalPadding = CNSpacing.uses16
    ) {
        Column {
            Text(
                modifier = Modifier.semantics { heading() },
                text = stringResource(id = R.string.rental_application),
                style = ConstellationTheme.typography.title
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(id = R.string.overview_heading_description),
                color = ContentColor.Tertiary,
                style = ConstellationTheme.typography.body
            )

            Spacer(modifier = Modifier.height(8.dp))

                // handleAddUserClicked is passed as a no-op.
                Box(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                onInviteRoommatesActionClicked(
                                    InteractionButtonText.INVITE_ROOMMATES.rawValue,
                                    ROOMMATE_HELPER_TEXT,
                                    viewModel,
                                    {},
                                    applicationActionListener,
                                    isReadOnly,
                                    applicationOverviewState,
                                    applicationAnalyticsListener,
                                    analyticsViewModel
                                )
                            }
                        )
                ) {
                    Row {
                        // testTagsAsResourceId exposes the test tag as a view resource id, so UI
                        // Automator tests can find the link.
                        Text(
                            modifier = Modifier.semantics { testTagsAsResourceId = true }
                                .testTag(INVITE_ROOMMATE_LINK),
                            text = stringResource(id = R.string.invite_roommates),
                            style = ConstellationTheme.typography.body,
                            color = ContentColor.Brand
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            imageVector = ImageVector.vectorResource(id = ConstellationR.drawable.ic_cn_link_outline),
                            contentDescription = stringResource(id = R.string.invite_roommates),
                            tint = Interactive.Content,
                        )
                    }
                }

            Spacer(modifier = Modifier.height(4.dp))

            // Hyperlinks in the helper text are forwarded to the screen's onHyperlinkClicked.
            TextWithLearnMoreLink(
                text = R.string.roommate_helper_text,
                onHyperlinkClicked
            )
        }
    }
}

/**
 * Non-tenant flows show the general disclaimer unless the type is SCREENING. Tenant flows always
 * show the screening disclaimer. Example: a non-tenant flow with a null type shows the general
 * text.
 */
@Composable
private fun ApplicationDisclaimerItem(
    isTenantFlow: Boolean,
    applicationType: ApplicationType?
) {
    CNPadding(
        verticalPadding = CNSpacing.uses16,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { disableClearAndSetBlock = false },
            text = if (!isTenantFlow && applicationType != ApplicationType.SCREENING) stringResource(id = R.string.overview_disclaimer_text) else stringResource(id = R.string.overview_screening_disclaimer_text),
            textAlign = TextAlign.Center,
            style = ConstellationTheme.typography.caption,
            color = ContentColor.Tertiary
        )
    }
}

/**
 * The defaults cast LocalContext to AppCompatActivity and look up the nav controller of
 * main_nav_fragment. Both throw if the screen is hosted outside such an activity or that fragment
 * has no nav controller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberApplicationOverviewState(
    navController: NavController = (LocalContext.current as AppCompatActivity).findNavController(R.id.main_nav_fragment),
    activity: AppCompatActivity = LocalContext.current as AppCompatActivity,
    context: Context = LocalContext.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel?,
    loadUrlInWebPage: (url: String) -> Unit = { url -> activity.loadUrlInWebPage(url) },
    isEligible: (suspend () -> Boolean)?,
    applicationActionListener: ApplicationActionListener?,
    applicationAnalyticsListener: ApplicationAnalyticsListener?
): ApplicationOverviewState {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Dialog hosts and helpers are remembered so recomposition reuses one instance of each. They
    // hold the activity, view model and isEligible from the first composition.
    val alertDisplayDialogHandler =
        remember {
            AlertDisplayDialogFragmentHost(
                activity,
                viewModel,
                isEligible = isEligible,
            )
        }
    val bacDisplayDialogHandler =
        remember {
            BuildAPropertyDisplayDialogFragmentHost(
                activity,
                isEligible = isEligible,
                context = context,
                viewModel = viewModel,
                applicationActionListener = applicationActionListener,
                applicationAnalyticsListener = applicationAnalyticsListener,
                analyticsViewModel = analyticsViewModel
            )
        }
    val copyRightDisplayDialogHandler =
        remember {
            CopyRightDisplayDialogFragmentHost(
                activity
            )
        }
    val returnMyApplicationDisplayDialogHandler =
        remember {
            ReturnMyApplicationDisplayDialogFragmentHost(
                activity,
                isEligible = isEligible,
            )
        }
    val submitRentalApplicationDisplayDialogHandler =
        remember {
            SubmitRentalApplicationDisplayDialogFragmentHost(activity)
        }

    val selectAgentsToContactViewHelper =
        remember {
            SelectAgentsToContactViewHelper()
        }
    // Splits the MutableState into its current value and its setter, so the state object can both
    // read and replace the dialog type.
    val (dialogType, setDialogType) = remember {
        mutableStateOf<ApplicationOverviewBottomDialogType>(
            ApplicationOverviewBottomDialogType.None
        )
    }
    val fileManagerViewHelper =
        remember {
            FileManagerViewHelper(activity)
        }

    // remember has no keys, so the state object is built once. It keeps the nav controller, scope,
    // sheet state, handlers and callbacks from the first composition. dialogType here is the value
    // read at that time, and later changes go through onDialogTypeChange.
    return remember {
        // skipPartiallyExpanded opens the sheet fully instead of stopping at a partial height.
        ApplicationOverviewState(
            navController = navController,
            snackbarHostState = snackbarHostState,
            scope = scope,
            sheetState = SheetState(skipPartiallyExpanded = true),
            alertDisplayDialogHandler = alertDisplayDialogHandler,
            bacDisplayDialogHandler = bacDisplayDialogHandler,
            copyRightDisplayDialogHandler = copyRightDisplayDialogHandler,
            returnMyApplicationDisplayDialogHandler = returnMyApplicationDisplayDialogHandler,
            submitRentalApplicationDisplayDialogHandler = submitRentalApplicationDisplayDialogHandler,
            selectAgentsToContactViewHelper = selectAgentsToContactViewHelper,
            fileManagerViewHelper = fileManagerViewHelper,
            loadUrlInWebPage = loadUrlInWebPage,
            dialogType = dialogType,
            onDialogTypeChange = setDialogType
        )
    }
}


@Composable
private fun SectionSummaryGrid(itemList: List<SummarySection>) {
  // Half the screen width minus small spacing, so FlowRow fits two items per row. For example, a
  // 360dp screen with 8dp spacing gives 172dp per item.
  val itemWidth = LocalConfiguration.current.screenWidthDp.dp / 2 -
    ConstellationTheme.dimen.spacingSmall
  FlowRow {
    for (i in itemList.indices) {
      Column(
        modifier = Modifier
          .width(itemWidth)
          .padding(top = ConstellationTheme.dimen.spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = itemList[i].sectionTitle,
          modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          color = ConstellationTheme.colors.textSecondary,
          style = Constellation.textStyle.bodySmall,
        )
        Row(
          modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.spacingXXSmall),
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The warning icon appears only for warning sections and sits before the value in the
          // same row.
          if (itemList[i].isWarning) {
            Icon(
              painterResource(id = CN_R.drawable.ic_cn_warning_filled),
              contentDescription = stringResource(id = R.string.warning_icon_desc),
              modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingXSmall)
                .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
              tint = ConstellationTheme.colors.orange400
            )
          }
          Text(
            text = itemList[i].sectionValue,
            style = Constellation.textStyle.bodyBold,
          )
        }
      }
    }
  }
}


// Screen content for a loaded application: runs its effects, shows the new-conversation
// dialog when needed and the submit bar for an in-progress application.
@Composable
private fun applicationOverviewScreenContent(
  applicationOverviewScreenUIState: ApplicationUIState,
  analyticsViewModel: AnalyticsViewModel,
  isFixesB2AEnabled: Boolean,
  applicationAnalyticsListener: ApplicationAnalyticsListener,
  shouldLoadBestFinancialData: Boolean,
  rentalApplicationViewModel: RentalApplicationViewModel,
  locationCode: String,
  getConversationInfoResult: GetConversationInfoResult?,
  conversationId: String?,
  scaffoldState: ApplicationOverviewState,
  applicationActionListener: ApplicationActionListener?,
  screeningStatus: ScreeningStatusResult,
  isCoApplicantEnabled: Boolean,
  lifecycle: State<Lifecycle.State>,
  submitPrivacy: () -> Unit,
  showCoApplicantInviteDlg: MutableState<Boolean>,
  isSendingCoApplicantInvite: MutableState<Boolean>,
) {
  // Only a Success state renders anything; every other UI state leaves this content empty.
  if (applicationOverviewScreenUIState is ApplicationUIState.Success) {
    val rentalApplication = applicationOverviewScreenUIState.rentalApplicationData.rentalApplication
    val rentalListing = applicationOverviewScreenUIState.rentalApplicationData.rentalListing
    // This runs on every recomposition of a Success state, keeping click-stream blocks in step
    // with the latest listing and application.
    analyticsViewModel.updateClickStreamBlocks(rentalListing,
      rentalApplication,
      isFixesB2AEnabled)

    // Keyed on Unit, the view event fires once while this content stays in composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
      applicationAnalyticsListener.onViewApplicationDetail(analyticsViewModel)
    }

    if (shouldLoadBestFinancialData &&
      ApplicationUtil.isInProgressApplication(rentalApplication)
    ) {
      // Checked on every recomposition, but the fetch launches only once, when this first enters
      // composition with a true result.
      val shouldLoadBFD = rentalApplicationViewModel.shouldLoadBestFinancialData()
      if (shouldLoadBFD) {
        LaunchedEffect(Unit) {
          rentalApplicationViewModel.getBestFinancialData(locationCode)
        }
      }
    }

    var showNoConversation by remember { mutableStateOf(false) }
    val lifecycleState = LocalConfiguration.current
    // Keyed on the current configuration, so a change such as rotation resets the flag and hides
    // the no-conversation dialog. It also runs on first composition, where the flag is already
    // false.
    LaunchedEffect(lifecycleState) {
      showNoConversation = false
    }

    // A null result means no lookup has finished, so nothing is shown.
    getConversationInfoResult?.let {
      // The result is cleared before it is handled, so the same result is not acted on again once
      // the view model's value resets.
      rentalApplicationViewModel.clearGetConversationInfoResult()
      when (it) {
        GetConversationInfoResult.Error -> {
          scaffoldState.showErrorSnackbar(R.string.something_went_wrong)
        }
        is GetConversationInfoResult.Success -> {
          scaffoldState.actionListener?.openConversation(it.conservationId)
        }
        GetConversationInfoResult.NoResult -> {
          // show popup requesting user to text landlord to create a conservation
          showNoConversation = true
        }
      }
    }

    // Both close and done reset the flag, so the dialog leaves composition either way.
    if (showNoConversation) {
      NewConversationDialog(
        locationCode,
        conversationId,
        scaffoldState,
        onStartSatelliteSms = { listing, application ->
          // click stream assuming user clicked on Start text message CTA
          analyticsViewModel.updateClickStreamBlocks(listing, application, isFixesB2AEnabled)
        },
        onOpenMessages = { applicationActionListener?.openSatelliteMessages() },
        onClose = { showNoConversation = false },
        onDone = { showNoConversation = false })
    }

    // show submit button if it is an in progress application
    if (ApplicationUtil.isInProgressApplication(rentalApplication)) {
      val buttonLabel = stringResource(R.string.review_submit_application)
      // The button is enabled only when the application is complete. With co-applicants enabled,
      // the invite-dialog flag must also be true. With co-applicants disabled, that flag is
      // ignored.
      val isButtonEnabled =
        ApplicationUtil.isApplicationComplete(rentalListing,
          rentalApplication,
          screeningStatus,
          isFixesB2AEnabled) &&
          (showCoApplicantInviteDlg.value && isCoApplicantEnabled ||
            !isCoApplicantEnabled)
      // The button shows loading only while an invite is being sent, and only when co-applicants
      // are enabled.
      val isLoading = isCoApplicantEnabled && isSendingCoApplicantInvite.value
      val buttonState = ButtonState(buttonLabel,
        inProgress = isLoading,
        enabled = isButtonEnabled)
      SingleButtonBar(buttonState = buttonState, clickAction = {
        applicationOverviewScreenSubmit(rentalApplication,
          rentalApplicationViewModel,
          applicationAnalyticsListener,
          submitPrivacy,
          scaffoldState,
          analyticsViewModel,
          lifecycle)
      })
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
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // Error and Success are distinct result types, so at most one of the two alerts is shown.
        // A null result shows neither, and the header and grid still render.
        if (result is ScreeningSummaryResult.Error) {
            // The context and the email URI are resolved here during composition, because
            // onActionClick is not a composable lambda and cannot read LocalContext or call
            // stringResource.
            val context = LocalContext.current
            // The mailto: scheme is what lets the ACTION_SENDTO intent below resolve to an email
            // app.
            val supportEmail = "mailto:" + stringResource(R.string.rental_application_support_email)
            InlineAlert(
                message = stringResource(R.string.application_overview_screening_reports_inline_error_message),
                type = InlineAlertType.Warning,
                modifier = Modifier.padding(vertical = dimensionResource(id = ConstellationR.dimen.spacing_small)),
                actionText = stringResource(R.string.application_overview_screening_reports_error_action),
                onActionClick = {
                    reportsSummaryErrorAction(context, supportEmail)
                }
            )
        }

        if (result is ScreeningSummaryResult.Success) {
            ScreeningSummaryStatusInlineAlert(
                statuses = result.status,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                false,
                onHyperlinkClicked = onHyperlinkClicked,
            )
        }

        ApplicationSectionSummaryHeader(
            title = stringResource(R.string.application_overview_reports_summary_title),
            icon = ConstellationR.drawable.ic_cn_folder_filled.let { painterResource(it) },
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            iconContentDescription = stringResource(R.string.folder_icon_content_desc),
        )

        // Each flag is set as a side effect of the matching when branch below, so it must be
        // declared first and read only after the when runs. A null result takes the else branch,
        // which shows the placeholder and leaves the flag false.
        var isCreditScoreUnavailable = false
        val creditScoreText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                // An empty credit score string counts as missing, the same as an Error result.
                result.creditScore.takeIf { it.isNotEmpty() } ?: run {
                    isCreditScoreUnavailable = true
                    stringResource(R.string.application_summary_section_unavailable)
                }
            }

            is ScreeningSummaryResult.Error -> {
                isCreditScoreUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        var isHousingCourtRecordsUnavailable = false
        val housingCourtRecordsText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                when {
                    // The regulatory and manual-review statuses are checked before the record
                    // count, so they show their message even when the count is null, and the
                    // section is not flagged unavailable.
                    result.status.evictionReportStatus == HousingReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.evictionReportStatus == HousingReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    result.evictionRecordCount == null -> {
                        isHousingCourtRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.evictionRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                isHousingCourtRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        var isCriminalRecordsUnavailable = false
        val criminalRecordsText: String = when(result) {
            is ScreeningSummaryResult.Success -> {
                when {
                    // Same order as the housing section: a restricted or manually reviewed
                    // criminal report shows its message whatever criminalRecordCount holds.
                    result.status.criminalReportStatus == CriminalReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.criminalReportStatus == CriminalReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    result.criminalRecordCount == null -> {
                        isCriminalRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.criminalRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                isCriminalRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        // The grid always gets three sections in a fixed order: credit, housing, criminal.
        SectionSummaryGrid(
            data = listOf(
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


private fun reportsSummaryErrorAction(
    context: Context,
    supportEmail: String
) {
    // ACTION_SENDTO with a mailto URI sends to the address in the URI. The subject and body extras
    // prefill the message about the failed screening.
    Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_help_subject_failed_screening))
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_help_body_failed_screening))
        data = Uri.parse(supportEmail)
    }.also { intent ->
        context.startActivity(intent)
    }
}


@Composable
private fun AdditionalInfoSection(application: RentalApplication?) {
    // If the application or its answers are null, nothing is drawn: no header, divider or summary.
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
            // The icon is tinted with the primary text colour, while the title beside it uses the
            // secondary colour.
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
        // The padded modifier is built first and handed to the divider, so the line spans the full
        // width less small padding at the start and end.
        Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall
            )
            .let {
                HorizontalLineDivider(it)
            }

        // Show summary of the already filled additional notes
        AdditionalNotesSummarySection(answers)
    }
}


/**
 * Each answer is shown under its label in the same order: credit report, background check, about
 * me.
 */
@Composable
fun AdditionalNotesSummarySection(rentalApplicationAnswers: Answers) {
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
        // The first label gets only extra-small top padding because the column already adds small
        // top padding. Each later label gets small top padding to set it apart from the answer
        // above it.
        Text(
            text = stringResource(string.application_overview_summary_credit_report),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        // Only null falls back to the empty-data text. A blank string is shown as is, so an empty
        // comment renders as just the two quote marks. The fallback is wrapped in quotes as well.
        Text(
            text = "\"${
                rentalApplicationAnswers.creditReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        Text(
            text = stringResource(string.application_overview_summary_background_check),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        Text(
            text = "\"${
                rentalApplicationAnswers.backgroundReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        Text(
            text = stringResource(string.application_overview_summary_about_me),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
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
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(cardTestTag)
            .wrapContentHeight()
            .let {
                // The click handler and its ripple are attached only when clickable is true and
                // onClick is non-null, so a card without a handler shows no press feedback.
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
        // The caller's modifier goes on this inner layout, not the outer Column, so it cannot
        // replace the test tag or the click handling set above.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall)
        ) {
            val (titleRef, subTitleRef, statusRef, chevron) = createRefs()
            val spacingXxSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)
            val spacingXSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
            val spacingSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small)

            Text(
                text = cardTitle,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start, spacingSmall)
                    // Ending the title at the chevron's start, with fillToConstraints, makes long
                    // titles ellipsize before the chevron instead of running under it.
                    end.linkTo(chevron.start, spacingXSmall)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = cardSubTitle,
                modifier = Modifier.constrainAs(subTitleRef) {
                    // The subtitle takes the title's horizontal bounds, so it also stops short of
                    // the chevron.
                    top.linkTo(titleRef.bottom, spacingXxSmall)
                    start.linkTo(titleRef.start)
                    end.linkTo(titleRef.end)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When the status tag is hidden, statusRef is left unplaced and the layout ends at the
            // subtitle.
            if (showcardStatus) {
                SmallTag(
                    text = cardStatus.value,
                    tagType = cardStatus.tagType,
                    modifier = Modifier.constrainAs(statusRef) {
                        // The tag has no end constraint and wraps its own width, so its width is
                        // set by its text, not by the title column.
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
                    end.linkTo(parent.end)

                    width = Dimension.wrapContent
                }.size(dimensionResource(R.dimen.application_overview_action_chevron_size)),
                tint = ConstellationTheme.colors.coolGray500
            )
        }
        // Extra content sits below the padded layout but still inside the Column, so it falls
        // within the card's click area.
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
    // The caller's modifier applies to this row only. The divider below is a separate sibling, so
    // the two stack only when the caller places this header in a vertical container such as a
    // Column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the painter's own colors, so any icon renders in a single solid color.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(R.dimen.application_summary_icon_size)),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
        )

        Text(
            text = title,
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodyBold
        )
    }
    // Top padding leaves spacingXSmall between the row and the line.
    HorizontalLineDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
    )
}


/**
 * Renders the household and income summary grids under a header, then the screening reports
 * summary. The isReview flag changes only the header title. Every missing value falls back to a
 * placeholder or a "none" string, so each grid cell always has text.
 */
@Composable
fun ApplicationSummarySection(
    modifier: Modifier = Modifier,
    rentalApplicationData: RentalApplicationData,
    result: ScreeningSummaryResult?,
    onHyperlinkClicked: (String) -> Unit,
    isReview: Boolean = false
) {
    // The rental application may be null. In that case answers is null and every value derived
    // from it below takes its fallback.
    val application = rentalApplicationData.rentalApplication
    val answers = application?.answers

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (isReview)
                stringResource(id = R.string.review_summary_header_title)
            else
                stringResource(id = R.string.application_summary_header_title),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall),
            style = Constellation.textStyle.headingSmall
        )

        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_user_group_filled),
                contentDescription = stringResource(id = R.string.team_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            Text(
                text = stringResource(id = R.string.application_overview_household_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        val occupants = answers?.occupants?.let {
            stringResource(id = R.string.application_overview_occupant, it)
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A null isSmoker is treated the same as false. Both show the "none" string, and only an
        // explicit true shows "yes".
        val smoker = (answers?.isSmoker == true).let {
            if (it) stringResource(id = R.string.yes)
            else stringResource(id = R.string.none)
        }

        val moveInDate = answers?.moveInDate?.toSummaryText() ?: stringResource(id = R.string.empty_data_placeholder)

        // Missing pets show "none" rather than the empty-data placeholder used for occupants and
        // move-in date.
        val pet = answers?.pets?.toSummaryText() ?: stringResource(id = R.string.none)

        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.occupants_summary_title), summary = occupants),
                SummarySection(title = stringResource(id = R.string.smoker_summary_title), summary = smoker),
                SummarySection(title = stringResource(id = R.string.movein_date_summary_title), summary = moveInDate),
                SummarySection(title = stringResource(id = R.string.pets_summary_title), summary = pet)
            )
        )

        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_piggy_bank_filled),
                contentDescription = stringResource(id = R.string.piggy_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            Text(
                text = stringResource(id = R.string.application_overview_income_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        // Null entries are dropped, but an empty list is still non-null. In that case total income
        // and document count render formatted values instead of the placeholder.
        val currentIncomes = answers?.currentIncomes?.filterNotNull()

        val totalIncome = currentIncomes?.let {
            stringResource(
                id = R.string.amount_per_month,
                getNumberFormatted(it.toTotalIncomeAmount().toLong())
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A ratio of exactly 0F is treated as unavailable and shows the placeholder, so a real
        // zero ratio is never displayed.
        val incomeToRent = rentalApplicationData.getIncomeToRentRatio().takeIf { it != 0F }
            ?.let {
                // The ratio is passed unformatted to the string resource, so its rounding is set
                // by that resource's format.
                stringResource(id = R.string.income_to_rent_ratio, it)
            } ?: stringResource(id = R.string.empty_data_placeholder)

        val document = currentIncomes?.let {
            stringResource(
                id = R.string.document_count_summary,
                it.getDocumentCount()
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.total_income_summary_title), summary = totalIncome),
                SummarySection(title = stringResource(id = R.string.income_to_rent_summary_title), summary = incomeToRent),
                SummarySection(title = stringResource(id = R.string.income_documents_summary_title), summary = document),
            )
        )

        // A null result is passed through as is, and ApplicationReportsSummary decides what to
        // render for it.
        ApplicationReportsSummary(modifier = Modifier, result = result, onHyperlinkClicked = onHyperlinkClicked)
    }
}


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
    // The sheet counts as open whenever it is heading anywhere but Hidden, so Back is caught even
    // mid-animation toward showing, and is released once a hide has started.
    val isSheetOpen = state.bottomSheetState.targetValue != SheetValue.Hidden
    BackHandler(enabled = isSheetOpen) {
        // The BackHandler callback is not a coroutine, so the collapse is launched in the state's
        // scope.
        state.scope.launch {
            state.collapseSheetAction()
        }
    }
    // Any other dialog type gets a 1dp placeholder, so the sheet content never has zero height.
    when (val dialogType = state.dialogType) {
        is ApplicationOverviewBottomDialogType.AddIncomeSource -> {
            // Both actions hide the sheet before handing control to the caller's navigation.
            AddIncomeSourceDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small)
                    ),
                onReviewAction = {
                    state.hideBottomDialog()
                    onApplicationReviewAction()
                },
                onHistoryAction = {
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
            // Withdrawing does not hide the sheet here; only dismissing does.
            WithdrawApplicationDialog(
                propertyAddress = propertyAddress,
                onWithdrawApplicationDialogAction = {
                    state.withdrawApplication(applicationId)
                },
                onDismissDialogAction = {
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
    financialDataState: State<BuyAbilityFinancialDataState?>
) {
    // True only if some non-null current income has at least one document. A null application,
    // answers or income list, or an empty list, gives false and leads to the income source dialog.
    val desiredDocumentsSubmitted = application?.answers?.currentIncomes?.any {
        it?.documents?.isNotEmpty() == true
    } == true
    // Telemetry and both analytics events fire before the branch, so they are recorded even when
    // the income source dialog is shown instead of submitting.
    model.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnReviewSubmitApplication)
    listener?.onApplicationOverviewSubmit(
        analyticsModel.rentalApplicationBlock.copy(
            ctaContent = InteractionButtonText.REVIEW_SUBMIT_APPLICATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
        )
    )

    // The lead block is null until financial data has loaded.
    listener?.onApplicationReviewSubmit(
        RentalApplicationTermBlock.APPLICATION_OVERVIEW_SUBMIT,
        financialDataState.value?.let { analyticsModel.getRentalsLeadBlock(it) }
    )

    if (desiredDocumentsSubmitted) {
        onReviewSubmit()
    } else {
        state.showIncomeSourceDialog()
    }
}


private fun sendMailTo(context: Context, email: String) {
    // The email is parsed as given, so it must already be a full mailto: URI. If no app handles
    // ACTION_SENDTO, startActivity throws ActivityNotFoundException.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(email))
    context.startActivity(emailIntent)
}


// region screening report
@Composable
fun screeningSummaryContent(
    isClosed: Boolean,
    statusResult: ScreeningStatusResult?,
    onUpdateIdVInfo: (Boolean) -> Unit,
    summaryResult: ScreeningSummaryResult?,
    onDetailedSummaryClicked: (String) -> Unit,
    isScreeningSummaryExpanded: MutableState<Boolean>
) {
    // When closed, nothing is drawn and the shared expansion state is left as it was, so the card
    // keeps whatever open or closed value it last had.
    if (isClosed) {
        return
    }

    // The locked check runs before the incomplete check. A locked status gets the warning with no
    // action, and only an incomplete one offers the re-enter CTA. Both alerts use the same text.
    if (statusResult is ScreeningStatusResult.Success && statusResult.isIDVLocked) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        ApplicationCardInlineAlert(
            stringResource(R.string.background_report_missing_idv_info_alert),
            InlineAlertType.Warning,
            modifier,
            false
        )
        // Runs during every composition of this branch, so the section stays collapsed for as long
        // as the locked alert is shown.
        setScreeningSectionOpen(isScreeningSummaryExpanded, false)
    } else if (statusResult is ScreeningStatusResult.Success && statusResult.isIDVIncomplete) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        ApplicationCardInlineAlert(
            stringResource(R.string.background_report_missing_idv_info_alert),
            InlineAlertType.Warning,
            modifier,
            false,
            ctaLabel = stringResource(R.string.screening_reports_re_enter_information),
            onCtaClick = remember(onUpdateIdVInfo) {
                { onUpdateIdVInfo(true) }
            }
        )
        // Collapses the section like the locked case. The CTA passes true to onUpdateIdVInfo.
        setScreeningSectionOpen(isScreeningSummaryExpanded, false)
    } else if (summaryResult is ScreeningSummaryResult.Success) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        // Remembered without keys. This is fine only because the MutableState is itself remembered
        // by the caller and never replaced. The toggle inverts the alert's value, so the section
        // is open when the alert reports collapsed and closed when it reports expanded.
        ScreeningSummaryStatusInlineAlert(
            summaryResult.status,
            modifier,
            false,
            false,
            remember {
                { isExpanded: Boolean ->
                    setScreeningSectionOpen(isScreeningSummaryExpanded, !isExpanded)
                }
            },
            remember(onDetailedSummaryClicked) {
                { id: String -> onDetailedSummaryClicked(id) }
            }
        )
    } else {
        // expand the section when there is no alert to show
        setScreeningSectionOpen(isScreeningSummaryExpanded, true)
    }
}


@Composable
fun personalInfoCard(
    isOneApplicant: Boolean,
    state: ApplicationOverviewState,
    personStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_personal_section_card_title)
    // A single applicant and a group get different subtitle text for the same section.
    val subTitle =
        stringResource(
            id = if (isOneApplicant) {
                R.string.application_overview_personal_section_card_subtitle
            } else {
                R.string.application_overview_personal_section_card_subtitle_group2
            }
        )
    // The CTA is shown only when ApplicationUtil.isInProgressApplication is true for this
    // application.
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    // The remember keys list every value the click lambda captures. Leaving one out would keep the
    // old lambda with stale values after that input changes.
    ApplicationOverviewCard(
        cardTitle = title,
        description = subTitle,
        cardTestTag = "personal_info_section_card_tag",
        showCTA = isEditable,
        cardStatus = personStatus,
        onClick = remember(
            state,
            group,
            onCardCtaClicked,
            personStatus,
            application
        ) {
            { personalInfoCardAction(state, group, onCardCtaClicked, personStatus, application) }
        },
    )
}


@Composable
fun householdInfoCard(
    state: ApplicationOverviewState,
    application: RentalApplication,
    householdStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?
) {
    val title = stringResource(id = R.string.application_overview_household_section_card_title)
    val subTitle = stringResource(id = R.string.application_overview_household_section_card_subtitle)
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        cardTitle = title,
        description = subTitle,
        cardTestTag = "household_info_section_card_tag",
        showCTA = isEditable,
        cardStatus = householdStatus,
        onClick = remember(state, group, onCardCtaClicked, householdStatus, application) {
            { householdInfoCardAction(state, group, onCardCtaClicked, householdStatus, application) }
        },
    )
}


@Composable
fun residenceHistoryCard(
    isOneApplicant: Boolean,
    state: ApplicationOverviewState,
    residenceStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_residence_section_card_title)
    val subTitle =
        stringResource(
            id = if (isOneApplicant) {
                R.string.application_overview_residence_section_card_subtitle
            } else {
                R.string.application_overview_residence_section_card_subtitle_group2
            }
        )
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        cardTitle = title,
        description = subTitle,
        cardTestTag = "residence_history_section_card_tag",
        showCTA = isEditable,
        cardStatus = residenceStatus,
        onClick = remember(
            state,
            group,
            onCardCtaClicked,
            residenceStatus,
            application
        ) {
            { residenceHistoryCardAction(state, group, onCardCtaClicked, residenceStatus, application) }
        },
    )
}


@Composable
fun incomeHistoryCard(
    state: ApplicationOverviewState,
    equifaxSubmitStatus: String?,
    group: String?,
    idvStatus: ApplicationOverviewCardStatus,
    incomeStatus: ApplicationOverviewCardStatus,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_income_section_card_title)
    val subTitle = stringResource(id = R.string.application_overview_income_section_card_subtitle)
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        cardTitle = title,
        description = subTitle,
        cardTestTag = "income_history_section_card_tag",
        showCTA = isEditable,
        cardStatus = incomeStatus,
        onClick = remember(
            state,
            equifaxSubmitStatus,
            group,
            idvStatus,
            incomeStatus,
            application,
            onCardCtaClicked
        ) {
            {
                // Unlike the other section cards, the income action also receives the submit and
                // IDV statuses, so both are remember keys here.
                incomeHistoryCardAction(
                    state,
                    equifaxSubmitStatus,
                    group,
                    idvStatus,
                    incomeStatus,
                    application,
                    onCardCtaClicked
                )
            }
        },
    )
}


/**
 * Draws the screening card with an inline summary area. That area and the card share one expansion
 * state that controls both the CTA and the enabled flag.
 */
@Composable
private fun screeningReportsCard(
    state: ApplicationOverviewState,
    statusResult: ScreeningStatusResult?,
    summaryResult: ScreeningSummaryResult?,
    onUpdateIdVInfo: (Boolean) -> Unit,
    screeningReportStatus: ApplicationOverviewCardStatus,
    idvStatus: ApplicationOverviewCardStatus,
    isOneApplicant: Boolean,
    onScreeningReportCardCtaClicked: (String, String, ScreeningReportNavigationType, Boolean) -> Unit,
    equifaxSubmitStatus: String?,
    onDetailedSummaryClicked: (String) -> Unit,
    group: String?
) {
    // Starts open. screeningSummaryContent may force it closed while an IDV alert is shown, or
    // flip it through the summary alert toggle.
    val isScreeningSummaryExpanded = remember { mutableStateOf(true) }
    val title =
        stringResource(id = R.string.application_overview_screening_section_card_title)
    val subTitle =
        stringResource(id = R.string.application_overview_screening_section_card_subtitle)
    val isExpanded = isScreeningSectionOpen(isScreeningSummaryExpanded)
    // The card is disabled only when the status is UNAVAILABLE and the section is open. While
    // collapsed it stays enabled whatever the status.
    val isEnabled = screeningReportStatus != ApplicationOverviewCardStatus.UNAVAILABLE ||
        !isScreeningSectionOpen(
            isScreeningSummaryExpanded
        )

    // The CTA is shown only while the section is open, so collapsing the section hides the action.
    ApplicationOverviewCard(
        cardTitle = title,
        description = subTitle,
        cardTestTag = "screening_reports_section_card_tag",
        showCTA = isExpanded,
        clickable = isEnabled,
        cardStatus = screeningReportStatus,
        extraContent = {
            screeningSummaryContent(
                isOneApplicant,
                statusResult,
                onUpdateIdVInfo,
                summaryResult,
                onDetailedSummaryClicked,
                isScreeningSummaryExpanded
            )
        },
        onClick = remember(
            state,
            equifaxSubmitStatus,
            group,
            idvStatus,
            isOneApplicant,
            screeningReportStatus,
            onScreeningReportCardCtaClicked
        ) {
            {
                // The analytics event fires on every CTA click, including when the navigation
                // below is skipped.
                val analyticsBlock = state.analyticsViewModel.rentalApplicationBlock

                state.analyticsListener?.onScreeningReportSectionOpened(
                    analyticsBlock.copy(
                        interactionButtonText = InteractionButtonText.SCREENING_REPORTS.rawValue,
                        interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
                    )
                )
                // Without both a submit status and a group, the click only records analytics and
                // does not navigate.
                if (equifaxSubmitStatus != null && group != null) {
                    onScreeningReportCardCtaClicked.invoke(
                        equifaxSubmitStatus,
                        group,
                        when {
                            // Branch order matters because an unfinished IDV wins over every
                            // report status. For example, EXPIRED with IDV not COMPLETED gives
                            // IDV_NOT_COMPLETED.
                            idvStatus != ApplicationOverviewCardStatus.COMPLETED -> ScreeningReportNavigationType.IDV_NOT_COMPLETED
                            // An expired report for a multi-applicant application maps to
                            // PAYMENT_DONE. For one applicant, EXPIRED falls through to
                            // NOT_STARTED on the next branch.
                            isOneApplicant.not() && screeningReportStatus == ApplicationOverviewCardStatus.EXPIRED -> ScreeningReportNavigationType.PAYMENT_DONE
                            screeningReportStatus == ApplicationOverviewCardStatus.NOT_STARTED || screeningReportStatus == ApplicationOverviewCardStatus.EXPIRED -> ScreeningReportNavigationType.NOT_STARTED
                            else -> ScreeningReportNavigationType.REVIEW
                        },
                        screeningReportStatus == ApplicationOverviewCardStatus.COMPLETED &&
                            idvStatus == ApplicationOverviewCardStatus.COMPLETED
                    )
                }
            }
        }
    )
}

// endregion


// Reports the personal information tap, then opens the section when an id is present.
private fun onPersonalInfoSectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditPersonalInfoClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    // copy sets this tap's button text and section category on top of the shared block.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    // Reporting comes before the id check, so a tap is logged even when nothing opens. A null
    // listener skips reporting but never blocks navigation.
    state.analyticsListener?.onPersonalInfoSectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.PERSONAL_INFORMATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    if (applicationId != null) {
        // The second argument marks a card that has not been started. The third says whether the
        // application is still in progress.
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
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onHouseholdInfoSectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.HOUSEHOLD_INFORMATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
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
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onResidenceHistorySectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.RESIDENCE_HISTORY.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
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
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onIncomeHistorySectionOpened(
        rentalApplicationBlock.copy(
            interactionButtonText = InteractionButtonText.INCOME_HISTORY.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // Both ids are required. If either is null, the tap is still reported above but no screen
    // opens.
    if (applicationId != null && applicantId != null) {
        onEditIncomeSummaryClick(
            applicationId,
            applicantId,
            if (incomeStatus == ApplicationOverviewCardStatus.NOT_STARTED) {
                // A card that has not been started opens the step by step wizard.
                IncomeHistoryNavigationType.WizardFlow
            } else {
                // Started cards skip the wizard, and the flag tells the income screen whether the
                // application is still in progress.
                IncomeHistoryNavigationType.NotWizardFlow(ApplicationUtil.isInProgressApplication(application))
            }
        )
    }
}


// Hides the bottom dialog, then runs the dismiss action.
private fun onBottomDialogDismiss(state: ApplicationOverviewState, onDismiss: () -> Unit) {
    // The dismiss action runs as the hideBottomDialog callback, not before hiding is requested.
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
    // Navigation is handed to hideBottomDialog as its callback instead of being called directly,
    // so it follows the hide.
    state.hideBottomDialog {
        // Confirming always passes true as the in-progress flag, whatever the application's
        // current state.
        onEditIncomeSummaryClick(applicationId, applicantId, IncomeHistoryNavigationType.NotWizardFlow(true))
    }
}


/**
 * This must be composable because stringResource reads resources from the composition.
 */
@Composable
private fun alertMessage(status: ApplicationOverviewCardStatus): String? {
    // Only the frozen credit and temporary lock statuses carry an alert. Every other status
    // returns null, meaning no message.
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
