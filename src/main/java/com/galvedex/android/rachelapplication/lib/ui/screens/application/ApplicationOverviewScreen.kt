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
        rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, rentalApplicationId = applicationId)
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
                applicationAnalyticsListener?.onApplicationSubmitError(rentalApplicationBlock.copy(clickAction = InteractionButtonText.SUBMIT_APPLICATION.rawValue, sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue))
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
                applicationOverviewState = applicationOverviewState,
                streetAddress = streetAddress,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onApplicationReviewAction = submitApplication,
                onIncomeHistoryAction = onIncomeHistoryAction,
            )
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.rental_application),
                navigationIconId = ConstellationR.drawable.ic_cn_arrow_left_outline,
                onNavigationIconClick = { onBackAction() },
                navigationIconContentColor = ConstellationTheme.colors.controlText,
                actionIconContentColor = ConstellationTheme.colors.controlText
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

@Composable
fun SetupBottomDialog(
    applicationOverviewState: ApplicationOverviewState,
    streetAddress: String,
    listingAlias: String,
    applicationId: String,
    onApplicationReviewAction: () -> Unit,
    onIncomeHistoryAction: (String, String, IncomeHistoryNavigationType) -> Unit,
) {
    // An empty application id renders no dialog content at all.
    if (applicationId.isEmpty()) return
    when (val dialogType = applicationOverviewState.dialogType) {
        is ApplicationOverviewBottomDialogType.AddIncomeTypeSelect -> {
            Divider()
            ReportIncomeDialogContent(
                bottomDialogEventListener = applicationOverviewState,
                streetAddress = streetAddress,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onIncomeHistoryAction = onIncomeHistoryAction,
            )
        }
        is ApplicationOverviewBottomDialogType.HelperListing -> {
            // Completing the helper list closes the sheet through the shared state.
            HelperDialogListingContent(
                helperItemList = dialogType.helperText,
                onCompletion = { applicationOverviewState.hideBottomDialog() },
            )
        }
        is ApplicationOverviewBottomDialogType.CommonHelper -> {
            // A new builder is created on each recomposition. Title and message come from the
            // dialog type's resource ids.
            val builder = AlertDialogBuilder(context = LocalContext.current)
            CNDialogContent(
                dialogBuilder = builder,
                contentBlock = {
                    it.setTitle(dialogType.resourceId)
                        .setMessage(dialogType.resourceInfoId)
                }
            )
        }
        is ApplicationOverviewBottomDialogType.None -> Unit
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
