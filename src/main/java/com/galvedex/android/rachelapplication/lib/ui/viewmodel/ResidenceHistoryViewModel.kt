/*
 * Holds the editable form state for the residence history step of a rental application and moves
 * it between Compose UI fields and backend GraphQL inputs. getResidenceHistory loads the saved
 * answers and the section progress in parallel. It copies the answers into the state fields
 * through the same setters the UI uses, then publishes an ApplicationUIState. Each save method
 * builds its input from the current field values when it is called and sends it through
 * ResidenceHistoryRepository. The outcome is reported through LiveData events or the base class's
 * short message. Past residences are sent as one whole list, built from the list cached at the
 * last load plus the entry being added or edited, so a load must come before a past-residence
 * save.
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
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.PastResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.Section
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.toBulkResidenceInput
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphResidenceType
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkResidenceInput
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddressInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceInput
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.digitsOnlyString
import unnamed.formatToUSPhoneNumber
import unnamed.getCurrencyFormatted
import unnamed.getDollarAmountString
import unnamed.postSingleEvent
import unnamed.presentIfNotNullOrBlank
import unnamed.removeCurrencyFormatting
import unnamed.removeUSCountryCode

/**
 * featureFlagProvider may be null, in which case updateGroup1Status always reports false; the
 * other dependencies are used directly by the load and save methods below.
 */
