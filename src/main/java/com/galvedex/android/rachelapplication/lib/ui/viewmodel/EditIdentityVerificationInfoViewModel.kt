/*
 * Loads and saves the fields of a rental application that the identity verification edit screen
 * lets the user change. load fetches either the current residence, from the residence history
 * repository, or the name and phone answers, from the personal info repository, and publishes one
 * result through uiState: Loading, then Content or Error. save collects the user's edits and any
 * residence details into a single AnswersInput, sends it through the personal info repository, and
 * reports the outcome on submitUserInputEvent. Both methods run the caller's auth check first and
 * stop with a GeneralError if it returns false.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.data.model.response.Manager
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityInfoType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SubmitUserInputEvents
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddressInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType as ZillowResidenceType
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.formatToUSPhoneNumber
import unnamed.removeUSCountryCode

/**
 * Both repositories return Result values, and each method maps ApiError to GeneralError and
 * NetworkError to Network for the UI.
 */
class EditIdentityVerificationInfoViewModel(
    private val personalInfoRepository: PersonalInfoRepository,
    private val residenceRepository: ResidenceHistoryRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Holds the screen state. It starts at Init, and only load writes to it.
     */
    private val _uiState = MutableStateFlow<EditIdentityVerificationInfoState>(EditIdentityVerificationInfoState.Init)
    /**
     * The cast exposes the same flow under a read-only type, so outside code cannot set the state.
     */
    val uiState = _uiState as StateFlow<EditIdentityVerificationInfoState>

    /**
     * Starts at Init, and only save writes to it, once per submission, with either UpdatedField or
     * an Error.
     */
    private val _submitUserInputEvent =
        MutableStateFlow<SingleEvent<SubmitUserInputEvents>>(SingleEvent(SubmitUserInputEvents.Init))
    val submitUserInputEvent = _submitUserInputEvent.asStateFlow()

    /**
     * Each call starts a new coroutine. Overlapping calls both write to the same uiState, so the
     * call that finishes last sets the state that stays.
     */
    fun load(
        listingAlias: String,
        applicationId: String,
        type: EditIdentityVerificationInfoType,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        // Set before the coroutine is launched, so collectors see Loading even while the auth
        // check is still pending.
        _uiState.value = EditIdentityVerificationInfoState.Loading
        viewModelScope.launch(
            buildCoroutineException(
                dispatcherProvider.io,
            ) {
                // The block passed to buildCoroutineException sets a Network error. This is the
                // state shown when the launched work throws rather than returning a Result.
                _uiState.value =
                    EditIdentityVerificationInfoState.Error(
                        EditIdentityVerificationInfoError.Network,
                    )
            },
        ) {
            // The auth callback is awaited before any repository call. If it returns false,
            // nothing is fetched and the state becomes GeneralError.
            if (!onActiveAuthCheckCallback()) {
                _uiState.value = EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.GeneralError)
                return@launch
            }

            // Address data comes only from the residence history, and this branch always returns.
            // Every other type falls through to the personal info request below.
            if (type == EditIdentityVerificationInfoType.Address) {
                when (
                    val response =
                        residenceRepository.getApplicationResidenceHistory(
                            listingAlias = listingAlias,
                            applicationId = applicationId,
                        )
                ) {
                    is Result.ApiError -> {
                        _uiState.value =
                            EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.GeneralError)
                    }
                    Result.NetworkError -> {
                        _uiState.value = EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.Network)
                    }
                    is Result.Success -> {
                        // Every level of the response can be null, so a missing current residence
                        // gives empty strings for the address fields and nulls for the rest.
                        val currentResidence = response.data.data?.rentalApplication?.answers?.currentResidence
                        val address = currentResidence?.address
                        // This local name hides the load parameter type within this block. Here it
                        // holds the residence type taken from the response.
                        val type = currentResidence?.type
                        val dateAtCurrentResidence = currentResidence?.startDate
                        val landlord = currentResidence?.manager
                        val monthlyPayment = currentResidence?.monthlyPayment
                        val description = currentResidence?.description
                        _uiState.value =
                            EditIdentityVerificationInfoState.Content(
                                EditIdentityInfoType.Address(
                                    street = address?.street ?: "",
                                    city = address?.city ?: "",
                                    state = address?.state ?: "",
                                    zipCode =
                                        address?.zip?.let {
                                            // Zip codes are cut to their first 9 characters; for
                                            // example "9810112345" becomes "981011234". Shorter
                                            // values pass through unchanged, and a null zip gives
                                            // "".
                                            if (it.length > 9) {
                                                it.substring(0, 9)
                                            } else {
                                                it
                                            }
                                        } ?: "",
                                    residenceType = type,
                                    payment = monthlyPayment,
                                    startDate = dateAtCurrentResidence,
                                    description = description,
                                    manager = landlord,
                                ),
                            )
                    }
                }
                return@launch
            }

            // Reached for PhoneNumber, MiddleName, FirstName and LastName. A single personal info
            // request serves all four types.
            when (
                val response =
                    personalInfoRepository.getApplicationPersonalInfo(listingAlias = listingAlias, applicationId = applicationId)
            ) {
                is Result.ApiError -> {
                    _uiState.value = EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.GeneralError)
                }
                Result.NetworkError -> {
                    _uiState.value = EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.Network)
                }
                is Result.Success -> {
                    val result = response.data
                    val answer = result.data?.rentalApplication?.answers

                    _uiState.value =
                        EditIdentityVerificationInfoState.Content(
                            when (type) {
                                // The US country code is removed for display; save formats the
                                // number again with formatToUSPhoneNumber before sending it.
                                EditIdentityVerificationInfoType.PhoneNumber ->
                                    EditIdentityInfoType.PhoneNumber(
                                        value = answer?.phone?.removeUSCountryCode() ?: "",
                                    )
                                EditIdentityVerificationInfoType.MiddleName ->
                                    EditIdentityInfoType.MiddleName(
                                        value = answer?.middleName ?: "",
                                    )
                                // Address returns from the block above, and DOB and SSN are edited
                                // elsewhere; these only log, so that the when covers every type.
                                EditIdentityVerificationInfoType.Address,
                                EditIdentityVerificationInfoType.DOB,
                                EditIdentityVerificationInfoType.SSN -> {
                                    Logger.logErrorWithFunctionName("Invalid state address should be handled in other block")
                                    return@launch
                                }
                                EditIdentityVerificationInfoType.FirstName ->
                                    EditIdentityInfoType.FirstName(
                                        value = answer?.firstName ?: "",
                                    )
                                EditIdentityVerificationInfoType.LastName ->
                                    EditIdentityInfoType.LastName(
                                        value = answer?.lastName ?: "",
                                    )
                            },
                        )
                }
            }
        }
    }

    /**
     * userInput holds the text fields keyed by field type. The manager, description, startDate,
     * payment and type arguments are used only when the address part of userInput is not entirely
     * blank.
     */
    fun save(
        applicationId: String,
        userInput: Map<ReviewEmptyStateFieldType, String>,
        manager: Manager?,
        description: String?,
        startDate: Date?,
        payment: String?,
        type: ResidenceType?,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        // Any exception thrown in this coroutine ends as a GeneralError event. save never changes
        // uiState.
        viewModelScope.launch(
            buildCoroutineException {
                _submitUserInputEvent.value = SingleEvent(SubmitUserInputEvents.Error(EditIdentityVerificationInfoError.GeneralError))
            },
        ) {
            // As in load, a false auth check sends an error and skips the save request entirely.
            if (!onActiveAuthCheckCallback()) {
                _submitUserInputEvent.value =
                    SingleEvent(SubmitUserInputEvents.Error(EditIdentityVerificationInfoError.GeneralError))
                return@launch
            }

            // Each field stays null unless its key is present in userInput. A null field becomes
            // Optional.Absent in the request, so that answer is left out of the update.
            var firstName: String? = null
            var middleName: String? = null
            var lastName: String? = null
            var phoneNumber: String? = null
            var street: String? = null
            var city: String? = null
            var state: String? = null
            var zipCode: String? = null
            // A map holds at most one value per key, so each local is assigned at most once,
            // whatever the iteration order.
            userInput.forEach {
                when (it.key) {
                    ReviewEmptyStateFieldType.Street -> street = it.value
                    ReviewEmptyStateFieldType.City -> city = it.value
                    ReviewEmptyStateFieldType.State -> state = it.value
                    ReviewEmptyStateFieldType.ZipCode -> zipCode = it.value
                    ReviewEmptyStateFieldType.FirstName -> firstName = it.value
                    ReviewEmptyStateFieldType.MiddleName -> middleName = it.value
                    // NoMiddleName, DOB and SSN carry no text sent here, so their entries are
                    // ignored. middleName is set only by a MiddleName key.
                    ReviewEmptyStateFieldType.NoMiddleName,
                    ReviewEmptyStateFieldType.DOB,
                    ReviewEmptyStateFieldType.SSN -> {}
                    ReviewEmptyStateFieldType.LastName -> lastName = it.value
                    ReviewEmptyStateFieldType.PhoneNumber -> phoneNumber = it.value
                }
            }

            // Sends all collected answers in one request. The Result is mapped to an event below;
            // the local fields are not used after this call.
            personalInfoRepository.saveAnswerPersonalInfo(
                applicationId,
                personalInfoInput =
                    AnswersInput(
                        firstName = Optional.presentIfNotNull(firstName),
                        middleName = Optional.presentIfNotNull(middleName),
                        lastName = Optional.presentIfNotNull(lastName),
                        phone = Optional.presentIfNotNull(phoneNumber?.formatToUSPhoneNumber()),
                        currentResidence =
                            if (street.isNullOrBlank() && city.isNullOrBlank() && zipCode.isNullOrBlank() && state.isNullOrBlank()) {
                                Optional.Absent
                            } else {
                                // The residence always has a value here, because presentIfNotNull
                                // receives a newly built ResidenceInput.
                                Optional.presentIfNotNull(
                                    ResidenceInput(
                                        address =
                                            Optional.presentIfNotNull(
                                                RentalApplicationAddressInput(
                                                    city = Optional.presentIfNotNull(city),
                                                    state = Optional.presentIfNotNull(state),
                                                    street = Optional.presentIfNotNull(street),
                                                    zip = Optional.presentIfNotNull(zipCode),
                                                ),
                                            ),
                                        description = Optional.presentIfNotNull(description),
                                        manager =
                                            Optional.presentIfNotNull(
                                                manager?.let {
                                                    // Built only when a manager was passed. Otherwise
                                                    // manager is Absent, and each contact field is
                                                    // included only if it is non-null.
                                                    ManagerContactInfoInput(
                                                        email = Optional.presentIfNotNull(it.email),
                                                        name = Optional.presentIfNotNull(it.name),
                                                        phone = Optional.presentIfNotNull(it.phone),
                                                    )
                                                },
                                            ),
                                        monthlyPayment = Optional.presentIfNotNull(payment),
                                        startDate = Optional.presentIfNotNull(startDate?.toGraphDateString()),
                                        type = type?.toGraphResidenceType() ?: ZillowResidenceType.other,
                                    ),
                                )
                            },
                    ),
            ).let {
                // A new SingleEvent is created for every outcome. UpdatedField means the save
                // succeeded; errors follow the same ApiError and NetworkError mapping that load
                // uses.
                when (it) {
                    is Result.ApiError ->
                        _submitUserInputEvent.value =
                            SingleEvent(SubmitUserInputEvents.Error(EditIdentityVerificationInfoError.GeneralError))
                    // A NetworkError Result is reported as Network. Failures that come through the
                    // exception handler are reported as GeneralError instead.
                    Result.NetworkError ->
                        _submitUserInputEvent.value =
                            SingleEvent(SubmitUserInputEvents.Error(EditIdentityVerificationInfoError.Network))
                    is Result.Success -> _submitUserInputEvent.value = SingleEvent(SubmitUserInputEvents.UpdatedField)
                }
            }
        }
    }
}
