/*
 * Renders the rental application status screen in Jetpack Compose: a dated status timeline,
 * landlord contact and withdraw sections, and a modal bottom sheet that shows either a withdraw
 * confirmation or a buyability enrollment flow. ApplicationStatusScreen reads uiState,
 * conversation and screening results from RentalApplicationViewModel and draws one body for each
 * ApplicationUIState variant it handles. An ApplicationStatusState built by
 * rememberApplicationStatusState carries the sheet state, snackbar host, coroutine scope, view
 * model and listeners. It is passed down to the sections that need to open the sheet, show
 * snackbars or reach the view model. The sheet's content is chosen from the buyability flags and
 * from activeBottomSheetState, which moves from the interstitial to the reminder options or to
 * withdraw as the user acts.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.defaultBottomSheetShape
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rachelapplication.lib.data.model.ApplicationStatusType
import com.galvedex.android.rachelapplication.lib.data.model.ApplicationUIStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.result.GetConversationInfoResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationHeaderSection
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationSectionDivider
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityBottomSheetState
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityEnrollmentInterstitial
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityReminderOptionsDialog
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getApplicationStatus
import com.galvedex.android.rachelapplication.lib.utils.toSimpleText
import com.galvedex.android.rentalsapplications.pub.R
import kotlin.comparisons.compareValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import unnamed.formatCurrencyString
import unnamed.getDollarAmountString

/**
 * Bottom padding for the buyability interstitial, so its bottom edge gets no spacing while start,
 * top and end get the default spacing.
 */
private val NO_PADDING =
    0.dp

/**
 * Entry composable for the screen. listingAlias and applicationId are nullable and checked at
 * runtime; either one being null ends composition early with an error snackbar request. Both view
 * models default to tangleViewModel(). onBuyAbilityFinancialData receives the financial data when
 * the user picks the 'what you can afford' action in the interstitial.
 */
