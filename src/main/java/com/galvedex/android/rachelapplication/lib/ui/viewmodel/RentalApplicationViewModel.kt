/*
 * Drives the rental application screens: most public methods launch a coroutine on viewModelScope
 * that calls a repository or use case, turn the returned Result into a UI-facing value and publish
 * it through a StateFlow or LiveData that the UI observes. Screen state such as uiState and the
 * screening intro destination lives in StateFlows that start from fixed initial values. One-shot
 * outcomes such as navigation, withdrawal and toast text are posted to LiveData wrapped in
 * SingleEvent. The user's typed text is held in Compose state and read when a submission or
 * message request is built. In the buy ability flow, the reminder options must be loaded before a
 * selection can find its toast text.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.GetOptOutOption
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageRequest
import com.galvedex.android.rachelapplication.lib.data.model.result.BackgroundReportInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.CreditReportInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.CriminalReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetConversationInfoResult
import com.galvedex.android.rachelapplication.lib.data.model.result.HousingReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.PaymentReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryStatuses
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningIntroDestination
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningIntroDestinationResults
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.getApplicationStatus
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.postSingleEvent
import unnamed.presentIfNotNullOrBlank

/**
 * Many members are independent request/response pairs that share one exception handler. The
 * nullable collaborators (telemetry, zuid and feature flag providers) are used through safe calls,
 * so a missing provider skips telemetry, sends a null user token, or treats a flag as off.
 */
