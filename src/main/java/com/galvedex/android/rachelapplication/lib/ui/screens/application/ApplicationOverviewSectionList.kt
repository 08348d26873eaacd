/*
 * The application overview as a list of section items: getSectionsToShow picks the sections
 * (BuyAbility, personal, household, residence, income, identity, credit, background, screening
 * reports, upload documents), ApplicationOverviewHeader and ApplicationDisclaimerItem frame them,
 * and the overview state holds the dialog-fragment hosts (alert, BuyAbility, copyright, return
 * and submit dialogs) and the file manager helper; the per-section cards (personal, household,
 * residence, income, screening reports) and the screening summary follow.
 */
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