@Composable
@UiComposable
fun ApplicationStatusScreen(
    viewModel: RentalApplicationViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    listingAlias: String?,
    applicationId: String?,
    isClickStreamEnabled: Boolean,
    onBackAction: () -> Unit,
    isSignedIn: (suspend () -> Boolean)? = null,
    actionListener: ApplicationActionListener? = null,
    analyticsListener: ApplicationAnalyticsListener? = null,
    onLinkClicked: (String) -> Unit,
    onViewApplicationAction: (listingId: String, applicationId: String) -> Unit,
    isBuyAbilityEnabled: Boolean,
    onBuyAbilityFinancialData: (BuyAbilityFinancialDataState) -> Unit = {},
) {
    // Keyed on Unit, so the load-start telemetry event is sent once when the screen enters
    // composition, not on each recomposition; the matching end event is sent from the Success
    // branch.
    LaunchedEffect(Unit) {
        viewModel.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnApplicationStatusLoadStart)
    }

    // Kept as a State rather than delegated, so each check below reads showBuyAbilityState.value
    // at that point. Every check compares it to true, so a null value counts the same as false.
    val showBuyAbilityState: State<Boolean?> = viewModel.showBuyAbilityState.collectAsStateWithLifecycle()
    // Snapshot of the financial data used for the analytics payloads below; while it is null, the
    // analytics calls that depend on it are skipped.
    val buyAbilityFinancialDataState by viewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()

    // Built before the argument checks so that showErrorSnackbar is available to them; isSignedIn
    // is handed to the state as its activeAuthCheckCallback.
    val applicationStatusScreenState = rememberApplicationStatusState(
        viewModel = viewModel,
        analyticsViewModel = analyticsViewModel,
        isSignedIn = isSignedIn,
        actionListener = actionListener,
        analyticsListener = analyticsListener,
        isBuyAbilityEnabled = isBuyAbilityEnabled,
    )

    // A null listing alias or application id logs an error, asks for a generic error snackbar and
    // returns before the fetch effect, the Scaffold or any content is composed.
    if (listingAlias == null) {
        Logger.logErrorWithFunctionName("invalid listing alias")
        applicationStatusScreenState.showErrorSnackbar(R.string.something_went_wrong)
        return
    }

    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        applicationStatusScreenState.showErrorSnackbar(R.string.something_went_wrong)
        return
    }

    // Placed after the null checks, so both ids are smart-cast to non-null here. Keyed on Unit, so
    // the fetch runs once per entry into composition, and the application is requested before the
    // screening report status.
    applicationStatusScreenState.apply {
        LaunchedEffect(Unit) {
            viewModel.getRentalApplication(listingAlias, applicationId)
            viewModel.getScreeningReportStatus()
        }
    }

    // collectAsStateWithLifecycle collects the ui state only while the lifecycle is at least
    // STARTED. The when below picks one body per state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // observeAsState yields null until the LiveData holds a value, so both results start as null
    // on first composition.
    val conversationState = viewModel.getConversationInfoResult.observeAsState().value
    val screeningReportStatus = viewModel.screeningStatusResult.observeAsState().value

    // While the sheet is visible, a system back press is consumed here and hides the sheet in the
    // shared scope. Once the sheet is hidden the handler is disabled and back passes to the next
    // registered handler.
    BackHandler(enabled = applicationStatusScreenState.bottomSheetState.isVisible) {
        applicationStatusScreenState.scope.launch { applicationStatusScreenState.hideBottomDialog() }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar =
            {
                ConstellationTopAppBar(
                    title = stringResource(id = R.string.rental_application),
                    navigationIconRes = drawable.ic_cn_arrow_left_outline,
                    onNavigationClick = onBackAction,
                    titleColor = ConstellationTheme.colors.controlText,
                )
            },
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The snackbar slot is a full-size Box with its content aligned to top start.
                // snackbarHostState and snackbarType come from the same state object whose
                // showErrorSnackbar and showSuccessSnackbar are called elsewhere in this file.
                applicationStatusScreenState.apply {
                    SetupApplicationSnackbar(
                        snackbarHostState = snackbarHostState,
                        snackbarType = snackbarType
                    )
                }
            }
        }
    ) { contentPadding ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // A brownout shows only the brownoutMessage carried by the state and offers no
                // retry. The generic error body below retries by calling getRentalApplication
                // again, but not getScreeningReportStatus.
                FullBrownOutErrorScreen(description = uiState.brownoutMessage)
            }

            is ApplicationUIState.GenericError -> GenericErrorScreen(
                onRetryClick = {
                    viewModel.getRentalApplication(
                        listingAlias,
                        applicationId
                    )
                },
            )

            is ApplicationUIState.Loading -> GenericLoadingScreen()

            is ApplicationUIState.Success -> {
                // rentalListing may be null. propertyAddress falls back to the placeholder string
                // when the listing, its address or its street is null, and it becomes the argument
                // of the withdraw dialog's title.
                val rentalListing = uiState.rentalApplicationData.rentalListing
                val propertyAddress = rentalListing?.address?.street
                    ?: stringResource(id = R.string.empty_data_placeholder)

                val requiresPayment = when (screeningReportStatus) {
                    is ScreeningStatusResult.Success -> { // Screening Report Status api succeeded
                        screeningReportStatus.paymentReportStatus?.requiresPayment == true
                    }

                    ScreeningStatusResult.Error -> false // Screening Report Status api failed
                    null -> false // Screening Report Status api is in progress or not called
                }

                // Load the best buyability financial data for buyability enrollment
                if (applicationStatusScreenState.isBuyAbilityEnrollment) {
                    // Needs both the enrollment flag and the view model's own check. The effect is
                    // keyed on Unit inside a conditional, so it runs when the condition first
                    // holds. It runs again only if the condition turns false and later true, which
                    // removes it from composition and adds it back.
                    if (viewModel.shouldLoadBestFinancialData()) {
                        LaunchedEffect(key1 = Unit) {
                            viewModel.bestFinancialDataLaunch(listingAlias)
                        }
                    }
                }

                // Check if we should show the bottom sheet for the 1st time
                if (applicationStatusScreenState.isBuyAbilityEnrollment &&
                    showBuyAbilityState.value == true
                ) {
                    // Inside this branch the key is always true, so the sheet is shown once per entry
                    // into the branch. If the flag drops and comes back, the effect leaves
                    // composition and fires again.
                    LaunchedEffect(showBuyAbilityState.value) {
                        applicationStatusScreenState.showBottomDialogLaunch()
                    }
                }

                // A non-blank value shows a success snackbar with that text and is then reset to
                // an empty string, so the next recomposition skips this branch and the snackbar is
                // not requested twice. Blank, including whitespace-only, means nothing to show.
                if (applicationStatusScreenState.buyAbilityReminderOptionSelectedState.value.isNotBlank()) {
                    applicationStatusScreenState.showSuccessSnackbar(applicationStatusScreenState.buyAbilityReminderOptionSelectedState.value)
                    // Clear the snackbar after displaying
                    applicationStatusScreenState.buyAbilityReminderOptionSelectedState.value = ""
                }

                // The sheet is in composition only while shouldBottomDialogBeShown returns true.
                // State kept with remember inside it, such as the interstitial tracking flag,
                // starts fresh each time the sheet re-enters composition.
                if (applicationStatusScreenState.shouldBottomDialogBeShown()) {
                    // For buyability enrollment, the sheet gets rounded top corners using the
                    // theme's default sheet radius, and the bottom corners stay square. Otherwise
                    // the library's default sheet shape is used.
                    val radius: Dp = Constellation.size.radius.sheet.default
                    // The dismiss request and the sheet state both go through the shared state.
                    // navigationBarsPadding insets the sheet by the navigation bar.
                    StyledModalBottomSheet(
                        onDismissRequest = { applicationStatusScreenState.hideBottomDialog() },
                        sheetState = applicationStatusScreenState.bottomSheetState,
                        modifier = Modifier.navigationBarsPadding(),
                        shape =
                            if (applicationStatusScreenState.isBuyAbilityEnrollment) {
                                RoundedCornerShape(topStart = radius, topEnd = radius)
                            } else {
                                defaultBottomSheetShape
                            }
                    ) {
                        // The Surface paints bg.neutral behind every page the sheet can show.
                        Surface(modifier = Modifier.fillMaxWidth().background(Constellation.color.bg.neutral)) {
                            // The withdraw dialog is shown directly when the feature is off or the
                            // view model has not set buyability to true. For example,
                            // isBuyAbilityEnabled true with showBuyAbilityState null still lands
                            // here; only enabled together with true reaches the buyability pages
                            // below.
                            if (!isBuyAbilityEnabled ||
                                showBuyAbilityState.value != true
                            ) {
                                // Buyability is disabled for this user, show the withdraw application dialog
                                WithdrawApplicationDialog(propertyAddress, applicationStatusScreenState, applicationId)
                            } else {
                                // Requested once per entry of this branch into composition, and
                                // only when the view model says the options should be loaded. The
                                // options themselves are read later from
                                // viewModel.buyAbilityReminderOptions.
                                if (viewModel.shouldLoadBuyAbilityReminderOptions()) {
                                    LaunchedEffect(Unit) {
                                        viewModel.buyAbilityReminderOptionsLaunch()
                                    }
                                }

                                // True while the close event may still be reported. The 'what you
                                // can afford' action sets it to false before calling
                                // hideBottomDialog, so if that hide then reaches the closing check
                                // below, no interstitial-closed event is sent.
                                var buyAbilityEnrollmentInterstitialTrackingState by remember { mutableStateOf(true) }
                                // activeBottomSheetState picks the sheet page. From
                                // ENROLLMENT_INTERSTITIAL the show-next-time action moves to
                                // ENROLLMENT_REMINDER_OPTIONS, and the closing check moves to
                                // WITHDRAW_APPLICATION.
                                when (applicationStatusScreenState.activeBottomSheetState.value) {
                                    BuyAbilityBottomSheetState.ENROLLMENT_INTERSTITIAL -> {
                                        // If user closes the bottom sheet (state transitions from visible to hidden), fire the analytics event and switch to the withdraw application sheet.
                                        if (applicationStatusScreenState.bottomSheetState.isVisible &&
                                            applicationStatusScreenState.bottomSheetState.targetValue == SheetValue.Hidden
                                        ) {
                                            // Runs during a composition in which the sheet is
                                            // still visible but heading to Hidden. The closed
                                            // event needs both financial data and the tracking
                                            // flag. The page switch and
                                            // onBuyAbilityInterstitialClosed happen in every case,
                                            // and the new page sends later compositions to the
                                            // withdraw branch, so this block does not run again
                                            // for the same close.
                                            buyAbilityFinancialDataState?.let { financialData ->
                                                if (buyAbilityEnrollmentInterstitialTrackingState) {
                                                    analyticsListener?.onRentalsBuyAbilityInterstitialClosed(
                                                        analyticsViewModel.getRentalsLeadBlock(financialData),
                                                        financialData.isBuyAbilityEnrollmentComplete()
                                                    )
                                                }
                                            }
                                            applicationStatusScreenState.activeBottomSheetState.value =
                                                BuyAbilityBottomSheetState.WITHDRAW_APPLICATION
                                            viewModel.onBuyAbilityInterstitialClosed()
                                        } else {
                                            // Show the buy ability enrollment interstitial
                                            val modifier =
                                                Modifier
                                                    .fillMaxWidth()
                                                    .background(Constellation.color.bg.neutral)
                                                    .padding(
                                                        start = Constellation.size.spacing.default,
                                                        top = Constellation.size.spacing.default,
                                                        end = Constellation.size.spacing.default,
                                                        bottom = NO_PADDING,
                                                    )
                                            // A null monthlyPayment, dollar string or formatted
                                            // string gives an empty rent text rather than hiding
                                            // the interstitial. In the 'what you can afford'
                                            // handler, the tracking flag is cleared before
                                            // hideBottomDialog. onBuyAbilityFinancialData gets the
                                            // view model's current value, read from the flow at
                                            // click time rather than from this composition's
                                            // snapshot, and is skipped when that value is null.
                                            // The show-next-time handler leaves the sheet open and
                                            // only switches the page.
                                            BuyAbilityEnrollmentInterstitial(
                                                modifier = modifier,
                                                rentAmountText = uiState.rentalApplicationData.rentalListing?.monthlyPayment
                                                    ?.getDollarAmountString()
                                                    ?.let { formatCurrencyString(it) } ?: "",
                                                onWhatYouCanAffordClick = {
                                                    buyAbilityEnrollmentInterstitialTrackingState = false
                                                    applicationStatusScreenState.hideBottomDialog()
                                                    buyAbilityFinancialDataState?.let { financialData ->
                                                        analyticsListener?.onRentalsBuyAbilityInterstitialWhatYouCanAfford(
                                                            analyticsViewModel.getRentalsLeadBlock(financialData),
                                                            financialData.isBuyAbilityEnrollmentComplete()
                                                        )
                                                    }
                                                    viewModel.onSeeBuyAbilityClicked()
                                                    viewModel.buyAbilityFinancialDataState.value?.let(
                                                        onBuyAbilityFinancialData
                                                    )
                                                },
                                                onShowNextTimeClick = {
                                                    buyAbilityFinancialDataState?.let { financialData ->
                                                        analyticsListener?.onRentalsBuyAbilityInterstitialShowMeNextTime(
                                                            analyticsViewModel.getRentalsLeadBlock(financialData),
                                                            financialData.isBuyAbilityEnrollmentComplete()
                                                        )
                                                    }
                                                    applicationStatusScreenState.activeBottomSheetState.value =
                                                        BuyAbilityBottomSheetState.ENROLLMENT_REMINDER_OPTIONS
                                                },
                                                onDismissClick = {
                                                    applicationStatusScreenState.hideBottomDialog()
                                                }
                                            )

                                            // Keep the sheet shown and fire the analytics event for the interstitial being displayed
                                            LaunchedEffect(buyAbilityFinancialDataState != null) {
                                                // Keyed on whether financial data is present. If
                                                // data is null on entry, the effect calls
                                                // showBottomDialog without analytics. When data
                                                // arrives the key flips from false to true, the
                                                // effect restarts, calls showBottomDialog again and
                                                // sends the displayed event. If data is present on
                                                // entry, both happen in one run.
                                                applicationStatusScreenState.showBottomDialog()
                                                buyAbilityFinancialDataState?.let { financialData ->
                                                    analyticsListener?.onRentalsBuyAbilityInterstitialDisplayed(
                                                        analyticsViewModel.getRentalsLeadBlock(financialData),
                                                        financialData.isBuyAbilityEnrollmentComplete()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    BuyAbilityBottomSheetState.ENROLLMENT_REMINDER_OPTIONS -> {
                                        // On an option click, analytics gets the option value, or
                                        // the fixed text NEXT_TIME when that value is null. The
                                        // view model gets the raw, possibly null value with the
                                        // option's toast text, and then the sheet is hidden.
                                        // Enrollment-complete is reported as false when there is
                                        // no financial data.
                                        BuyAbilityReminderOptionsDialog(
                                            options = viewModel.buyAbilityReminderOptions,
                                            onOptionClick = { selectedReminderOption ->
                                                val selectedOptionValue = selectedReminderOption.value ?: "NEXT_TIME"
                                                analyticsListener?.onRentalsBuyAbilityInterstitialSkipTimeframe(
                                                    timeFrame = selectedOptionValue,
                                                    isBuyAbilityEnrollmentComplete = buyAbilityFinancialDataState?.isBuyAbilityEnrollmentComplete() ?: false
                                                )
                                                viewModel.onBuyAbilityReminderOptionSelected(
                                                    optOutDuration = selectedReminderOption.value,
                                                    toastDisplayName = selectedReminderOption.toastDisplayText
                                                )
                                                applicationStatusScreenState.hideBottomDialog()
                                            },
                                            onDismiss = {
                                                applicationStatusScreenState.hideBottomDialog()
                                            },
                                        )
                                        // With no reminder options, enableWithdrawApplication is
                                        // called on every composition of this page. With options,
                                        // it is called only once the sheet is visible and heading
                                        // to Hidden, so dismissing the options list also calls it.
                                        if (viewModel.buyAbilityReminderOptions.isEmpty()) {
                                            applicationStatusScreenState.enableWithdrawApplication()
                                        } else {
                                            // If user closes the bottom sheet (state transitions from visible to hidden),
                                            // enable the withdraw application dialog.
                                            if (applicationStatusScreenState.bottomSheetState.isVisible &&
                                                applicationStatusScreenState.bottomSheetState.targetValue == SheetValue.Hidden
                                            ) {
                                                applicationStatusScreenState.enableWithdrawApplication()
                                            }
                                        }
                                    }
                                    BuyAbilityBottomSheetState.WITHDRAW_APPLICATION -> {
                                        // Same dialog as the path taken when buyability is off,
                                        // reached here after the interstitial has been closed.
                                        WithdrawApplicationDialog(propertyAddress, applicationStatusScreenState, applicationId)
                                    }
                                }
                            }
                        }
                    }
                }

                // padding(contentPadding) comes after verticalScroll, so the Scaffold's insets are
                // applied inside the scrolled content and scroll with it. The background is also
                // drawn inside the scroll.
                val modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(contentPadding)

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val rentalApplication = uiState.rentalApplicationData.rentalApplication

                    // Called during composition, so it runs again on each recomposition of this
                    // column with the current listing, application and click-stream flag.
                    analyticsViewModel.updateClickStreamBlocks(
                        rentalListing,
                        rentalApplication,
                        isClickStreamEnabled
                    )

                    // Remembered inside the Success branch, so it is reset to false if uiState
                    // leaves Success and comes back.
                    var showNewConversationDialog by remember { mutableStateOf(false) }

                    // A lookup started by the header's message action or by the landlord message
                    // button ends up here. The local val keeps the result after it is cleared, so
                    // the when below still sees it. Success opens the conversation by id through
                    // the action listener, which does nothing when no listener was given. NoResult
                    // opens the new conversation dialog, and Error shows a snackbar while staying
                    // on this screen.
                    if (conversationState != null) {
                        // reset state before handling the result
                        viewModel.clearGetConversationInfoResult()

                        when (conversationState) {
                            is GetConversationInfoResult.Success -> applicationStatusScreenState.actionListener?.openConversation(
                                conversationState.conservationId
                            )

                            GetConversationInfoResult.NoResult -> showNewConversationDialog = true

                            GetConversationInfoResult.Error -> {
                                // Show snackbar for API error and stay in the same screen
                                applicationStatusScreenState.showErrorSnackbar(R.string.something_went_wrong)
                            }
                        }
                    }

                    if (showNewConversationDialog) {
                        // Both close paths only hide the dialog. onSendMessage refreshes the
                        // click-stream blocks with the listing and application that the dialog
                        // passes back.
                        NewConversationDialog(
                            listingAlias = listingAlias,
                            applicationId = applicationId,
                            state = applicationStatusScreenState,
                            onSendMessage = { listing, application ->
                                analyticsViewModel.updateClickStreamBlocks(
                                    listing,
                                    application,
                                    isClickStreamEnabled
                                )
                            },
                            onOpenMessageAction = { actionListener?.openSatelliteMessages() },
                            onDialogDismiss = { showNewConversationDialog = false },
                            onCloseAction = { showNewConversationDialog = false },
                        )
                    }

                    // Application Header Section
                    ApplicationHeaderSection(
                        listing = rentalListing,
                        application = rentalApplication,
                        onMessageAction = { viewModel.getConversationInfoIfExists(listingAlias) },
                        onCardClickAction = { applicationStatusScreenState.actionListener?.openHDP(rentalListing?.getZPid()) }
                    )

                    ApplicationSectionDivider()

                    // Status Section
                    ApplicationStatusSection(
                        application = rentalApplication,
                        listingId = rentalListing?.id,
                        onLinkClicked = onLinkClicked,
                        onViewApplicationAction = onViewApplicationAction,
                    )

                    // The landlord and withdraw sections are hidden when the application reports
                    // WITHDRAWN or when the shared withdraw state is SUCCESS; either one is
                    // enough. A null rentalApplication yields null, which is not WITHDRAWN, so the
                    // withdraw section still shows.
                    if (rentalApplication?.getApplicationStatus() != RentalApplicationStatus.WITHDRAWN &&
                        applicationStatusScreenState.currentWithdrawApplicationState.value != WithdrawApplicationState.SUCCESS
                    ) {
                        // let skips the landlord block when the owner or the owner's name is null;
                        // the withdraw section below does not depend on it.
                        rentalApplication?.listingOwner?.name?.let {
                            ApplicationStatusAdditionalSection(
                                landlordName = it,
                                listingAlias = listingAlias,
                                applicationStatusState = applicationStatusScreenState,
                            )
                        }
                        WithdrawApplicationSection(applicationStatusScreenState)
                    }
                }

                // report the end of the status load once the screen is composed with its loaded state
                LaunchedEffect(Unit) {
                    // Keyed on Unit inside the Success branch, so it fires on each entry into
                    // Success, including again if uiState leaves Success and returns.
                    viewModel.applicationStatusLoadEndLaunch()
                }
            }
        }
    }
}

/**
 * Informational block with an icon, title, description and bare button. The button's click calls
 * actionListener.browseParticipatingListings and does nothing when no listener was given.
 */
@Composable
@UiComposable
private fun ApplicationFilterInfoSection(applicationStatusScreenState: ApplicationStatusState) {
    // The icon is centred with align inside a start-aligned column. The button is shifted left by
    // spacingXSmall through a negative offset, relative to the texts above it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Calendar Time Icon
        Image(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(ConstellationTheme.dimen.spacingMedium)
                    .size(dimensionResource(R.dimen.application_overview_additional_section_icon_size)),
            painter = painterResource(id = drawable.ic_cn_calendar_clock_filled),
            contentDescription = stringResource(R.string.calendar_time_icon_content_desc),
        )

        // Title
        Text(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingMedium,
            ),
            text = stringResource(R.string.application_status_additional_section_title2),
            style = Constellation.textStyle.bodyBold,
        )

        // Description
        Text(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingXSmall,
            ),
            text = stringResource(R.string.application_status_additional_section_desc2),
            style = Constellation.textStyle.body,
        )

        // Action Button - Browse Participating Listings
        StyledBareButton(
            state = ButtonState(
                text = stringResource(R.string.application_status_browse_participating_listings),
            ),
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                    bottom = ConstellationTheme.dimen.spacingXLarge,
                )
                .offset(x = -ConstellationTheme.dimen.spacingXSmall),
            onClick = { applicationStatusScreenState.actionListener?.browseParticipatingListings() },
        )
    }
}