class RentalApplicationViewModel(
    internal val rentalApplicationRepository: RentalApplicationRepository,
    internal val allApplicationsRepository: AllApplicationsRepository,
    private val screeningReportsRepository: ScreeningReportsRepository,
    internal val screeningReportsDetailsUseCase: ScreeningReportsDetailsUseCase,
    internal val withdrawApplicationUseCase: WithdrawApplicationUseCase,
    private val telemetryHandler: RentalApplicationTelemetryHandler?,
    private val zuidProvider: ApplicationZuidProvider?,
    internal val featureFlagProvider: ApplicationFeatureFlagProvider?,
    internal val sectionProgressUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Starts as Loading and is written only by getRentalApplication, which replaces it with
     * Success, BrownoutError or GenericError.
     */
    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    val uiState: StateFlow<ApplicationUIState> = _uiState.asStateFlow()

    /**
     * Null means the flag has not been resolved yet; updateGroup1Status replaces it with true or
     * false, and a failure yields false.
     */
    private val _shouldShowGroup1 = MutableStateFlow<Boolean?>(null)
    val shouldShowGroup1: StateFlow<Boolean?> = _shouldShowGroup1.asStateFlow()

    private val _shouldShowGroup3 = MutableStateFlow<Boolean?>(null)
    val shouldShowGroup3: StateFlow<Boolean?> = _shouldShowGroup3.asStateFlow()

    /**
     * Tri-state: null before any financial data call, true when the service asked to show buy
     * ability, false when it did not or after the interstitial is closed.
     * shouldLoadBestFinancialData reads this value.
     */
    private val _showBuyAbilityState = MutableStateFlow<Boolean?>(null)
    val showBuyAbilityState: StateFlow<Boolean?> =
        _showBuyAbilityState.asStateFlow()

    /**
     * Stays null unless a successful response had showBuyAbility set to true, so observers can
     * treat null as nothing to show.
     */
    private val _buyAbilityFinancialDataState = MutableStateFlow<BuyAbilityFinancialDataState?>(null)
    val buyAbilityFinancialDataState: StateFlow<BuyAbilityFinancialDataState?> =
        _buyAbilityFinancialDataState.asStateFlow()

    /**
     * Set to true after a failed best financial data call; nothing in this class sets it back to
     * false.
     */
    private val _onBuyAbilityFinancialDataError = MutableStateFlow(false)
    val onBuyAbilityFinancialDataError: StateFlow<Boolean> = _onBuyAbilityFinancialDataError.asStateFlow()

    internal val _withdrawApplicationResult = MutableLiveData<SingleEvent<WithdrawApplicationResult>>()
    val withdrawApplicationResult: LiveData<SingleEvent<WithdrawApplicationResult>> = _withdrawApplicationResult

    private val _applicationNavigationResult = MutableLiveData<SingleEvent<RentalApplicationNavigationType>>()
    val applicationNavigationResult: LiveData<SingleEvent<RentalApplicationNavigationType>> =
        _applicationNavigationResult

    /**
     * Nullable so that clearGetConversationInfoResult can reset it once the UI has consumed a
     * result; the send and submit results below follow the same pattern.
     */
    private val _getConversationInfoResult = MutableLiveData<GetConversationInfoResult?>()
    val getConversationInfoResult: LiveData<GetConversationInfoResult?> = _getConversationInfoResult

    private val _sendConversationMessageResult = MutableLiveData<GenericResult?>()
    val sendConversationMessageResult: LiveData<GenericResult?> = _sendConversationMessageResult

    private val _submitApplicationResult = MutableLiveData<GenericResult?>()
    val submitApplicationResult: LiveData<GenericResult?> = _submitApplicationResult

    private val _buyAbilityReminderOptionSelectedResult = MutableLiveData<SingleEvent<String>>()
    val buyAbilityReminderOptionSelectedResult: LiveData<SingleEvent<String>> =
        _buyAbilityReminderOptionSelectedResult

    internal val _screeningSummaryResult = MutableLiveData<ScreeningSummaryResult>()
    val screeningSummaryResult: LiveData<ScreeningSummaryResult> = _screeningSummaryResult

    private val _screeningStatusResult = MutableLiveData<ScreeningStatusResult>()
    val screeningStatusResult: LiveData<ScreeningStatusResult> = _screeningStatusResult

    /**
     * Moves from Init to Loading to either Content or Error within getScreeningIntroDestination.
     */
    private val _screeningIntroDestination =
        MutableStateFlow<ScreeningIntroDestinationResults>(ScreeningIntroDestinationResults.Init)
    val screeningIntroDestination: StateFlow<ScreeningIntroDestinationResults> =
        _screeningIntroDestination.asStateFlow()

    /**
     * Shared context element for most launches here: when one of those coroutines fails, its block
     * posts the generic something_went_wrong message to the base class's short message stream, so
     * those methods post no result of their own on failure.
     */
    private val rentalApplicationExceptionHandler = buildCoroutineException(dispatcherProvider.io) {
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    /**
     * Compose state, so composables that read these fields recompose when the update methods
     * change them; firstName and lastName are used only to build the sender name in
     * sendConversationMessage.
     */
    private var firstName by mutableStateOf("")

    private var lastName by mutableStateOf("")

    var messageDescription by mutableStateOf("")

    var aboutMe by mutableStateOf("")

    /**
     * Cache filled by getBuyAbilityReminderOptions; an empty list means not loaded, or loaded but
     * empty, and makes shouldLoadBuyAbilityReminderOptions return true.
     */
    var buyAbilityReminderOptions by mutableStateOf(emptyList<GetOptOutOption>())

    fun updateFirstName(value: String) {
        firstName = value
    }

    fun updateLastName(value: String) {
        lastName = value
    }

    fun updateMessageDescription(value: String) {
        messageDescription = value
    }

    fun updateAboutMe(value: String) {
        aboutMe = value
    }

    fun handleTelemetryEvent(event: RentalApplicationTelemetryEvent) {
        telemetryHandler?.handleEvent(event)
    }

    fun clearGetConversationInfoResult() {
        _getConversationInfoResult.value = null
    }

    fun clearSubmitApplicationResult() {
        _submitApplicationResult.value = null
    }

    fun clearSendConversationMessageResult() {
        _sendConversationMessageResult.value = null
    }

    fun updateGroup1Status() {
        // The per-call handler sets the flag to false when the lookup fails, so the observer never
        // stays on null after an error.
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.main) {
            _shouldShowGroup1.value = false
        }) {
            // A missing feature flag provider also counts as disabled.
            _shouldShowGroup1.value = featureFlagProvider?.isGroup1UpdatesEnabled() ?: false
        }
    }

    fun updateGroup3Status() {
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.main) {
            _shouldShowGroup3.value = false
        }) {
            _shouldShowGroup3.value = featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
        }
    }

    fun getRentalApplication(listingAlias: String, applicationId: String) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {

            // Both requests start at once and are awaited together, so the screen waits for the
            // slower of the two rather than their combined time.
            val applicationResponseJob = async(rentalApplicationExceptionHandler) {
                rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)
            }
            val sectionProgressUseCaseResponseJob = async(rentalApplicationExceptionHandler) {
                sectionProgressUseCase.getSectionProgress(listingAlias, applicationId)
            }

            val applicationResponse = applicationResponseJob.await()
            val sectionProgressUseCaseResponse = sectionProgressUseCaseResponseJob.await()

            // Order matters: Success requires both calls to succeed. Next, an ApiError from the
            // application call wins whatever the section progress result is. Everything else
            // (network errors, or section progress failing while the application succeeded) falls
            // to GenericError.
            _uiState.value = when {
                applicationResponse is Result.Success && sectionProgressUseCaseResponse is Result.Success -> {
                    // A successful response with no data payload is still shown as GenericError.
                    applicationResponse.data.data?.let { rentalApplication ->
                        ApplicationUIState.Success(
                            rentalApplication,
                            sectionProgressUseCaseResponse.data
                        )
                    } ?: ApplicationUIState.GenericError
                }

                applicationResponse is Result.ApiError -> {
                    // Only the BROWNOUT error code gets its own state carrying the server message;
                    // the safe-call comparison makes error non-null on that branch.
                    if (applicationResponse.error?.code == ErrorCode.BROWNOUT) {
                        ApplicationUIState.BrownoutError(applicationResponse.error.message)
                    } else {
                        ApplicationUIState.GenericError
                    }
                }

                else -> {
                    ApplicationUIState.GenericError
                }
            }
        }
    }

    fun getRentalApplicationStatus(listingAlias: String, applicationId: String) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result =
                rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)) {
                is Result.Success -> {
                    // Missing data or a missing rentalApplication falls through the elvis to the
                    // generic error message instead of navigating.
                    result.data.data?.rentalApplication?.let { rentalApplication ->
                        _applicationNavigationResult.postSingleEvent(
                            when (rentalApplication.getApplicationStatus()) {
                                // Applications that are approved, submitted or withdrawn go to the
                                // status screen; any other status, such as one still in progress,
                                // opens the overview for editing.
                                RentalApplicationStatus.APPROVED, RentalApplicationStatus.SUBMITTED, RentalApplicationStatus.WITHDRAWN -> RentalApplicationNavigationType.APPLICATION_STATUS
                                else -> RentalApplicationNavigationType.APPLICATION_OVERVIEW
                            }
                        )
                    } ?: _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                }

                is Result.ApiError -> {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                }

                is Result.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                }
            }
        }
    }

    fun withdrawApplication(
        applicationId: String,
        activeAuthCheckCallback: (suspend () -> Boolean)?
    ) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            // Proceeds when the callback is null or returns true; only an explicit false from the
            // auth check skips the withdrawal. The same gate is used by both getScreeningReports
            // methods.
            if (activeAuthCheckCallback?.invoke() != false) {
                _withdrawApplicationResult.postSingleEvent(withdrawApplicationUseCase.withdrawApplication(applicationId))
            }
        }
    }

    /**
     * Fire-and-forget: the repository result is discarded and failures go to a no-op handler, so
     * the UI gets no feedback from this call.
     */
    fun createScreeningReports() {
        viewModelScope.launch(
            buildCoroutineException(
                context = dispatcherProvider.io,
                defaultOnException = { _ ->
                    /* no op */
                }
            )
        ) {
            screeningReportsRepository.createScreeningReports(
                request = CreateReportsRequest(
                    userToken = zuidProvider?.getZillowUserId(),
                    requestingApplication = "rachelAppAndroid"
                )
            )
        }
    }

    fun submitApplication(applicationId: String) {
        // Built before the coroutine starts, so the aboutMe text is captured at call time and
        // later edits do not change this submission.
        val aboutMeInput = AnswersInput(Optional.presentIfNotNullOrBlank(aboutMe))
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result = rentalApplicationRepository.submitApplication(
                answersInput = aboutMeInput,
                applicationId = applicationId
            )) {
                is Result.Success -> {
                    // A success response counts only if it carries a non-blank id; for example a
                    // null id becomes "" and posts Error.
                    if ((result.data.submitApplication?.id ?: "").isNotBlank()) {
                        _submitApplicationResult.postValue(GenericResult.Success)
                    } else {
                        _submitApplicationResult.postValue(GenericResult.Error)
                    }
                }

                is Result.NetworkError -> _submitApplicationResult.postValue(GenericResult.Error)

                is Result.ApiError -> _submitApplicationResult.postValue(GenericResult.Error)
            }
        }
    }

    fun getScreeningReports(
        listingAlias: String,
        activeAuthCheckCallback: (suspend () -> Boolean)?
    ) {
        // Posts a ScreeningSummaryResult built by toScreeningSummaryResult, so every non-success
        // result is reported as ScreeningSummaryResult.Error.
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            if (activeAuthCheckCallback?.invoke() != false) {
                _screeningSummaryResult.postValue(
                    screeningReportsDetailsUseCase.getScreeningReports(listingAlias).toScreeningSummaryResult()
                )
            }
        }
    }

    fun getScreeningReportsByZipCode(
        zipCode: String,
        activeAuthCheckCallback: (suspend () -> Boolean)?
    ) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            if (activeAuthCheckCallback?.invoke() != false) {
                _screeningSummaryResult.postValue(
                    screeningReportsDetailsUseCase.getScreeningReportsByZipCode(zipCode).toScreeningSummaryResult()
                )
            }
        }
    }

    fun getScreeningReportStatus() {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            // Any result other than Success, network or API error alike, posts
            // ScreeningStatusResult.Error.
            when (val result = allApplicationsRepository.getUserStatuses()) {
                is Result.Success -> {
                    val userStatus = result.data
                    val applicationPaymentInfo = userStatus.applicationPaymentInfo
                    val creditInfo = userStatus.creditInfo
                    val backgroundInfo = userStatus.backgroundInfo
                    val idVerificationInfo = userStatus.idVerificationInfo
                    val applicationPaymentReportStatus = applicationPaymentInfo?.status
                    val applicationPaymentExpiration = applicationPaymentInfo?.expiration
                    // Expired only when an expiration exists and lies before the current time in
                    // epoch milliseconds; for example an expiration of 1,000 ms is expired, while
                    // a null expiration is never expired.
                    val expired = applicationPaymentExpiration != null && applicationPaymentExpiration < Calendar.getInstance().timeInMillis
                    // The payment expiration is passed into the credit and background report info
                    // as well as the payment status, so all three show the same deadline.
                    _screeningStatusResult.postValue(
                        ScreeningStatusResult.Success(
                            CreditReportInfo(creditInfo?.status, applicationPaymentExpiration),
                            BackgroundReportInfo(backgroundInfo?.status, applicationPaymentExpiration),
                            PaymentReportStatus(applicationPaymentReportStatus, expired, applicationPaymentExpiration),
                            idVerificationInfo,
                            userStatus.termSetStatus
                        )
                    )
                }

                else -> {
                    _screeningStatusResult.postValue(ScreeningStatusResult.Error)
                }
            }
        }
    }

    /**
     * Works out which screen should follow the screening intro from section progress, the group 1
     * flag, the saved application and the user's screening statuses. These are fetched
     * concurrently and any failure in them ends in Error through the per-call handler.
     */
    fun getScreeningIntroDestination(listingAlias: String, applicationId: String) {
        viewModelScope.launch(buildCoroutineException(
            defaultOnException = {
                _screeningIntroDestination.value =
                    ScreeningIntroDestinationResults.Error
            }
        )
        ) {
            _screeningIntroDestination.value = ScreeningIntroDestinationResults.Loading
            val sectionProgressStateResult = async {
                sectionProgressUseCase.getSectionProgress(listingAlias, applicationId)
            }
            val group1EnabledResult = async {
                featureFlagProvider?.isGroup1UpdatesEnabled()
            }

            val rentalApplicationJob = async {
                rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)
            }

            val userStatusesResultDeferred = async {
                allApplicationsRepository.getUserStatuses()
            }

            // All four async calls are already running; awaiting them in this order only decides
            // when the code moves on, not the order of the network calls.
            val group1Enabled = group1EnabledResult.await()
            val sectionProgressState = sectionProgressStateResult.await()
            val rentalApplicationResult = rentalApplicationJob.await()
            val userStatusesResult = userStatusesResultDeferred.await()

            // Section progress and user statuses must both succeed, while the rental application
            // result is allowed to fail.
            _screeningIntroDestination.value =
                if (sectionProgressState is Result.Success && userStatusesResult is Result.Success) {
                    val userStatus = userStatusesResult.data
                    val backgroundInfo = userStatus.backgroundInfo
                    // Identity verification still pending or locked
                    val isIDVIncomplete =
                        backgroundInfo?.status?.isIDVIncomplete() == true || userStatus.idVerificationInfo?.isIDVLocked() == true

                    // If the application fetch failed or has no current residence address, zip and
                    // state are null, so the application counts as missing fields.
                    val missingFields = rentalApplicationResult.let {
                        val address =
                            (it as? Result.Success)?.data?.data?.rentalApplication?.answers?.currentResidence?.address
                        val zipCode = address?.zip
                        val state = address?.state
                        // Missing fields means either value is null or blank; for example zip
                        // "12345" with state "" is still missing.
                        zipCode.isNullOrBlank() || state.isNullOrBlank()
                    }

                    // With section progress enabled, the identity verification section must be
                    // COMPLETED and the background/IDV checks clear before the missing-field check
                    // is reached. When disabled, the same checks run only if the group 1 flag is
                    // true; otherwise the intro is shown.
                    val destination = when (val state = sectionProgressState.data) {
                        is SectionProgressState.Enabled -> {
                            when {
                                // Identity verification takes priority over missing fields: for
                                // example, a section status other than COMPLETED gives
                                // IDVNotComplete even when the zip code is also empty.
                                state.identityVerificationStatus != SectionProgressStatus.COMPLETED || isIDVIncomplete -> {
                                    ScreeningIntroDestination.IDVNotComplete
                                }
                                missingFields -> ScreeningIntroDestination.MissingFields
                                else -> ScreeningIntroDestination.SkipIntro
                            }
                        }
                        is SectionProgressState.NotEnabled -> {
                            // A null flag, from a missing provider, is treated like false and
                            // shows the intro.
                            if (group1Enabled == true) {
                                when {
                                    isIDVIncomplete -> ScreeningIntroDestination.IDVNotComplete
                                    missingFields -> ScreeningIntroDestination.MissingFields
                                    else -> ScreeningIntroDestination.SkipIntro
                                }
                            } else {
                                ScreeningIntroDestination.ShowIntro
                            }
                        }
                    }

                    ScreeningIntroDestinationResults.Content(destination = destination)
                } else {
                    ScreeningIntroDestinationResults.Error
                }
        }
    }

    fun getConversationInfoIfExists(listingAlias: String) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result =
                rentalApplicationRepository.getConversationInfoIfExists(listingAlias)) {
                is Result.Success -> {
                    val getConversationInfoResponse = result.data
                    // Null when the response has no body.
                    val conversationId = getConversationInfoResponse.response?.conversationId
                    _getConversationInfoResult.postValue(
                        if (getConversationInfoResponse.success == true) {
                            if (!conversationId.isNullOrEmpty()) {
                                GetConversationInfoResult.Success(conversationId)
                            } else {
                                GetConversationInfoResult.NoResult
                            }
                        } else {
                            GetConversationInfoResult.Error
                        }
                    )
                }

                else -> _getConversationInfoResult.postValue(GetConversationInfoResult.Error)
            }
        }
    }

    fun sendConversationMessage(listingAlias: String, applicationId: String) {
        // Trimming removes the joining space when a name part is empty; for example "" and "Lee"
        // give "Lee", and two empty names give "".
        val fullName = "$firstName $lastName".trim()
        val request =
            SendConversationMessageRequest(listingAlias, messageDescription, applicationId, fullName)
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result = rentalApplicationRepository.sendConversationMessage(request)) {
                is Result.Success -> {
                    _sendConversationMessageResult.postValue(
                        if (result.data.conversationId.isNullOrEmpty()
                                .not()
                        ) GenericResult.Success else GenericResult.Error
                    )
                }

                else -> _sendConversationMessageResult.postValue(GenericResult.Error)
            }
        }
    }

    fun getBuyAbilityReminderOptions() {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result = rentalApplicationRepository.getBuyAbilityOptOutOptions()) {
                is Result.Success -> {
                    // A null response stores an empty list, which makes
                    // shouldLoadBuyAbilityReminderOptions true again.
                    buyAbilityReminderOptions =
                        result.data.response?.optOutOptions ?: emptyList()
                }

                else -> {
                    Logger.logError(
                        source = "rental buy ability reminder options",
                        errorMessage = "error fetching buy ability reminder options"
                    )
                }
            }
        }
    }

    fun onBuyAbilityReminderOptionSelected(
        optOutDuration: String?,
        toastDisplayName: String?
    ) {
        // A null duration makes no request: only the given toast text, when present, is posted.
        if (optOutDuration == null) {
            toastDisplayName?.let { message ->
                _buyAbilityReminderOptionSelectedResult.postSingleEvent(message)
            }
            return
        }

        val request = BuyAbilityOptOutRequest(optOutDuration)
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            // The toast text comes from the cached options, so no toast appears if the options
            // were never loaded or none has this value, even when the opt-out call succeeded.
            if (rentalApplicationRepository.postBuyAbilityOptOut(request) is Result.Success) {
                val optOutDurationData =
                    buyAbilityReminderOptions.find { it.value == optOutDuration }
                optOutDurationData?.toastDisplayText?.let { text ->
                    _buyAbilityReminderOptionSelectedResult.postSingleEvent(text)
                }
            } else {
                Logger.logError(
                    source = "rental buy ability reminder option selected",
                    errorMessage = "error posting buy ability reminder option"
                )
            }
        }
    }

    fun getBestFinancialData(
        listingAlias: String
    ) {
        val request = BuyAbilityBestFinancialDataRequest(listingAlias)
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            when (val result = rentalApplicationRepository.getBuyAbilityBestFinancialData(request)) {
                is Result.Success -> {
                    val response = result.data.response
                    // A null response or null flag counts as false.
                    val showBuyAbilityState = response?.showBuyAbility == true
                    _showBuyAbilityState.value = showBuyAbilityState
                    if (showBuyAbilityState && response != null) {
                        // Missing numeric fields default to 0 and missing location codes to "",
                        // while credit score category and enrollment status may stay null.
                        _buyAbilityFinancialDataState.value = BuyAbilityFinancialDataState(
                            incomeAnnual = response.incomeAnnual ?: 0,
                            locationState = response.location?.stateCode ?: "",
                            locationZipCode = response.location?.zipCode ?: "",
                            budgetMonthly = response.budgetMonthly ?: 0,
                            downPayment = response.downPayment ?: 0,
                            debtMonthly = response.debtMonthly ?: 0,
                            creditScoreCategory = response.creditScore?.category,
                            buyAbilityEnrollmentStatus = response.buyAbilityEnrollmentStatus
                        )
                    }
                }

                else -> {
                    Logger.logError(
                        source = "rental buy ability get best financial data",
                        errorMessage = "error fetching buy ability best financial data"
                    )
                    _onBuyAbilityFinancialDataError.value = true
                }
            }
        }
    }

    fun onBuyAbilityInterstitialClosed() {
        // Sets false rather than null so shouldLoadBestFinancialData returns false and the
        // financial data is not requested again.
        _showBuyAbilityState.value = false
    }

    fun shouldLoadBestFinancialData(): Boolean {
        // True when the state is null (never loaded) or true; false only after the interstitial
        // closed or a response said not to show buy ability.
        return _showBuyAbilityState.value != false
    }

    fun shouldLoadBuyAbilityReminderOptions(): Boolean {
        return buyAbilityReminderOptions.isEmpty()
    }

    /**
     * Chooses the cached option tagged USER_WANTS_BUY_ABILITY_SCORE and submits it like a user
     * selection; it does nothing when the options are not loaded or none has that tag.
     */
    fun onSeeBuyAbilityClicked() {
        val buyAbilityOption = buyAbilityReminderOptions.find {
            it.usageTags?.contains("USER_WANTS_BUY_ABILITY_SCORE") == true
        }
        if (buyAbilityOption != null) {
            onBuyAbilityReminderOptionSelected(
                buyAbilityOption.value,
                buyAbilityOption.toastDisplayText
            )
        }
    }
}

