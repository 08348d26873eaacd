/*
 * Loads and saves the identity-verification review data for one application. load first runs the
 * caller's auth check, then fetches IDV info and section progress at the same time and folds both
 * results into one screen state. submit runs the same auth check, builds an IDVInfo from the form
 * fields, saves it, and reports the outcome as a SingleEvent on event. uiState carries the screen
 * state and event carries navigation and error signals, so the two flows are written separately.
 * Exceptions in either coroutine are routed to handlers made by buildCoroutineException, which set
 * the matching error state or event.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.Exit
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.Loading
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.Next
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.SubmitAuthenticationError
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.SubmitError
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent.SubmitErrorOnExit
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.removeUSCountryCode

class IdentityVerificationReviewViewModel(
    private val idvInfoUseCase: IDVInfoUseCase,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts at Init; each load call moves it to Loading and then to Content or Error.
     */
    private val _uiState =
        MutableStateFlow<IdentityVerificationReviewState>(IdentityVerificationReviewState.Init)
    val uiState: StateFlow<IdentityVerificationReviewState> = _uiState

    /**
     * Null until the first submit; afterwards it holds the latest event wrapped in a SingleEvent.
     */
    private val _event: MutableStateFlow<SingleEvent<IdentityVerificationEvent>?> =
        MutableStateFlow(null)
    val event: StateFlow<SingleEvent<IdentityVerificationEvent>?> = _event.asStateFlow()

    fun load(
        listingAlias: String,
        applicationId: String,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Set before the coroutine starts, so observers see Loading as soon as load is called.
        _uiState.value = IdentityVerificationReviewState.Loading

        // Any exception thrown inside the launched coroutine ends as a Network error, whatever its
        // cause.
        val errorHandler = buildCoroutineException(dispatcherProvider.io) {
            _uiState.value =
                IdentityVerificationReviewState.Error(IdentityVerificationReviewError.Network)
        }
        viewModelScope.launch(errorHandler) {
            // A failed auth check sets GeneralError and skips both fetches.
            if (!onActiveAuthCheckCallback()) {
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        IdentityVerificationReviewState.Error(IdentityVerificationReviewError.GeneralError)
                }
                return@launch
            }

            // Both requests start before either is awaited, so they run at the same time; the
            // await order below does not change the result.
            val sectionProgressDeferred = async {
                sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
            }

            val idvInfoDeferred = async {
                idvInfoUseCase.getIDVInfo(listingAlias, applicationId)
            }

            val idvInfo = idvInfoDeferred.await()
            val sectionProgressResult = sectionProgressDeferred.await()

            // Both must succeed for Content. NetworkError from either side gives Network, and any
            // other mix gives GeneralError. For example, an idv ApiError with a successful
            // progress result gives GeneralError.
            if (idvInfo is Result.Success && sectionProgressResult is Result.Success) {
                val info = idvInfo.data
                val firstName = info.firstName
                val middleName = info.middleName
                val lastName = info.lastName
                // Null stays null here and becomes an empty string in Content below.
                val phoneNumber =
                    info.phoneNumber?.removeUSCountryCode()
                val isNonUSIP = info.isNonUSIPAddress
                withContext(dispatcherProvider.main) {
                    // Missing names and phone become empty strings, so Content always gets
                    // non-null text fields.
                    _uiState.value =
                        IdentityVerificationReviewState.Content(
                            isNonUSIP,
                            firstName ?: "",
                            middleName ?: "",
                            lastName ?: "",
                            phoneNumber ?: "",
                            info.currentResident,
                            sectionProgressResult.data
                        )
                }
            } else if (idvInfo == Result.NetworkError || sectionProgressResult == Result.NetworkError) {
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        IdentityVerificationReviewState.Error(IdentityVerificationReviewError.Network)
                }
            } else {
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        IdentityVerificationReviewState.Error(IdentityVerificationReviewError.GeneralError)
                }
            }
        }
    }

    fun submit(
        applicationId: String,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        phoneNumber: String?,
        street: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        currentResident: CurrentResidence?,
        shouldExit: Boolean,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Loading is emitted synchronously, before the save starts.
        _event.value = SingleEvent(Loading)
        // A thrown exception gives the same events as a failed response. The exit variant here
        // passes the raw phoneNumber, while the response path below passes validPhoneNumber.
        val errorHandler = buildCoroutineException(dispatcherProvider.io) {
            _event.value = if (shouldExit) {
                SingleEvent(
                    SubmitErrorOnExit(
                        applicationId,
                        firstName,
                        middleName,
                        lastName,
                        phoneNumber,
                        street,
                        city,
                        state,
                        zipCode,
                        currentResident
                    )
                )
            } else {
                SingleEvent(SubmitError)
            }
        }

        viewModelScope.launch(errorHandler) {
            // An auth failure gives SubmitAuthenticationError whatever shouldExit is, and nothing
            // is saved.
            if (!onActiveAuthCheckCallback()) {
                _event.value = SingleEvent(SubmitAuthenticationError)
                return@launch
            }

            // An empty phone string is sent as null, so "" and null save the same way.
            val validPhoneNumber = if (!phoneNumber.isNullOrEmpty()) phoneNumber else null
            // With no existing residence, a default with ResidenceType.RENT is used. In every case
            // its address is replaced by the form fields; Address takes city, state, zipCode,
            // street in that order.
            val resident = (currentResident ?: CurrentResidence(
                null, ResidenceType.RENT, null, null, null, null
            )).let {
                it.copy(address = Address(city, state, zipCode, street))
            }
            // isNonUSIPAddress is always sent as false, whatever load read.
            val idvInfo =
                IDVInfo(
                    isNonUSIPAddress = false,
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName,
                    phoneNumber = validPhoneNumber,
                    currentResident = resident
                )

            val response = idvInfoUseCase.saveIDVInfo(applicationId, idvInfo)

            // shouldExit chooses the branch in both outcomes. For example, ApiError with
            // shouldExit true gives SubmitErrorOnExit carrying the original inputs, including the
            // unmodified currentResident rather than the rebuilt resident. Success with shouldExit
            // false gives Next.
            val result = when (response) {
                Result.NetworkError, is Result.ApiError -> {
                    if (shouldExit) {
                        SingleEvent(
                            SubmitErrorOnExit(
                                applicationId,
                                firstName,
                                middleName,
                                lastName,
                                validPhoneNumber,
                                street,
                                city,
                                state,
                                zipCode,
                                currentResident
                            )
                        )
                    } else {
                        SingleEvent(SubmitError)
                    }
                }

                is Result.Success -> {
                    if (shouldExit) {
                        SingleEvent(Exit)
                    } else {
                        SingleEvent(Next)
                    }
                }
            }

            // The event is published once, after the when has chosen it, so observers never see a
            // partial result.
            _event.value = result
        }
    }
}