class ResidenceHistoryViewModel(
    internal val residenceHistoryRepository: ResidenceHistoryRepository,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val sectionLandingDestinationUseCase: SectionLandingDestinationUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {
    /**
     * Stays Loading until getResidenceHistory finishes; if that coroutine throws, it is never
     * updated and only the short message is posted.
     */
    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Null until getDestinationStatus finishes, then holds the computed destination, or Retry if
     * the lookup threw.
     */
    private val _sectionLandingDestination = MutableStateFlow<SectionLandingDestination?>(null)
    val sectionLandingDestination = _sectionLandingDestination.asStateFlow()

    /**
     * Starts false and falls back to false when the flag lookup throws or no provider was given.
     */
    private val _shouldShowGroup1 = MutableStateFlow(false)
    val shouldShowGroup1 = _shouldShowGroup1.asStateFlow()

    /**
     * Carries the SaveTriggerSource of the last successful current-residence or move-in-date save,
     * so an observer can tell which action finished; clearSaveAnswers resets it to null.
     */
    private val _saveAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val saveAnswersSuccess: LiveData<SaveTriggerSource> = _saveAnswersSuccess

    /**
     * One-shot signal that the whole past-residence list was replaced successfully; reset together
     * with the delete signal by clearPastHome.
     */
    private val _savePastHomeSuccess = MutableLiveData<Unit>()
    val savePastHomeSuccess: LiveData<Unit> = _savePastHomeSuccess

    /**
     * One-shot signal that deletePastResidence succeeded; observers must ignore the null that
     * clearPastHome writes.
     */
    private val _deletePastHomeSuccess = MutableLiveData<Unit>()
    val deletePastHomeSuccess: LiveData<Unit> = _deletePastHomeSuccess

    /**
     * String resource id shown inside the past-home dialog, kept apart from the screen-level short
     * message so savePastResidence failures appear in the dialog; null means no error.
     */
    protected val _pastHomeErrorMessageId = MutableLiveData<Int?>()
    val pastHomeErrorMessageId: LiveData<Int?> = _pastHomeErrorMessageId

    /**
     * Used by the load, current-residence, move-in-date and delete coroutines: any uncaught
     * exception posts the generic "something went wrong" id through the base class's short
     * message.
     */
    private val residenceHistoryExceptionHandler =
        buildCoroutineException(dispatcherProvider.io) { postSingleEvent(_shortMessageId, R.string.something_went_wrong) }

    /**
     * Used only by savePastResidence, so a thrown exception surfaces as the dialog error instead
     * of the screen-level message.
     */
    private val pastHomeDialogExceptionHandler =
        buildCoroutineException(dispatcherProvider.io) { _pastHomeErrorMessageId.postValue(R.string.something_went_wrong) }

    // State variables for Current Residence
    var currentResidenceType by mutableStateOf(ResidenceType.RENT)
    var currentResidenceState by mutableStateOf("")
    /**
     * Dates are held as epoch milliseconds from Date.time; null means unset, and the *DateInput
     * helpers below also treat 0 as unset.
     */
    var currentResidenceStartDate by mutableStateOf<Long?>(null)
    /**
     * Holds only the digits left by setCurrentHomeMonthlyPayment, with no currency symbol or
     * separators.
     */
    var currentResidenceMonthlyPayment by mutableStateOf("")
    var currentResidenceDescription by mutableStateOf("")

    // Current Residence Address
    var currentResidenceStreet by mutableStateOf("")
    var currentResidenceCity by mutableStateOf("")
    var currentResidenceZip by mutableStateOf("")

    // Current Residence Landlord
    var currentResidenceLandlordName by mutableStateOf("")
    var currentResidenceLandlordEmail by mutableStateOf("")
    var currentResidenceLandlordPhone by mutableStateOf("")

    var reasonForMoving by mutableStateOf("")

    // State variables for Past Residence
    var pastResidenceType by mutableStateOf(ResidenceType.RENT)
    var pastResidenceState by mutableStateOf("")
    var pastResidenceStreet by mutableStateOf("")
    var pastResidenceCity by mutableStateOf("")
    var pastResidenceZip by mutableStateOf("")
    var pastResidenceStartDate by mutableStateOf<Long?>(null)
    var pastResidenceEndDate by mutableStateOf<Long?>(null)
    var pastResidenceDescription by mutableStateOf("")

    // Past Residence Landlord
    var pastResidenceLandlordName by mutableStateOf("")
    var pastResidenceLandlordEmail by mutableStateOf("")
    var pastResidenceLandlordPhone by mutableStateOf("")

    // Others
    var moveInDate by mutableStateOf<Long?>(null)
    var isMoveInDateFlexible by mutableStateOf(false)

    /**
     * Past residences from the last successful load, replaced as a whole by updateData and never
     * edited in place; getBulkResidenceInput uses it as the base list. It is refreshed only by
     * getResidenceHistory, so after a save or delete it keeps its old contents until the next
     * load.
     */
    private var allPastResidence: MutableList<PastResidence> = mutableListOf()

    fun setCurrentHomeType(newType: ResidenceType) {
        currentResidenceType = newType
    }

    fun setCurrentHomeStreet(newStreet: String) {
        currentResidenceStreet = newStreet
    }

    fun setCurrentHomeCity(newCity: String) {
        currentResidenceCity = newCity
    }

    fun updateCurrentHomeState(newState: String) {
        currentResidenceState = newState
    }

    fun setCurrentHomeZip(newZip: String) {
        currentResidenceZip = newZip
    }

    fun setCurrentHomeStartDate(newStartDate: Long?) {
        currentResidenceStartDate = newStartDate
    }

    /**
     * Strips currency formatting first and then every non-digit, so the stored value can be parsed
     * by currentResidenceMonthlyPaymentInput.
     */
    fun setCurrentHomeMonthlyPayment(newMonthlyPayment: String) {
        val sanitizedPayment = newMonthlyPayment
            .removeCurrencyFormatting()
            .digitsOnlyString()
        currentResidenceMonthlyPayment = sanitizedPayment
    }

    fun setCurrentHomeDescription(newDescription: String) {
        currentResidenceDescription = newDescription
    }

    fun updateReasonForMoving(newReason: String) {
        reasonForMoving = newReason
    }

    /**
     * A blank name is ignored rather than stored, so when updateData passes "" for a missing
     * manager the previously held name stays in place.
     */
    fun setCurrentHomeLandlordName(newLandlordName: String) {
        if (newLandlordName.isNotBlank()) {
            currentResidenceLandlordName = newLandlordName
        }
    }

    /**
     * Same blank-skipping rule as the landlord name: an empty email never overwrites the current
     * value.
     */
    fun setCurrentHomeLandlordEmail(newLandlordEmail: String) {
        if (newLandlordEmail.isNotBlank()) {
            currentResidenceLandlordEmail = newLandlordEmail
        }
    }

    /**
     * Blank input is ignored; otherwise the US country code is removed before storing, so the
     * field holds the local number that getCurrentResidenceManagerContact later formats.
     */
    fun setCurrentHomeLandlordPhone(newLandlordPhone: String) {
        if (newLandlordPhone.isNotBlank()) {
            currentResidenceLandlordPhone = newLandlordPhone.removeUSCountryCode()
        }
    }

    fun updateMoveInDate(newMoveInDate: Long?) {
        moveInDate = newMoveInDate
    }

    fun updateMoveInDateFlexible(newIsMoveInDateFlexible: Boolean) {
        isMoveInDateFlexible = newIsMoveInDateFlexible
    }

    fun setPastHomeType(newType: ResidenceType) {
        pastResidenceType = newType
    }

    fun setPastHomeStreet(newStreet: String) {
        pastResidenceStreet = newStreet
    }

    fun setPastHomeCity(newCity: String) {
        pastResidenceCity = newCity
    }

    fun updatePastHomeState(newState: String) {
        pastResidenceState = newState
    }

    fun setPastHomeZip(newZip: String) {
        pastResidenceZip = newZip
    }

    fun setPastHomeStartDate(newStartDate: Long?) {
        pastResidenceStartDate = newStartDate
    }

    /**
     * An end date of null or 0 is sent as absent by pastResidenceEndDateInput.
     */
    fun setPastHomeEndDate(newEndDate: Long?) {
        pastResidenceEndDate = newEndDate
    }

    fun setPastHomeDescription(newDescription: String) {
        pastResidenceDescription = newDescription
    }

    /**
     * Unlike the current-home landlord setters, the past-home ones accept blank values, so Edit
     * mode can clear out details left from an earlier entry.
     */
    fun setPastHomeLandlordName(newLandlordName: String) {
        pastResidenceLandlordName = newLandlordName
    }

    fun setPastHomeLandlordEmail(newLandlordEmail: String) {
        pastResidenceLandlordEmail = newLandlordEmail
    }

    /**
     * The country code is removed on the way in; getPastResidenceManagerContact applies US
     * formatting on the way out.
     */
    fun setPastHomeLandlordPhone(newLandlordPhone: String) {
        pastResidenceLandlordPhone = newLandlordPhone.removeUSCountryCode()
    }

    /**
     * Puts the listed fields back to their defaults: type RENT, empty text, null dates and a
     * non-flexible move-in date. allPastResidence and fields not listed here keep their values.
     */
    fun resetData() {
        currentResidenceType = ResidenceType.RENT
        currentResidenceState = ""
        currentResidenceStartDate = null
        currentResidenceMonthlyPayment = ""
        currentResidenceDescription = ""

        reasonForMoving = ""
        moveInDate = null
        isMoveInDateFlexible = false

        pastResidenceType = ResidenceType.RENT
        pastResidenceStreet = ""
        pastResidenceCity = ""
        pastResidenceState = ""
        pastResidenceState = ""
        pastResidenceZip = ""
        pastResidenceStartDate = null
        pastResidenceEndDate = null
        pastResidenceDescription = ""

        pastResidenceLandlordName = ""
        pastResidenceLandlordEmail = ""
        pastResidenceLandlordPhone = ""
    }

    /**
     * LiveData hands its latest value to every new observer, so writing null keeps an already
     * handled save from firing again; as setValue, this must be called on the main thread.
     */
    fun clearSaveAnswers() {
        _saveAnswersSuccess.value = null
    }

    /**
     * Clears the dialog error with setValue, so it needs the main thread, like the other clear
     * methods.
     */
    fun clearPastHomeErrorMessageId() {
        _pastHomeErrorMessageId.value = null
    }

    /**
     * Resets both past-home signals at once, so a later dialog does not see an old save or delete
     * result.
     */
    fun clearPastHome() {
        _savePastHomeSuccess.value = null
        _deletePastHomeSuccess.value = null
    }

    /**
     * The flag read happens in viewModelScope; if it throws, the handler writes false so the group
     * stays hidden.
     */
    fun updateGroup1Status() {
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.main) { _shouldShowGroup1.value = false }) {
            _shouldShowGroup1.value = featureFlagProvider?.isGroup1UpdatesEnabled() ?: false
        }
    }

    /**
     * Asks the use case where the ResidenceHistoryInfo section should land for this application;
     * any exception turns the result into SectionLandingDestination.Retry instead of leaving it
     * null.
     */
    fun getDestinationStatus(
        listingAlias: String,
        applicationId: String
    ) {
        viewModelScope.launch(
            buildCoroutineException {
                _sectionLandingDestination.update {
                    SectionLandingDestination.Retry
                }
            }
        ) {
            _sectionLandingDestination.update {
                sectionLandingDestinationUseCase.getDestination(
                    listingAlias,
                    applicationId,
                    Section.ResidenceHistoryInfo
                )
            }
        }
    }

    /**
     * Loads the application answers and section progress at the same time. The UI becomes Success
     * only when both calls return Result.Success and the response carries data. For example, an
     * ApiError with code BROWNOUT gives BrownoutError with the server message, any other ApiError
     * gives GenericError, and a Success response paired with a failed progress call also gives
     * GenericError.
     */
    fun getResidenceHistory(
        listingAlias: String,
        applicationId: String
    ) {
        viewModelScope.launch(residenceHistoryExceptionHandler) {
            // Both async children run in the launch's scope, so an exception in one cancels the
            // other and reaches the launch's handler; uiState is then left unchanged.
            val responseDeferred = async(residenceHistoryExceptionHandler) {
                fetchResponseDeferred(applicationId, listingAlias)
            }
            val sectionStatusDeferred = async(residenceHistoryExceptionHandler) {
                sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
            }
            // Awaiting in this order does not serialize the work, because both requests were
            // already started above.
            val response = responseDeferred.await()
            val sectionStatus = sectionStatusDeferred.await()

            if (response is Result.Success && sectionStatus is Result.Success) {
                val applicationDataResponse = response.data
                // The form fields are filled before the Success state is published, so a screen
                // reacting to Success reads the loaded values; a null data block falls through to
                // GenericError.
                _uiState.value = applicationDataResponse.data?.let { applicationData ->
                    updateData(applicationData.rentalApplication?.answers)
                    ApplicationUIState.Success(applicationData, sectionStatus.data)
                } ?: ApplicationUIState.GenericError
            } else if (response is Result.ApiError) {
                _uiState.value =
                    if (response.error?.code == ErrorCode.BROWNOUT) {
                        // error is known to be non-null here because its code has just matched
                        // BROWNOUT.
                        ApplicationUIState.BrownoutError(response.error!!.message)
                    } else {
                        ApplicationUIState.GenericError
                    }
            } else {
                _uiState.value = ApplicationUIState.GenericError
            }
        }
    }

    /**
     * Prepares the past-home fields for the dialog. Add only sets the type, defaulting to RENT,
     * and leaves every other past-home field as it is. Edit copies each value of the chosen
     * residence through the setters, turning missing values into "" or null so nothing from a
     * previous entry remains.
     */
    fun updateDataFromBuilder(builderMode: PastResidenceBuilderMode) {
        when (builderMode) {
            is PastResidenceBuilderMode.Add -> {
                setPastHomeType(builderMode.residenceType ?: ResidenceType.RENT)
            }
            is PastResidenceBuilderMode.Edit -> {
                val pastResidence = builderMode.pastResidence
                setPastHomeType(pastResidence.type ?: ResidenceType.RENT)
                setPastHomeStreet(pastResidence.address?.street ?: "")
                setPastHomeCity(pastResidence.address?.city ?: "")
                setPastHomeZip(pastResidence.address?.zip ?: "")
                updatePastHomeState(pastResidence.address?.state ?: "")
                setPastHomeStartDate(pastResidence.startDate?.time)
                setPastHomeEndDate(pastResidence.endDate?.time)
                setPastHomeDescription(pastResidence.description ?: "")
                setPastHomeLandlordName(pastResidence.manager?.name ?: "")
                setPastHomeLandlordEmail(pastResidence.manager?.email ?: "")
                setPastHomeLandlordPhone(pastResidence.manager?.phone ?: "")
            }
        }
    }

    /**
     * Copies loaded answers into the state fields. When answers is null, every field falls back to
     * its default and the cache becomes empty. The current landlord setters skip blanks, so a
     * missing manager does not clear landlord values already held.
     */
    private fun updateData(rentalAnswers: Answers?) {
        val currentResidence = rentalAnswers?.currentResidence
        val pastResidence = rentalAnswers?.pastResidences
        // Null entries in the server list are dropped, and the result is a fresh mutable copy
        // rather than the response's list.
        allPastResidence = (pastResidence?.filterNotNull().orEmpty()).toMutableList()

        setCurrentHomeType(currentResidence?.type ?: ResidenceType.RENT)
        setCurrentHomeStreet(currentResidence?.address?.street ?: "")
        setCurrentHomeCity(currentResidence?.address?.city ?: "")
        setCurrentHomeZip(currentResidence?.address?.zip ?: "")
        updateCurrentHomeState(currentResidence?.address?.state ?: "")
        setCurrentHomeStartDate(currentResidence?.startDate?.time)
        setCurrentHomeMonthlyPayment(currentResidence?.monthlyPayment?.getDollarAmountString() ?: "")
        setCurrentHomeDescription(currentResidence?.description ?: "")

        setCurrentHomeLandlordName(currentResidence?.manager?.name ?: "")
        setCurrentHomeLandlordEmail(currentResidence?.manager?.email ?: "")
        setCurrentHomeLandlordPhone(currentResidence?.manager?.phone?.removeUSCountryCode() ?: "")

        updateReasonForMoving(rentalAnswers?.reasonForMoving ?: "")

        updateMoveInDate(rentalAnswers?.moveInDate?.time)
        updateMoveInDateFlexible(rentalAnswers?.isMoveInDateFlexible ?: false)
    }

    /**
     * Builds the full list for replacePastResidences. For example, with cached ids a and b, Add
     * returns [a, b, new entry with id Present(null)], and Edit of b returns [a, b with the new
     * input]. If the edited id is not in the cache, the list is returned unchanged and the edit is
     * not included.
     */
    private fun getBulkResidenceInput(builderMode: PastResidenceBuilderMode): List<BulkResidenceInput> {
        // Step 1: Create the list of BulkResidenceInput from all existing past residences
        val bulkResidenceList = allPastResidence
            .map { it.toBulkResidenceInput() }
            .toMutableList() // Make it mutable to allow modifications

        // Step 2: Build the ResidenceInput object from the current state
        val type = pastResidenceType.toGraphResidenceType()
        // Always present, even when all four address parts are blank; see
        // getPastResidenceAddressInfo.
        val address = getPastResidenceAddressInfo()

        // The manager is sent only for RENT and the description only for OTHER, so values typed
        // under another type are left out of the request.
        val manager = when (pastResidenceType) {
            ResidenceType.RENT -> getPastResidenceManagerContact()
            else -> Optional.Absent
        }

        val description = when (pastResidenceType) {
            ResidenceType.OTHER -> Optional.presentIfNotNullOrBlank(pastResidenceDescription)
            else -> Optional.Absent
        }

        // Dates of null or 0 become Optional.Absent here.
        val startDate = pastResidenceStartDateInput()
        val endDate = pastResidenceEndDateInput()

        val newResidenceInput = ResidenceInput(
            address = address,
            description = description,
            endDate = endDate,
            manager = manager,
            startDate = startDate,
            type = type
        )

        // Step 3: Modify the list based on the builder mode
        when (builderMode) {
            is PastResidenceBuilderMode.Add -> {
                // For "Add", wrap the new input in a BulkResidenceInput and add it to the list
                val newBulkInput = BulkResidenceInput(
                    id = Optional.Present(null),
                    input = newResidenceInput
                )
                // The null id marks this entry as new, unlike the existing entries, which keep
                // their server ids.
                bulkResidenceList.add(newBulkInput)
            }
            is PastResidenceBuilderMode.Edit -> {
                // For "Edit", find the item in the list by its ID and replace it
                val editedId = builderMode.pastResidence.id
                // Matches on the id unwrapped from its Optional, so an entry whose id is Absent or
                // null never matches.
                val indexToEdit = bulkResidenceList.indexOfFirst { it.id.getOrNull() == editedId }

                if (indexToEdit != -1) {
                    // copy keeps the existing id and replaces only the residence input.
                    bulkResidenceList[indexToEdit] = bulkResidenceList[indexToEdit].copy(input = newResidenceInput)
                }
            }
        }

        return bulkResidenceList
    }

    /**
     * Returns Absent for null or 0; otherwise it wraps the millisecond value in a Date and
     * converts it with toGraphDateString. For example, null gives Absent, 0L gives Absent, and any
     * other value gives Present with the formatted date.
     */
    private fun moveInDateInput(): Optional<String> {
        return moveInDate?.takeIf { it != 0L }?.let {
            Optional.Present(Date(it).toGraphDateString())
        } ?: Optional.Absent
    }

    private fun currentResidenceStartDateInput(): Optional<String> {
        return currentResidenceStartDate?.takeIf { it != 0L }?.let {
            Optional.Present(Date(it).toGraphDateString())
        } ?: Optional.Absent
    }

    private fun pastResidenceStartDateInput(): Optional<String> {
        return pastResidenceStartDate?.takeIf { it != 0L }?.let {
            Optional.Present(Date(it).toGraphDateString())
        } ?: Optional.Absent
    }

    private fun pastResidenceEndDateInput(): Optional<String> {
        return pastResidenceEndDate?.takeIf { it != 0L }?.let {
            Optional.Present(Date(it).toGraphDateString())
        } ?: Optional.Absent
    }

    /**
     * The float parse only checks that the string is a number; the raw digit string is what gets
     * sent. For example, "1200" parses to 1200.0, formats to non-blank text, and is sent as
     * Present("1200"), while "" fails to parse and gives Absent.
     */
    private fun currentResidenceMonthlyPaymentInput(): Optional<String> {
        val formattedMonthlyPayment = currentResidenceMonthlyPayment.toFloatOrNull()?.getCurrencyFormatted() ?: ""
        return if (formattedMonthlyPayment.isNotBlank())
            Optional.Present(currentResidenceMonthlyPayment)
        else
            Optional.Absent
    }

    /**
     * Each address part is Present only when non-blank. The address object itself is always
     * non-null, so presentIfNotNull always returns Present; an all-blank address goes out as an
     * object whose fields are all absent.
     */
    private fun getCurrentResidenceAddressInfo(): Optional<RentalApplicationAddressInput> {
        val street = Optional.presentIfNotNullOrBlank(currentResidenceStreet)
        val city = Optional.presentIfNotNullOrBlank(currentResidenceCity)
        val state = Optional.presentIfNotNullOrBlank(currentResidenceState)
        val zip = Optional.presentIfNotNullOrBlank(currentResidenceZip)

        return Optional.presentIfNotNull(
            RentalApplicationAddressInput(
                city = city,
                state = state,
                street = street,
                zip = zip
            )
        )
    }

    /**
     * Same rules as the current-residence address, applied to the past-residence fields.
     */
    private fun getPastResidenceAddressInfo(): Optional<RentalApplicationAddressInput> {
        val street = Optional.presentIfNotNullOrBlank(pastResidenceStreet)
        val city = Optional.presentIfNotNullOrBlank(pastResidenceCity)
        val state = Optional.presentIfNotNullOrBlank(pastResidenceState)
        val zip = Optional.presentIfNotNullOrBlank(pastResidenceZip)

        return Optional.presentIfNotNull(
            RentalApplicationAddressInput(
                city = city,
                state = state,
                street = street,
                zip = zip
            )
        )
    }

    /**
     * A blank reason, including one made only of spaces, is sent as Absent; any other value is
     * sent exactly as entered, without trimming.
     */
    private fun reasonForMovingInput(): Optional<String> {
        val reason = if (reasonForMoving.isNotBlank()) reasonForMoving else null
        return reason?.let {
            Optional.Present(reasonForMoving)
        } ?: Optional.Absent
    }

    /**
     * A non-blank phone is converted to US format before sending, while a blank one stays blank
     * and becomes Absent. As with the address, the contact object is always Present, even when all
     * three fields are absent.
     */
    private fun getCurrentResidenceManagerContact(): Optional<ManagerContactInfoInput> {
        val email = Optional.presentIfNotNullOrBlank(currentResidenceLandlordEmail)
        val fullName = Optional.presentIfNotNullOrBlank(currentResidenceLandlordName)
        val phone = Optional.presentIfNotNullOrBlank(
            currentResidenceLandlordPhone.takeIf { it.isNotBlank() }?.formatToUSPhoneNumber() ?: currentResidenceLandlordPhone
        )

        return Optional.presentIfNotNull(
            ManagerContactInfoInput(
                email = email,
                name = fullName,
                phone = phone
            )
        )
    }

    /**
     * Mirrors the current-residence contact builder for the past-home landlord fields.
     */
    private fun getPastResidenceManagerContact(): Optional<ManagerContactInfoInput> {
        val email = Optional.presentIfNotNullOrBlank(pastResidenceLandlordEmail)
        val fullName = Optional.presentIfNotNullOrBlank(pastResidenceLandlordName)
        val phone = Optional.presentIfNotNullOrBlank(
            pastResidenceLandlordPhone.takeIf { it.isNotBlank() }?.formatToUSPhoneNumber() ?: pastResidenceLandlordPhone
        )

        return Optional.presentIfNotNull(
            ManagerContactInfoInput(
                email = email,
                name = fullName,
                phone = phone
            )
        )
    }

    /**
     * The default input is built from the state fields at call time, so the form must be up to
     * date before calling. Success posts the trigger source, while ApiError and NetworkError post
     * different short-message ids.
     */
    fun saveCurrentResidence(
        triggerSource: SaveTriggerSource,
        applicationId: String,
        currentResidenceInput: AnswersInput = getCurrentResidenceInput()
    ) {
        viewModelScope.launch(residenceHistoryExceptionHandler) {
            when (val response = residenceHistoryRepository.saveCurrentResidence(applicationId, currentResidenceInput)) {
                is Result.ApiError -> postSingleEvent(_shortMessageId, R.string.something_went_wrong)
                is Result.NetworkError -> postSingleEvent(_shortMessageId, R.string.network_connection_error)
                is Result.Success -> _saveAnswersSuccess.postValue(triggerSource)
            }
        }
    }

    /**
     * The residence is always Present. The reason for moving is sent only for RENT or OWN, so it
     * is absent for any other residence type.
     */
    private fun getCurrentResidenceInput(): AnswersInput {
        val type = currentResidenceType.toGraphResidenceType()
        val address = getCurrentResidenceAddressInfo()

        val manager = when (currentResidenceType) {
            ResidenceType.RENT -> getCurrentResidenceManagerContact()
            else -> Optional.Absent
        }

        val description = when (currentResidenceType) {
            ResidenceType.OTHER -> Optional.presentIfNotNullOrBlank(currentResidenceDescription)
            else -> Optional.Absent
        }

        val startDate = currentResidenceStartDateInput()
        val monthlyPayment = currentResidenceMonthlyPaymentInput()

        val residenceInput = Optional.presentIfNotNull(ResidenceInput(
            address = address,
            description = description,
            manager = manager,
            monthlyPayment = monthlyPayment,
            startDate = startDate,
            type = type
        ))

        val reasonForMoving = when (currentResidenceType) {
            ResidenceType.RENT, ResidenceType.OWN -> reasonForMovingInput()
            else -> Optional.Absent
        }

        return AnswersInput(
            currentResidence = residenceInput,
            reasonForMoving = reasonForMoving
        )
    }

    /**
     * Like saveCurrentResidence, the default input reflects the move-in fields at the moment of
     * the call, and success posts the same kind of SaveTriggerSource event.
     */
    fun saveMoveInDate(
        triggerSource: SaveTriggerSource,
        applicationId: String,
        moveInDateInput: AnswersInput = getMoveInDateAnswerInput()
    ) {
        viewModelScope.launch(residenceHistoryExceptionHandler) {
            when (val response = residenceHistoryRepository.saveMoveInDate(applicationId, moveInDateInput)) {
                is Result.ApiError -> postSingleEvent(_shortMessageId, R.string.something_went_wrong)
                is Result.NetworkError -> postSingleEvent(_shortMessageId, R.string.network_connection_error)
                is Result.Success -> _saveAnswersSuccess.postValue(triggerSource)
            }
        }
    }

    /**
     * The flexible flag is always Present, so false is sent explicitly rather than omitted.
     */
    private fun getMoveInDateAnswerInput(): AnswersInput {
        return AnswersInput(
            isMoveInDateFlexible = Optional.Present(isMoveInDateFlexible),
            moveInDate = moveInDateInput()
        )
    }

    /**
     * Sends the whole merged list built by getBulkResidenceInput, not just the changed entry.
     * Failures go to the dialog error LiveData, so the dialog can show them while it stays open.
     */
    fun savePastResidence(
        applicationId: String,
        builderMode: PastResidenceBuilderMode,
        bulkResidenceInputs: List<BulkResidenceInput> = getBulkResidenceInput(builderMode)
    ) {
        viewModelScope.launch(pastHomeDialogExceptionHandler) {
            when (val response = residenceHistoryRepository.replacePastResidences(applicationId, bulkResidenceInputs)) {
                is Result.ApiError -> _pastHomeErrorMessageId.postValue(R.string.something_went_wrong)
                is Result.NetworkError -> _pastHomeErrorMessageId.postValue(R.string.network_connection_error)
                is Result.Success -> _savePastHomeSuccess.postValue(Unit)
            }
        }
    }

    /**
     * Deletes one past residence by id; results use the screen-level short message and the delete
     * signal.
     */
    fun deletePastResidence(
        applicationId: String,
        pastResidenceId: String
    ) {
        viewModelScope.launch(residenceHistoryExceptionHandler) {
            when (val response = residenceHistoryRepository.deletePastResidence(applicationId, pastResidenceId)) {
                is Result.ApiError -> postSingleEvent(_shortMessageId, R.string.something_went_wrong)
                is Result.NetworkError -> postSingleEvent(_shortMessageId, R.string.network_connection_error)
                is Result.Success -> _deletePastHomeSuccess.postValue(Unit)
            }
        }
    }
}
