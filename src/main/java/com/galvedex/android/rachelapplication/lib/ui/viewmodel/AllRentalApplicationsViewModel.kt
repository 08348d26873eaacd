/*
 * Loads the user's rental applications, sorts them into four sections and publishes the outcome as
 * a ViewAllApplicationsUIState, and it also withdraws applications and works out a screening
 * report status. getAllRentalApplications asks the use case for the applications, filters them
 * with the four private section predicates, sorts each section and writes one terminal state to
 * _uiState. withdrawApplication and fetchCreditAndBackgroundReportStatus publish their results
 * through their own LiveData and StateFlow. All three coroutines launch with
 * allApplicationsExceptionHandler, which turns any uncaught failure into a generic short message.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.ScreeningReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicantStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.AllApplicationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rentalsapplications.pub.R

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import com.galvedex.android.rachelapplication.lib.utils.getScreeningReportExpiry
import unnamed.postSingleEvent

class AllRentalApplicationsViewModel(
    private val allApplicationsRepository: AllApplicationsRepository,
    private val allApplicationUseCase: AllApplicationUseCase,
    private val rentalApplicationRepository: RentalApplicationRepository,
    private val withdrawApplicationUseCase: WithdrawApplicationUseCase,
    private val telemetryHandler: AllApplicationTelemetryHandler,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Starts as Loading, and only getAllRentalApplications changes it, to Empty, Success,
     * BrownoutError or GenericError; no code here resets it to Loading.
     */
    private val _uiState: MutableStateFlow<ViewAllApplicationsUIState> =
        MutableStateFlow(ViewAllApplicationsUIState.Loading)
    val uiState: StateFlow<ViewAllApplicationsUIState> = _uiState.asStateFlow()

    /**
     * Each withdrawal result is posted as a new SingleEvent wrapper, whether the use case reported
     * success or failure.
     */
    private val _withdrawApplicationResult = MutableLiveData<SingleEvent<WithdrawApplicationResult>>()
    val withdrawApplicationResult: LiveData<SingleEvent<WithdrawApplicationResult>>
        get() = _withdrawApplicationResult

    /**
     * Set to true when a fetch starts and posted false both at the end of the coroutine and on its
     * completion, so it falls back to false even when the fetch throws.
     */
    private val _isFetchingAllApplications = MutableLiveData<Boolean>()
    val isFetchingAllApplications: LiveData<Boolean>
        get() = _isFetchingAllApplications

    /**
     * Stays NoReport until fetchCreditAndBackgroundReportStatus gets a successful response with a
     * positive expiration.
     */
    private val _creditAndBackgroundReportStatus: MutableStateFlow<ScreeningReportStatus> =
        MutableStateFlow(ScreeningReportStatus.NoReport)
    val creditAndBackgroundReportStatus: StateFlow<ScreeningReportStatus> = _creditAndBackgroundReportStatus.asStateFlow()

    /**
     * Runs on the io dispatcher; the throwable is not inspected, so every failure posts the same
     * something_went_wrong string to _shortMessageId.
     */
    private val allApplicationsExceptionHandler: CoroutineContext = buildCoroutineException(dispatcherProvider.io) { throwable ->
        postSingleEvent(_shortMessageId, R.string.something_went_wrong)
    }

    fun handleTelemetryEvent(event: AllApplicationTelemetryEvent) {
        telemetryHandler.handleEvent(event)
    }

    /**
     * Every section admits only applications where isPrimaryApplicant is true, and the predicates
     * do not exclude each other: a COMPLETED, submitted application whose applicationStatus is
     * APPROVED lands in both the submitted and the approved lists.
     */
    fun getAllRentalApplications() {
        viewModelScope.launch(allApplicationsExceptionHandler) {
            _isFetchingAllApplications.postValue(true)
            when (val result = allApplicationUseCase.getAllApplications()) {
                is Result.Success -> {
                    val dataResponse = result.data.allApplicationsResponse.data
                    val rentalApplicationList = dataResponse?.rentalApplications
                    val brownoutWarnList = dataResponse?.rentalApplicationsBrownoutWarning

                    // Sorting on a Boolean puts false before true, so active listings come first,
                    // then the newest startedDateTime; nulls compare as smallest and therefore
                    // sort last in descending order. Example: A active, started at 1; B
                    // deactivated, started at 5; C active, started at 3 gives C, A, B.
                    var inProgressApplicationList = rentalApplicationList
                        ?.filter { isInProgressSection(it) }
                        ?.sortedWith(
                            compareBy<RentalApplication> {
                                it.rentalListing?.isDeactivated == true
                            }.thenByDescending {
                                it.startedDateTime
                            }
                        )

                    // Same ordering rule as the in-progress list, keyed on submittedDateTime.
                    var submittedApplicationList = rentalApplicationList
                        ?.filter { isSubmittedSection(it) }
                        ?.sortedWith(
                            compareBy<RentalApplication> {
                                it.rentalListing?.isDeactivated == true
                            }.thenByDescending {
                                it.submittedDateTime
                            }
                        )

                    // Same ordering rule, keyed on invitedToMoveInDateTime.
                    var approvedApplicationList = rentalApplicationList
                        ?.filter { isApprovedSection(it) }
                        ?.sortedWith(
                            compareBy<RentalApplication> {
                                it.rentalListing?.isDeactivated == true
                            }.thenByDescending {
                                it.invitedToMoveInDateTime
                            }
                        )

                    // Same ordering rule, keyed on withdrawnDateTime.
                    var withdrawnApplicationList = rentalApplicationList
                        ?.filter { isWithdrawnSection(it) }
                        ?.sortedWith(
                            compareBy<RentalApplication> {
                                it.rentalListing?.isDeactivated == true
                            }.thenByDescending {
                                it.withdrawnDateTime
                            }
                        )

                    // No applications at all, or a null data payload, shows the empty state.
                    if (rentalApplicationList.isNullOrEmpty()) {
                        _uiState.value = ViewAllApplicationsUIState.Empty
                    } else if (
                        inProgressApplicationList.isNullOrEmpty() &&
                        submittedApplicationList.isNullOrEmpty() &&
                        approvedApplicationList.isNullOrEmpty() &&
                        withdrawnApplicationList.isNullOrEmpty()
                    ) {
                        _uiState.value = ViewAllApplicationsUIState.Empty
                    } else {
                        // Load-end telemetry fires only when at least one section has content, not
                        // for empty or error outcomes.
                        handleTelemetryEvent(AllApplicationTelemetryEvent.OnAllApplicationLoadEnd)

                        val isShareApplicationVisible = result.data.isSharedApplicationVisible

                        // Because rentalApplicationList is non-null in this branch, every filtered
                        // list is already non-null; orEmpty only narrows the type for the Success
                        // constructor.
                        inProgressApplicationList = inProgressApplicationList.orEmpty()
                        submittedApplicationList = submittedApplicationList.orEmpty()
                        approvedApplicationList = approvedApplicationList.orEmpty()
                        withdrawnApplicationList = withdrawnApplicationList.orEmpty()
                        _uiState.value = ViewAllApplicationsUIState.Success(
                            brownoutWarnList,
                            inProgressApplicationList,
                            submittedApplicationList,
                            approvedApplicationList,
                            withdrawnApplicationList,
                            isShareApplicationVisible
                        )
                    }
                }
                is Result.ApiError -> {
                    // Only an error whose code is BROWNOUT becomes BrownoutError carrying the
                    // server message; a null error or any other code becomes GenericError.
                    _uiState.value = when (result.error?.code) {
                        ErrorCode.BROWNOUT -> {
                            ViewAllApplicationsUIState.BrownoutError(result.error.message)
                        }
                        else -> ViewAllApplicationsUIState.GenericError
                    }
                }
                is Result.NetworkError -> {
                    _uiState.value = ViewAllApplicationsUIState.GenericError
                }
            }
            // invokeOnCompletion below posts false again, which covers exception and cancellation
            // paths that skip this line.
            _isFetchingAllApplications.postValue(false)
        }.invokeOnCompletion { _isFetchingAllApplications.postValue(false) }
    }

    /**
     * A null callback means no authentication check is made and the withdrawal proceeds directly.
     */
    fun withdrawApplication(applicationId: String, activeAuthCheckCallback: (suspend () -> Boolean)?) {
        viewModelScope.launch(allApplicationsExceptionHandler) {
            // Only withdraw once the active auth check passes
            if (activeAuthCheckCallback != null && !activeAuthCheckCallback.invoke()) {
                // A failed check ends the coroutine without posting any result, so observers
                // receive nothing for this attempt.
                return@launch
            }
            val result = withdrawApplicationUseCase.withdrawApplication(applicationId)
            _withdrawApplicationResult.postValue(SingleEvent(result))
        }
    }

    fun fetchCreditAndBackgroundReportStatus() {
        viewModelScope.launch(allApplicationsExceptionHandler) {
            // Credit expiration is checked before background expiration, so a present credit
            // report decides the status even when a background report also exists.
            val userStatusResponse = allApplicationsRepository.getUserStatuses()
            if (userStatusResponse is Result.Success) {
                val creditExpirationTimestamp = userStatusResponse.data.creditInfo?.expiration
                val backgroundExpirationTimestamp = userStatusResponse.data.backgroundInfo?.expiration
                // Only a positive timestamp counts as a report. Example: credit expiration 0 and
                // background expiration 42 skip credit and pass 42 to getScreeningReportExpiry.
                _creditAndBackgroundReportStatus.value = if (creditExpirationTimestamp != null && creditExpirationTimestamp > 0) {
                    // Credit report is present
                    getScreeningReportExpiry(creditExpirationTimestamp)
                } else if (backgroundExpirationTimestamp != null && backgroundExpirationTimestamp > 0) {
                    // Background report is present
                    getScreeningReportExpiry(backgroundExpirationTimestamp)
                } else {
                    // No Screening Report yet
                    ScreeningReportStatus.NoReport
                }
            } else {
                // Any non-success response also resets the status to NoReport, overwriting an
                // earlier expiry status.
                _creditAndBackgroundReportStatus.value = ScreeningReportStatus.NoReport
            }
        }
    }

    /**
     * Both the applicant status and the application status must be WITHDRAWN, and the applicant
     * must be primary.
     */
    private fun isWithdrawnSection(rentalApplication: RentalApplication): Boolean =
        rentalApplication.status == ApplicantStatus.WITHDRAWN &&
            rentalApplication.applicationStatus == ApplicationStatus.WITHDRAWN &&
            rentalApplication.isPrimaryApplicant == true

    /**
     * Requires a completed applicant on an approved application.
     */
    private fun isApprovedSection(rentalApplication: RentalApplication): Boolean =
        rentalApplication.status == ApplicantStatus.COMPLETED &&
            rentalApplication.applicationStatus == ApplicationStatus.APPROVED &&
            rentalApplication.isPrimaryApplicant == true

    /**
     * A CONDITIONALLY_APPROVED application qualifies whatever its applicant status or submitted
     * flag; otherwise it needs both COMPLETED and isSubmitted.
     */
    private fun isSubmittedSection(rentalApplication: RentalApplication): Boolean =
        (
            (rentalApplication.status == ApplicantStatus.COMPLETED && rentalApplication.isSubmitted) ||
                rentalApplication.applicationStatus == ApplicationStatus.CONDITIONALLY_APPROVED
            ) &&
            rentalApplication.isPrimaryApplicant == true

    /**
     * Only the applicant status is checked here, so a pending primary applicant counts as in
     * progress whatever the application status is.
     */
    private fun isInProgressSection(rentalApplication: RentalApplication): Boolean =
        rentalApplication.status == ApplicantStatus.PENDING &&
            rentalApplication.isPrimaryApplicant == true
}
