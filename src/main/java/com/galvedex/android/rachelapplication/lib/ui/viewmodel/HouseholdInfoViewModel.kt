/*
 * Holds the state for the household part of a rental application: it loads the section's answers
 * and progress, keeps the counts and flags the household screens edit, and sends them back to the
 * repository. loadAnswers copies loaded answers into the editable Compose fields. The update,
 * increment, decrement and setter methods change those fields, and saveHouseholdInfoAnswers reads
 * them back into an AnswersInput. Each network method launches in viewModelScope and reports
 * through a StateFlow or LiveData rather than a return value. One-shot LiveData results stay set
 * until the matching clear method sets them back to null.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.HouseholdInfoRepository
import com.galvedex.android.rachelapplication.lib.ui.common.Status
import com.galvedex.android.rachelapplication.lib.ui.common.StatusError
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.Section
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteCoapplicantInput
import com.galvedex.android.webservices.queries.zggraph.type.PetsInput

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.postSingleEvent
import unnamed.presentIfNotNullOrOne
import unnamed.presentIfNotNullOrZero

/**
 * The feature flag provider may be null, and updateGroup1Status then reports false. The dispatcher
 * provider supplies io to the two shared exception handlers and main to the flag check.
 */
class HouseholdInfoViewModel(
    internal val householdInfoRepository: HouseholdInfoRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
    internal val sectionStatusUseCase: SectionProgressUseCase,
    private val sectionLandingDestinationUseCase: SectionLandingDestinationUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Starts as Loading and is set by getHouseholdInfo to Success, BrownoutError or GenericError.
     * Nothing in this class sets it back to Loading before a later reload.
     */
    private val _uiState =
        MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading) // Initial state is Loading
    val uiState: StateFlow<ApplicationUIState> = _uiState.asStateFlow()

    /**
     * Null until getDestinationStatus first completes; Retry is the value set when the lookup
     * fails.
     */
    private val _sectionLandingDestination = MutableStateFlow<SectionLandingDestination?>(null)
    val sectionLandingDestination: StateFlow<SectionLandingDestination?> = _sectionLandingDestination.asStateFlow()

    /**
     * Each run of getSectionProgressStatus moves it from Loading to either Content or Error; Init
     * only marks that no run has happened yet.
     */
    private val _sectionProgressState =
        MutableStateFlow<ScreeningUiState?>(ScreeningUiState.Init) // Initial state is Init
    val sectionProgressState: StateFlow<ScreeningUiState?> = _sectionProgressState.asStateFlow()


    /**
     * Null means the flag has not been read yet, so an observer can tell an unknown flag from a
     * false one.
     */
    private val _shouldShowGroup1 = MutableStateFlow<Boolean?>(null)
    val shouldShowGroup1: StateFlow<Boolean?> = _shouldShowGroup1.asStateFlow()

    // Saving answers, success state is SaveTriggerSource
    private val _saveAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val saveAnswersSuccess: LiveData<SaveTriggerSource> = _saveAnswersSuccess

    /**
     * These three one-shot signals carry Unit; clearCoapplicant resets all of them to null
     * together.
     */
    private val _addCoapplicantSuccess = MutableLiveData<Unit>()
    val addCoapplicantSuccess: LiveData<Unit> = _addCoapplicantSuccess

    private val _editCoapplicantSuccess = MutableLiveData<Unit>()
    val editCoapplicantSuccess: LiveData<Unit> = _editCoapplicantSuccess

    private val _deleteCoapplicantSuccess = MutableLiveData<Unit>()
    val deleteCoapplicantSuccess: LiveData<Unit> = _deleteCoapplicantSuccess

    private val _deleteCoApplicantStatus = MutableStateFlow<Status<Unit, StatusError>>(Status.Init)
    val deleteCoApplicantStatus: StateFlow<Status<Unit, StatusError>> = _deleteCoApplicantStatus.asStateFlow()

    /**
     * Holds a string resource id for failed answer saves, failed co-applicant invites and the
     * dialog handler's fallback. clearcoApplicantErrorMessageId resets it to null.
     */
    protected val _coapplicantErrorMessageId = MutableLiveData<Int>()
    val coapplicantErrorMessageId: LiveData<Int> = _coapplicantErrorMessageId

    // Result from GetUserEmail status
    private val _getUserEmailResult = MutableLiveData<GetUserEmailResult>()
    /**
     * A success carries the user's email, or an empty string when the response has none.
     */
    val getUserEmailResult: LiveData<GetUserEmailResult> = _getUserEmailResult

    /**
     * Shared by the household load, the answer save and the email lookup. Its fallback posts a
     * generic message to the short-message event inherited from BaseViewModel.
     */
    private val householdInfoExceptionHandler =
        buildCoroutineException(
            dispatcherProvider.io,
            defaultOnException = {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            }
        )

    /**
     * Shared by the add and delete co-applicant calls, so an unexpected failure there sets the
     * co-applicant error id rather than the short-message event.
     */
    private val householdInfoDialogExceptionHandler =
        buildCoroutineException(
            dispatcherProvider.io,
            defaultOnException = {
                _coapplicantErrorMessageId.postValue(R.string.something_went_wrong)
            }
        )

    /**
     * Set from the size of the loaded co-applicant list, and 0 when that list or the payload is
     * missing.
     */
    var coapplicantCount by mutableIntStateOf(0)

    /**
     * Snapshot state, so Compose readers recompose on each change; these counts become the
     * PetsInput fields when saving from the pet screen.
     */
    var smallDogCount by mutableIntStateOf(0)
    var mediumDogCount by mutableIntStateOf(0)
    var largeDogCount by mutableIntStateOf(0)
    var catsCount by mutableIntStateOf(0)
    var otherPetsCount by mutableIntStateOf(0)
    var petDescription by mutableStateOf("")
    /**
     * Starts at 1, the same default loadAnswers uses when there is no occupant answer.
     */
    var occupantCount by mutableIntStateOf(1)
    /**
     * Null means the question is unanswered; a save then leaves the smoker field out of the
     * request.
     */
    var isSmoker by mutableStateOf(null as Boolean?)
    var hasCoapplicant by mutableStateOf(null as Boolean?)

    /**
     * Read only when building the invite in addCoapplicant; the setters below ignore blank text.
     */
    private var addCoApplicantFirstName by mutableStateOf<String?>(null)
    private var addCoApplicantLastName by mutableStateOf<String?>(null)
    private var addCoApplicantEmail by mutableStateOf<String?>(null)
    /**
     * Replaces the count as given; each increment and decrement pair below moves its count by
     * exactly one.
     */
    fun updateSmallDogCount(value: Int) {
        smallDogCount = value
    }

    fun incrementSmallDogCount() {
        smallDogCount++
    }

    fun decrementSmallDogCount() {
        smallDogCount--
    }

    fun updateMediumCount(value: Int) {
        mediumDogCount = value
    }

    fun incrementMediumDogCount() {
        mediumDogCount++
    }

    fun decrementMediumDogCount() {
        mediumDogCount--
    }

    fun updateLargeDogCount(value: Int) {
        largeDogCount = value
    }

    fun incrementLargeDogCount() {
        largeDogCount++
    }

    fun decrementLargeDogCount() {
        largeDogCount--
    }

    fun updateCatsCount(value: Int) {
        catsCount = value
    }

    fun incrementCatsCount() {
        catsCount++
    }

    fun decrementCatsCount() {
        catsCount--
    }

    fun updateOtherPetsCount(value: Int) {
        otherPetsCount = value
    }

    fun incrementOtherPetsCount() {
        otherPetsCount++
    }

    fun decrementOtherPetsCount() {
        otherPetsCount--
    }

    fun updatePetDescription(value: String) {
        petDescription = value
    }

    /**
     * This count is sent as occupantsExtra on save, and a different Optional helper wraps it
     * depending on whether the occupant screen saved.
     */
    fun updateOccupantCount(value: Int) {
        occupantCount = value
    }

    fun incrementOccupantCount() {
        occupantCount++
    }

    fun decrementOccupantCount() {
        occupantCount--
    }

    fun setIsSmoker(value: Boolean) {
        isSmoker = value
    }

    fun setHasCoApplicants(value: Boolean) {
        hasCoapplicant = value
    }

    /**
     * Copies the loaded answers into the fields the household screens edit: occupants, smoker
     * and pets. A missing answer leaves its field at its starting value.
     */
    fun loadAnswers(answers: Answers?) {
        // With answers null, every field falls back: occupants 1, isSmoker null, every pet count 0
        // and an empty description. Co-applicant fields are not touched here.
        occupantCount = answers?.occupants ?: 1
        isSmoker = answers?.isSmoker
        val pets = answers?.pets
        smallDogCount = pets?.smallDogs ?: 0
        mediumDogCount = pets?.mediumDogs ?: 0
        largeDogCount = pets?.largeDogs ?: 0
        catsCount = pets?.cats ?: 0
        otherPetsCount = pets?.other ?: 0
        petDescription = pets?.description ?: ""
    }

    fun setAddCoapplicantFirstName(value: String) {
        // A blank value is dropped, so typing "Ann" and then clearing the field still leaves "Ann"
        // stored for the invite.
        if (value.isNotBlank()) {
            addCoApplicantFirstName = value
        }
    }

    fun setAddCoapplicantLastName(value: String) {
        if (value.isNotBlank()) {
            addCoApplicantLastName = value
        }
    }

    fun setAddCoapplicantEmail(value: String) {
        if (value.isNotBlank()) {
            addCoApplicantEmail = value
        }
    }

    fun clearSaveAnswers() {
        // Set to null so the last trigger source is not handed again to an observer that starts
        // observing later. Setting value directly must happen on the main thread.
        _saveAnswersSuccess.value = null
    }

    fun clearcoApplicantErrorMessageId() {
        _coapplicantErrorMessageId.value = null
    }

    fun clearCoapplicant() {
        _addCoapplicantSuccess.value = null
        _editCoapplicantSuccess.value = null
        _deleteCoapplicantSuccess.value = null
    }

    /**
     * Runs on the main dispatcher. A failing flag read sets false through the handler, so the flow
     * leaves null either way.
     */
    fun updateGroup1Status() {
        viewModelScope.launch(
            context = buildCoroutineException(
                context = dispatcherProvider.main,
                defaultOnException = {
                    _shouldShowGroup1.value = false
                }
            )
        ) {
            _shouldShowGroup1.value = featureFlagProvider?.isGroup1UpdatesEnabled() ?: false
        }
    }

    fun getDestinationStatus(listingAlias: String, applicationId: String) {
        viewModelScope.launch(
            context = buildCoroutineException(
                defaultOnException = {
                    _sectionLandingDestination.update {
                        SectionLandingDestination.Retry
                    }
                }
            )
        ) {
            _sectionLandingDestination.update {
                // Replaces the value with whatever the use case returns for the HouseholdInfo
                // section.
                sectionLandingDestinationUseCase.getDestination(
                    listingAlias,
                    applicationId,
                    Section.HouseholdInfo
                )
            }
        }
    }

    fun getHouseholdInfo(listingAlias: String, applicationId: String) {
        viewModelScope.launch(
            context = householdInfoExceptionHandler
        ) {
            // Each async is awaited before the next one starts, so the household request and the
            // progress request run one after the other.
            val result = async(
                context = householdInfoExceptionHandler
            ) {
                householdInfoRepository.getApplicationHouseholdInfo(listingAlias, applicationId)
            }
            val status = result.await()

            // Get section status
            val result2 = async(context = householdInfoExceptionHandler) {
                sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
            }
            val sectionStatus = result2.await()

            // Both results must succeed. For example, a successful household load with a failed
            // progress request is neither Success nor ApiError here, so it falls to GenericError.
            if (status is Result.Success && sectionStatus is Result.Success) {
                // A success whose payload is null is still shown as GenericError.
                status.data.data?.let {
                    _uiState.value =
                        ApplicationUIState.Success(it, sectionStatus.data)
                } ?: run {
                    _uiState.value = ApplicationUIState.GenericError
                }

                // Update collected state based on the data
                status.data.data?.rentalApplication?.answers?.coapplicants?.count()?.let {
                    coapplicantCount = it
                } ?: run {
                    // Reached when any link in the chain is null, including a null payload, so the
                    // count becomes 0 rather than keeping an older value.
                    coapplicantCount = 0
                }
            } else if (status is Result.ApiError) {
                // Only an API error with the BROWNOUT code shows its server message; every other
                // API error, and any network error, shows the generic state.
                _uiState.value = if (status.error?.code == ErrorCode.BROWNOUT) {
                    ApplicationUIState.BrownoutError(brownoutMessage = status.error?.message)
                } else {
                    ApplicationUIState.GenericError
                }
            } else {
                _uiState.value = ApplicationUIState.GenericError
            }
        }
    }

    /**
     * Saves answers from the Household Info section of the rental application.
     *
     * This method dispatches an asynchronous call to update the rental application with
     * the provided responses, such as smoker status, numbers of cats and dogs, pet description
     * and occupant count.
     *
     * @param triggerSource source of the save action.
     *
     */
    fun saveHouseholdInfoAnswers(
        triggerSource: SaveTriggerSource,
        applicationId: String,
        isFromPetScreen: Boolean = false,
        isFromOccupantScreen: Boolean = false
    ) {
        val occupantCount = if (isFromOccupantScreen) {
            Optional.presentIfNotNullOrZero(this.occupantCount)
        } else {
            Optional.presentIfNotNullOrOne(this.occupantCount)
        }

        // Apollo's presentIfNotNull gives Absent for null, and an Absent field is left out of the
        // GraphQL input rather than sent as null.
        val isSmoker = Optional.presentIfNotNull(this.isSmoker)

        // Pets are sent only when the pet screen saves; any other save passes Absent, so the pets
        // field stays out of the request. A blank description such as spaces is left out, not
        // sent.
        val petsinput = if (isFromPetScreen) {
            if (petDescription.isBlank()) {
                Optional.Present(
                    PetsInput(
                        smallDogs = smallDogCount.toInt(),
                        largeDogs = largeDogCount.toInt(),
                        mediumDogs = mediumDogCount.toInt(),
                        otherPets = otherPetsCount.toInt(),
                        cats = catsCount.toInt()
                    )
                )
            } else {
                Optional.Present(
                    PetsInput(
                        smallDogs = smallDogCount.toInt(),
                        description = Optional.present(this.petDescription),
                        largeDogs = largeDogCount.toInt(),
                        mediumDogs = mediumDogCount.toInt(),
                        otherPets = otherPetsCount.toInt(),
                        cats = catsCount.toInt()
                    )
                )
            }
        } else {
            Optional.Absent
        }

        val updatedInput = AnswersInput(
            smoker = isSmoker,
            occupantsExtra = occupantCount,
            pets = petsinput
        )
        // Save failures set the co-applicant error id, not the short-message event. A success
        // posts the trigger source, so the observer can tell which action caused the save.
        viewModelScope.launch(householdInfoExceptionHandler) {
            val result = householdInfoRepository.saveAnswerHouseholdInfo(
                applicationId = applicationId,
                householdInfoInput = updatedInput
            )
            when (result) {
                is Result.ApiError -> {
                    _coapplicantErrorMessageId.postValue(R.string.something_went_wrong)
                }

                is Result.NetworkError -> {
                    _coapplicantErrorMessageId.postValue(R.string.network_connection_error)
                }

                is Result.Success -> _saveAnswersSuccess.postValue(triggerSource)
            }
        }
    }

    /**
     * Adds a new co-applicant to the rental applications.
     * This method dispatches an asynchronous call to add the co-applicant with the
     * provided fields such as first name, last name and email.
     *
     * @param applicationId The unique identifier for the rental application to which the co-applicant will be added.
     *
     */
    fun addCoapplicant(applicationId: String) {
        // A name or email that was never set with non-blank text becomes an empty string in the
        // invite.
        val coapplicantInput = InviteCoapplicantInput(
            email = addCoApplicantEmail ?: "",
            firstName = addCoApplicantFirstName ?: "",
            lastName = addCoApplicantLastName ?: ""
        )
        viewModelScope.launch(
            context = householdInfoDialogExceptionHandler,
        ) {
            val result = householdInfoRepository.addCoapplicant(
                coapplicantInput = coapplicantInput,
                applicationId = applicationId
            )
            when (result) {
                is Result.ApiError -> {
                    _coapplicantErrorMessageId.postValue(R.string.something_went_wrong)
                }

                is Result.NetworkError -> {
                    _coapplicantErrorMessageId.postValue(R.string.network_connection_error)
                }

                is Result.Success -> _addCoapplicantSuccess.postValue(Unit)
            }
        }
    }

    fun deleteCoapplicant(applicationId: String, coapplicantId: String) {
        // Set to Loading before the launch, so observers see progress at once. The flow then ends
        // as Success, or as an Error that separates network failures from other failures.
        _deleteCoApplicantStatus.value = Status.Loading
        viewModelScope.launch(
            context = householdInfoDialogExceptionHandler,
        ) {
            val result = householdInfoRepository.deleteCoapplicant(
                applicationId = applicationId,
                coapplicantId = coapplicantId
            )

            when (result) {
                is Result.ApiError -> {
                    _deleteCoApplicantStatus.value = Status.Error(StatusError.GeneralError)
                }

                is Result.NetworkError -> {
                    _deleteCoApplicantStatus.value = Status.Error(StatusError.NetworkError)
                }

                is Result.Success -> {
                    _deleteCoApplicantStatus.value = Status.Success(Unit)
                }
            }
        }
    }


    /**
     * Retrieves the progress status of a rental application in the form of Section statuses.
     *
     * @param listingAlias The alias of the listing the rental application belongs to.
     * @param applicationId The unique identifier of the rental application whose progress status is being retrieved.
     *
     */
    fun getSectionProgressStatus(listingAlias: String, applicationId: String) {
        // This handler is built without a dispatcher argument, and its fallback sets the progress
        // state to Error.
        viewModelScope.launch(
            context = buildCoroutineException {
                _sectionProgressState.value = ScreeningUiState.Error
            }
        ) {
            // Loading is set inside the coroutine on every call, so a retry shows Loading again
            // before its result.
            _sectionProgressState.value = ScreeningUiState.Loading

            when (val result = sectionStatusUseCase.getSectionProgress(
                listingAlias = listingAlias,
                applicationId = applicationId
            )) {
                is Result.ApiError -> {
                    _sectionProgressState.value = ScreeningUiState.Error
                }

                // NetworkError is matched as a single object, while ApiError and Success are
                // matched by type; both failure cases give the same Error state.
                Result.NetworkError -> {
                    _sectionProgressState.value = ScreeningUiState.Error
                }

                is Result.Success -> {
                    _sectionProgressState.value = ScreeningUiState.Content(result.data)
                }
            }
        }
    }

    fun getUserEmail() {
        viewModelScope.launch(
            context = householdInfoExceptionHandler,
        ) {
            // Any result other than Success reports Error, with no distinction between API and
            // network failures.
            val result = allApplicationsRepository.getUser()
            when (result) {
                is Result.Success -> {
                    _getUserEmailResult.postValue(
                        GetUserEmailResult.Success(
                            result.data.response?.email ?: ""
                        )
                    )
                }

                else -> {
                    _getUserEmailResult.postValue(GetUserEmailResult.Error)
                }
            }
        }
    }
}