/**
 * Same layout as the participating-listings block, for contacting the landlord. The button label
 * formats landlordName into its string. A click calls getConversationInfoIfExists on the shared
 * state's view model, the same lookup as the header's message action, and the screen handles its
 * result through conversationState.
 */
@Composable
@UiComposable
private fun ContactLandlordInfoSection(
    landlordName: String,
    listingAlias: String,
    applicationStatusScreenState: ApplicationStatusState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Message Heart Icon
        Image(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(ConstellationTheme.dimen.spacingMedium)
                    .size(dimensionResource(R.dimen.application_overview_additional_section_icon_size)),
            painter = painterResource(id = drawable.ic_cn_message_heart_filled),
            contentDescription = stringResource(R.string.message_heart_icon_content_desc)
        )

        // Title
        Text(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingMedium,
            ),
            text = stringResource(R.string.application_status_additional_section_title1),
            style = Constellation.textStyle.bodyBold,
        )

        // Description
        Text(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingXSmall,
            ),
            text = stringResource(R.string.application_status_additional_section_desc1),
            style = Constellation.textStyle.body,
        )

        // Action Button - Message Landlord
        StyledBareButton(
            state = ButtonState(
                text = stringResource(R.string.application_status_message_landlord, landlordName),
            ),
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                )
                .offset(x = -ConstellationTheme.dimen.spacingXSmall),
            onClick = { applicationStatusScreenState.viewModel.getConversationInfoIfExists(listingAlias) },
        )
    }
}

