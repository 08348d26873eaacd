/*
 * Decides where a renter goes when starting a rental application for a listing, and starts one
 * when needed. getGetStartedState checks auth, then loads the listing's applications and the
 * "renterScreening" term set at the same time. From those it posts a navigation event to an
 * existing application, a Content state for the terms step, or starts a new application.
 * markSeenIntersitial records the accepted term version, then starts the application and reports
 * through startApplicationResult. Screen state, one-shot navigation and start results are exposed
 * as three separate LiveData streams.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.StartApplicationResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.GetStartedNavigation
import com.galvedex.android.rachelapplication.lib.data.model.uistate.GetStartedState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.InterstitalUseCase
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.getApplicationStatus
import com.galvedex.android.rachelapplication.lib.utils.extension.isAcceptedAndCurrent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.postSingleEvent

class GetStartedViewModel(
    private val rentalApplicationRepository: RentalApplicationRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val interstitalUseCase: InterstitalUseCase,
) : BaseViewModel() {

    private val _getStartedState = MutableLiveData<GetStartedState>()
    val getStartedState: LiveData<GetStartedState> = _getStartedState

    private val _destination = MutableLiveData<SingleEvent<GetStartedNavigation>>()
    val destination: LiveData<SingleEvent<GetStartedNavigation>> = _destination

    /**
     * Null means no pending start result; clearStartApplicationResult sets it back to null once it
     * has been handled.
     */
    private val _startApplicationResult = MutableLiveData<StartApplicationResult?>()
    val startApplicationResult: LiveData<StartApplicationResult?> = _startApplicationResult

    /**
     * Handler used by getGetStartedState: an uncaught failure there is reported as
     * StartApplicationResult.Error on startApplicationResult, not on getStartedState.
     */
    private val rentalApplicationExceptionHandler: CoroutineContext = buildCoroutineException {
        _startApplicationResult.postValue(StartApplicationResult.Error)
    }

    fun clearStartApplicationResult(){
        // Uses value rather than postValue, so LiveData requires this call on the main thread.
        _startApplicationResult.value = null
    }

    fun getGetStartedState(
        listingAlias: String,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        viewModelScope.launch(rentalApplicationExceptionHandler) {
            // The auth callback suspends; when it returns false, Error is posted and neither
            // request is made.
            if(!onActiveAuthCheckCallback()){
                _getStartedState.postValue(GetStartedState.Error)
                return@launch
            }

            // Both requests run concurrently as children of this launch, and both are awaited
            // before any result is inspected.
            val rentalApplicationListingResponseDeferred = async {
                allApplicationsRepository.getRentalApplicationToListing(listingAlias)
            }

            val termsAndConditionResponseDeferred = async {
                interstitalUseCase.getTermSet("renterScreening")
            }

            val rentalApplicationResult = rentalApplicationListingResponseDeferred.await()
            val termsResult = termsAndConditionResponseDeferred.await()

            // Any non-success stops the flow, and a NetworkError from either side wins. For
            // example, a listing ApiError with a terms NetworkError posts NetworkError; two
            // ApiErrors post Error.
            if(rentalApplicationResult !is Result.Success ||
                termsResult !is Result.Success
            ){
                if(rentalApplicationResult == Result.NetworkError ||
                    termsResult == Result.NetworkError
                ) {
                    _getStartedState.postValue(GetStartedState.NetworkError)
                } else {
                    _getStartedState.postValue(GetStartedState.Error)
                }

                return@launch
            }

            // A null listing or a null application list leaves this null, which makes
            // applicationId null below.
            val existingApplications = rentalApplicationResult.data
                .rentalListing
                ?.rentalApplications
                ?.filter {
                    it.getApplicationStatus() == RentalApplicationStatus.IN_PROGRESS ||
                            it.getApplicationStatus() == RentalApplicationStatus.SUBMITTED ||
                            it.getApplicationStatus() == RentalApplicationStatus.APPROVED
                }

            // Takes the first application in list order whose status is in progress, submitted or
            // approved.
            val applicationId = existingApplications
                ?.firstOrNull()
                ?.id

            val isAcceptedAndCurrent = termsResult.data.isAcceptedAndCurrent()

            // An existing application is checked first, so it is opened even when the terms are
            // not accepted or current. In the Content branch applicationId is always null, so
            // isNewApplication is true, and a null currentVersion is passed as 0.
            if(applicationId != null){
                // Redirect the user to the RentalApplication
                postSingleEvent(_destination, GetStartedNavigation.ApplicationOverview(applicationId))
            } else if(!isAcceptedAndCurrent) { // IF not accepted or accepted but needs update
                // 1. Show Intersitial Or
                // 2. If already accepted State should work
                _getStartedState.postValue(
                    GetStartedState.Content(
                        isNewApplication = applicationId.isNullOrBlank(),
                        hasSeenInterstital = false,
                        termsResult.data.currentVersion ?: 0
                    )
                )
            } else {
                // Need to create new one
                when (val result = rentalApplicationRepository.startApplication(listingAlias)) {
                    is Result.ApiError -> _getStartedState.postValue(GetStartedState.Error)
                    // Starting succeeds only when a started-application id comes back; a success
                    // whose startApplication or id is null is treated as Error.
                    Result.NetworkError -> _getStartedState.postValue(GetStartedState.NetworkError)
                    is Result.Success -> {
                        val id = result.data.startApplication?.id
                        if(id != null){
                            postSingleEvent(_destination, GetStartedNavigation.ApplicationOverview(id))
                        } else {
                            _getStartedState.postValue(GetStartedState.Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the term version to record. The application is started only after markTerms succeeds;
     * outcomes go to startApplicationResult instead of getStartedState.
     */
    fun markSeenIntersitial(
        listingAlias: String,
        termVersion: Int,
    ) {
        // Builds its own handler with the same effect as rentalApplicationExceptionHandler.
        viewModelScope.launch(
            buildCoroutineException {
                _startApplicationResult.postValue(StartApplicationResult.Error)
            }
        ) {
            // An ApiError or NetworkError here ends the flow without calling startApplication.
            when(val result = interstitalUseCase.markTerms(termVersion)){
                is Result.ApiError -> _startApplicationResult.postValue(StartApplicationResult.Error)
                Result.NetworkError -> _startApplicationResult.postValue(StartApplicationResult.NetworkError)
                is Result.Success -> {
                    // Can start the Application now
                    when (val result = rentalApplicationRepository.startApplication(listingAlias)) {
                        is Result.ApiError -> _startApplicationResult.postValue(StartApplicationResult.Error)
                        Result.NetworkError -> _startApplicationResult.postValue(StartApplicationResult.NetworkError)
                        is Result.Success -> {
                            val id = result.data.startApplication?.id
                            if(id != null){
                                // The success result, carrying the started application, is posted
                                // before the navigation event.
                                _startApplicationResult.postValue(
                                    StartApplicationResult.Success(
                                        applicationId = id,
                                        rentalApplication = result.data.startApplication
                                    )
                                )
                                postSingleEvent(_destination, GetStartedNavigation.ApplicationOverview(id))
                            } else {
                                // A success response without an id is reported as Error, and no
                                // navigation event is posted.
                                _startApplicationResult.postValue(StartApplicationResult.Error)
                            }
                        }
                    }
                }
            }
        }
    }
}