/**
 * Turns a screening reports Result into the summary the UI observes: any non-success result
 * becomes Error, and a success fills in every missing field with a default instead of failing.
 */
internal fun Result<ScreeningReportsResponse>.toScreeningSummaryResult(): ScreeningSummaryResult {
    if (this is Result.Success) {
        val response = data
        val backgroundReport = response.backgroundReport
        // A missing credit report or score becomes an empty string.
        val creditScore = response.creditReport?.creditScore ?: ""
        // Unknown or missing status names fall back to UNKNOWN
        val creditReportStatus = response.creditReport?.reportStatus?.let { status ->
            CreditReportStatus.entries.firstOrNull { it.name == status }
        } ?: CreditReportStatus.UNKNOWN
        val housingReportStatus = response.backgroundReport?.evictionReport?.reportStatus?.let { status ->
            HousingReportStatus.entries.firstOrNull { it.name == status }
        } ?: HousingReportStatus.UNKNOWN
        val criminalReportStatus = response.backgroundReport?.criminalReport?.reportStatus?.let { status ->
            CriminalReportStatus.entries.firstOrNull { it.name == status }
        } ?: CriminalReportStatus.UNKNOWN
        val backgroundReportStatus = backgroundReport?.reportStatus?.let { status ->
            BackgroundReportStatus.entries.firstOrNull { it.name == status }
        } ?: BackgroundReportStatus.UNKNOWN
        val statuses = ScreeningSummaryStatuses(
            creditReportStatus,
            backgroundReportStatus,
            housingReportStatus,
            criminalReportStatus
        )
        // These counts are null when the report or its record list is missing, and 0 only when a
        // list exists but is empty, so the UI can tell no data from no records.
        val evictionRecordCount = backgroundReport?.evictionReport?.records?.size
        val criminalRecordCount = backgroundReport?.criminalReport?.records?.size
        // A missing expiration is passed as 0L.
        return ScreeningSummaryResult.Success(
            creditScore,
            statuses,
            evictionRecordCount,
            criminalRecordCount,
            response.expirationInstantMs ?: 0L
        )
    }
    return ScreeningSummaryResult.Error
}