/**
 * Creates the ApplicationStatusState shared by the screen. Each argument with a default comes from
 * composition: a modal sheet state with skipPartiallyExpanded true, so the sheet has no half-open
 * state, a remembered SnackbarHostState, a composition-bound coroutine scope, the current
 * lifecycle owner and the context's resources.
 */
@Composable
fun rememberApplicationStatusState(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    resources: Resources = LocalContext.current.resources,
    isSignedIn: (suspend () -> Boolean)? = null,
    actionListener: ApplicationActionListener? = null,
    analyticsListener: ApplicationAnalyticsListener? = null,
    isBuyAbilityEnabled: Boolean,
): ApplicationStatusState {
    // All eleven inputs are remember keys. A change in any of them, for instance a new lambda
    // instance passed as isSignedIn, builds a new ApplicationStatusState instead of reusing the
    // previous one.
    return remember(
        sheetState, snackbarHostState, scope,
        lifecycleOwner, viewModel, analyticsViewModel, resources,
        isSignedIn, actionListener, analyticsListener, isBuyAbilityEnabled,
    ) {
        // The plain Boolean is stored as isBuyAbilityEnrollment.
        ApplicationStatusState(
            bottomSheetState = sheetState,
            snackbarHostState = snackbarHostState,
            scope = scope,
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModel,
            analyticsViewModel = analyticsViewModel,
            resources = resources,
            activeAuthCheckCallback = isSignedIn,
            actionListener = actionListener,
            analyticsListener = analyticsListener,
            isBuyAbilityEnrollment = isBuyAbilityEnabled,
        )
    }
}

/**
 * Stacks the landlord contact block above the participating-listings block on the secondary
 * background. The screen composes it only when the owner name is known and the application is
 * neither withdrawn nor in a successful withdraw state.
 */
@Composable
@UiComposable
fun ApplicationStatusAdditionalSection(
    landlordName: String,
    listingAlias: String,
    applicationStatusState: ApplicationStatusState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundSecondary)
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Contact Landlord Info Section
        ContactLandlordInfoSection(landlordName, listingAlias, applicationStatusState)

        // Application Filter Info Section
        ApplicationFilterInfoSection(applicationStatusState)
    }
}

/**
 * Builds a timeline of at most three dated entries from the application, orders them and renders
 * each one as a label and a date. The conditionally approved entry adds a Learn more button, and
 * applications that ApplicationUtil accepts get a View application button. A null application
 * gives an empty timeline.
 */
@Composable
@UiComposable
fun ApplicationStatusSection(
    application: RentalApplication?,
    listingId: String?,
    onLinkClicked: (String) -> Unit,
    onViewApplicationAction: (listingId: String, applicationId: String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Status Header
        Text(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingXSmall,
            ),
            text = stringResource(R.string.application_status_header),
            style = Constellation.textStyle.headingSmall,
        )

        // Add spacing
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = ConstellationTheme.dimen.spacingSmall)
        )

        // Build the application status list
        val applicationStatusList: MutableList<ApplicationUIStatus> = mutableListOf()
        // Approved entry, dated by invitedToMoveInDateTime and added only when that time is set.
        val approvedDateTime = application?.invitedToMoveInDateTime
        if (null != approvedDateTime) {
            applicationStatusList.add(
                ApplicationUIStatus(
                    ApplicationStatusType.APPROVED,
                    approvedDateTime,
                )
            )
        }

        // Add the submitted or conditionally approved status
        val submittedOrConditionallyApprovedDateTime = application?.submittedDateTime
        // submittedDateTime dates a single entry whose label depends on applicationStatus:
        // CONDITIONALLY_APPROVED when that is the status, SUBMITTED otherwise. A non-null time
        // implies a non-null application, which is why the status is read without a safe call.
        if (null != submittedOrConditionallyApprovedDateTime) {
            if (application.applicationStatus == ApplicationStatus.CONDITIONALLY_APPROVED) {
                applicationStatusList.add(
                    ApplicationUIStatus(
                        ApplicationStatusType.CONDITIONALLY_APPROVED,
                        submittedOrConditionallyApprovedDateTime,
                    )
                )
            } else {
                applicationStatusList.add(
                    ApplicationUIStatus(
                        ApplicationStatusType.SUBMITTED,
                        submittedOrConditionallyApprovedDateTime,
                    )
                )
            }
        }

        // Withdrawn entry, dated by withdrawnDateTime and added only when that time is set.
        val withdrawalDateTime = application?.withdrawnDateTime
        if (null != withdrawalDateTime) {
            applicationStatusList.add(
                ApplicationUIStatus(
                    ApplicationStatusType.WITHDRAWN,
                    withdrawalDateTime
                )
            )
        }

        // Sorted in descending order of applicationStatusType's natural ordering, because
        // compareValues receives status2 first; the dates play no part. For two entries whose
        // types compare as A < B, B is listed first. sortedWith returns a new list, which is
        // copied back into the same MutableList. A list of zero or one entries is left as it is.
        if (applicationStatusList.size > 1) {
            val statusListStatusType = applicationStatusList.sortedWith { status1, status2 ->
                compareValues(status2.applicationStatusType, status1.applicationStatusType)
            }
            applicationStatusList.clear()
            statusListStatusType.forEach { status -> applicationStatusList.add(status) }
        }

        // Each entry shows applicationStatusType.value as its label and its date through
        // toSimpleText, in the order set above.
        applicationStatusList.forEach { status ->
            // Status Type
            Text(
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                ),
                text = status.applicationStatusType.value,
                style = Constellation.textStyle.bodyBold,
            )
            // Status DateTime
            Text(
                text = status.applicationStatusDateTime.toSimpleText(),
                style = Constellation.textStyle.body,
            )
            // Only the conditionally approved entry gets a Learn more button, which passes a fixed
            // address to onLinkClicked.
            if (status.applicationStatusType == ApplicationStatusType.CONDITIONALLY_APPROVED) {
                // Learn more button
                StyledBareButton(
                    state = ButtonState(
                        text = "Learn more",
                    ),
                    onClick = {
                        onLinkClicked(
                            "https://support.example/hc/en-us/articles/conditional-approval-faqs"
                        )
                    }
                )
            }
        }

        // ApplicationUtil decides whether the View application button appears. Its handler passes
        // an empty string for a missing listing id or application id rather than skipping the
        // call.
        if (ApplicationUtil.isSubmittedOrApprovedApplication(application)) {
            val modifier = Modifier.fillMaxWidth().padding(top = ConstellationTheme.dimen.spacingSmall)
            StyledOutlinedButton(
                modifier = modifier,
                state = ButtonState(
                    text = stringResource(R.string.application_status_view_application),
                ),
                onClick = { onViewApplicationAction(listingId ?: "", application?.id ?: "") }
            )
        }
    }
}

/**
 * Explains withdrawing and offers a button that calls showBottomDialog on the shared state. Which
 * page the sheet then shows depends on the buyability flags and on activeBottomSheetState in the
 * screen above.
 */
@Composable
@UiComposable
private fun WithdrawApplicationSection(applicationStatusScreenState: ApplicationStatusState) {
    Column(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Privacy Icon
        Image(
            modifier =
                Modifier
                    .padding(top = ConstellationTheme.dimen.spacingLarge),
            painter = painterResource(id = drawable.ic_cn_detail_privacy),
            contentDescription = stringResource(R.string.privacy_icon_content_desc),
        )

        // Title
        Text(
            modifier = Modifier.fillMaxWidth().padding(
                top = ConstellationTheme.dimen.spacingSmall,
            ),
            text = stringResource(R.string.application_status_withdraw_section_title),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyBold,
        )

        // Description
        Text(
            modifier = Modifier.fillMaxWidth().padding(
                top = ConstellationTheme.dimen.spacingMedium,
            ),
            text = stringResource(R.string.application_status_withdraw_section_desc),
            style = Constellation.textStyle.body,
        )

        // Action Button - Withdraw Application
        StyledOutlinedButton(
            modifier = Modifier.fillMaxWidth().padding(top = ConstellationTheme.dimen.spacingSmall),
            state = ButtonState(
                text = stringResource(R.string.application_status_withdraw_section_button),
            ),
            onClick = { applicationStatusScreenState.showBottomDialog() }
        )
    }
}

/**
 * Binds the stateless dialog below to the shared state: confirming calls withdrawApplication with
 * this id, and cancelling calls hideBottomDialog. The content scrolls vertically on the primary
 * background with small start and end padding.
 */
@Composable
@UiComposable
fun WithdrawApplicationDialog(
    propertyAddress: String,
    applicationStatusState: ApplicationStatusState,
    applicationId: String,
) {
    val modifier =
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(ConstellationTheme.colors.backgroundPrimary)
            .padding(
                start = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                end = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small),
            )
    WithdrawApplicationDialog(
        propertyAddress = propertyAddress,
        onConfirmation = {
            applicationStatusState.withdrawApplication(applicationId)
        },
        onNegation = { applicationStatusState.hideBottomDialog() },
        modifier = modifier
    )
}

/**
 * Stateless withdraw confirmation with an icon, a title that formats propertyAddress into its
 * string, a description, a filled confirm button and a bare cancel button. It only reports clicks
 * through onConfirmation and onNegation; the caller's modifier sets width, scrolling and padding.
 */
@Composable
fun WithdrawApplicationDialog(
    propertyAddress: String,
    onConfirmation: () -> Unit,
    onNegation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            modifier = Modifier
                .padding(top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_large)),
            painter = painterResource(id = drawable.ic_cn_detail_privacy),
            contentDescription = stringResource(id = R.string.privacy_icon_content_desc),
        )
        // The title is centred across the full width, with propertyAddress inserted into the sheet
        // title string.
        Text(
            text = stringResource(id = R.string.withdraw_application_sheet_title, propertyAddress),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.withdraw_dialog_title_padding_top)),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.withdraw_application_sheet_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )
        // Confirm and cancel call their lambdas and nothing else, so any withdraw or hide logic
        // belongs to the caller.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.withdraw_application_sheet_ok),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.withdraw_dialog_ok_button_padding_top)
                ),
            onClick = { onConfirmation() },
        )
        // Cancel button
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = R.string.withdraw_application_sheet_cancel),
            ),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small),
                    bottom = dimensionResource(id = R.dimen.withdraw_dialog_cancel_button_padding_bottom)
                ),
            onClick = { onNegation() },
        )
    }
}
