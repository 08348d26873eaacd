/*
 * Holds the form state and server calls for the income-history section of a rental application,
 * which covers current incomes, past jobs and the documents attached to incomes. getIncomeHistory
 * loads the answers and section progress into uiState, and updateData caches the saved incomes and
 * past jobs. The editable fields are filled by updateDataFromBuilder or updateCurrentNewIncome and
 * changed by the update setters. saveCurrentIncome and savePastJob each rebuild the full cached
 * list as bulk inputs, swap in or append the edited entry, and send the whole list to the
 * repository. Document uploads go through getZDocsUserToken and then uploadUsingZDocs, which adds
 * message tokens to messageTokenList; the next saveCurrentIncome sends those tokens with the
 * income. A load must finish before a save, because a save against an empty cache sends only the
 * entry being edited.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.Document
import com.galvedex.android.rachelapplication.lib.data.model.response.Employer
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetZDocsTokenResult
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.repository.IncomeHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.Section
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.ZDocsUploadFailedException
import com.galvedex.android.rachelapplication.lib.utils.toBulkCurrentIncomeInput
import com.galvedex.android.rachelapplication.lib.utils.toBulkPastJobInput
import com.galvedex.android.rachelapplication.lib.utils.toDocumentInput
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphIncomeType
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkPastJobInput
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.DocumentInput
import com.galvedex.android.webservices.queries.zggraph.type.EmployerInput
import com.galvedex.android.webservices.queries.zggraph.type.PastJobInput
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.digitsOnlyString
import unnamed.formatCurrencyString
import unnamed.formatToUSPhoneNumber
import unnamed.getDollarAmountString
import unnamed.postSingleEvent
import unnamed.presentIfNotNullOrBlank
import unnamed.removeCurrencyFormatting
import unnamed.removeUSCountryCode

/**
 * errorReportListener and featureFlagProvider may be null. Every use in this class either goes
 * through a safe call or checks for null first, so with no listener the log methods do nothing and
 * with no provider the feature flags read false.
 */
class IncomeHistoryViewModel(
    internal val incomeHistoryRepository: IncomeHistoryRepository,
    private val telemetryHandler: IncomeHistoryTelemetryHandler,
    private val errorReportListener: ApplicationErrorReportListener?,
    val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val sectionLandingDestinationUseCase: SectionLandingDestinationUseCase,
    private val dispatcherProvider: DispatcherProvider,
    val zDocs: ZDocs,
) : BaseViewModel() {
    /**
     * A var so that resetUIState can swap in a new flow. It starts at Loading, and
     * getIncomeHistory moves it to Success, BrownoutError or GenericError.
     */
    private var _uiState =
        MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    /**
     * resetUIState replaces this reference with a new flow, so a collector of the old flow
     * receives nothing more and must collect uiState again after a reset.
     */
    var uiState: StateFlow<ApplicationUIState> = _uiState.asStateFlow()
        private set

    /**
     * Stays null until getDestinationStatus completes. It is set to Retry when that call throws.
     */
    private val _sectionLandingDestination =
        MutableStateFlow<SectionLandingDestination?>(null)
    val sectionLandingDestination = _sectionLandingDestination.asStateFlow()

    /**
     * Carries the SaveTriggerSource of the save that succeeded, so observers can tell an auto-save
     * from other triggers. clearCurrentIncome sets it back to null.
     */
    private val _saveCurrentIncomeSuccess = MutableLiveData<SaveTriggerSource>()
    val saveCurrentIncomeSuccess: LiveData<SaveTriggerSource> = _saveCurrentIncomeSuccess

    private val _deleteCurrentIncomeSuccess = MutableLiveData<Unit>()
    val deleteCurrentIncomeSuccess: LiveData<Unit> = _deleteCurrentIncomeSuccess

    /**
     * Receives resource ids from saveCurrentIncome failures and from
     * currentIncomeDialogExceptionHandler. Both clearCurrentIncomeErrorMessageId and
     * clearPastJobErrorMessageId reset it to null.
     */
    protected val _currentIncomeErrorMessageId = MutableLiveData<Int>()
    val currentIncomeErrorMessageId: LiveData<Int> = _currentIncomeErrorMessageId

    private val _savePastJobSuccess = MutableLiveData<Unit>()
    val savePastJobSuccess: LiveData<Unit> = _savePastJobSuccess

    private val _deletePastJobSuccess = MutableLiveData<Unit>()
    val deletePastJobSuccess: LiveData<Unit> = _deletePastJobSuccess

    /**
     * Receives resource ids from savePastJob failures and from pastJobDialogExceptionHandler.
     */
    protected val _pastJobErrorMessageId = MutableLiveData<Int>()
    val pastJobErrorMessageId: LiveData<Int> = _pastJobErrorMessageId

    /**
     * Only the two upload-completion callbacks read this. It is written with postValue, so a new
     * value becomes visible only after the main thread runs the posted task.
     */
    private val _cancelUpload = MutableLiveData<Boolean>()

    /**
     * Used by the loading, delete, token and document-delete coroutines. An uncaught exception
     * shows the generic message through the base class's _shortMessageId event instead of touching
     * any income-specific LiveData.
     */
    private val incomeHistoryExceptionHandler =
        buildCoroutineException(dispatcherProvider.io) {
            postSingleEvent(
                _shortMessageId,
                R.string.something_went_wrong,
            )
        }

    /**
     * False until updateGroup1Status finishes. It also stays false when the provider is missing or
     * the flag lookup throws.
     */
    private val _shouldShowGroup1 = MutableStateFlow(false)
    val shouldShowGroup1 = _shouldShowGroup1.asStateFlow()

    /**
     * Set only by checkZdocsMlKitFeatureFlag. It remains false when no flag provider is present.
     */
    private val _isZdocsMlKitEnabled = MutableStateFlow(false)
    val isZdocsMlKitEnabled = _isZdocsMlKitEnabled.asStateFlow()

    /**
     * Holds Success with the user token, or Error. A successful response with a null token also
     * counts as Error.
     */
    private val _getZDocsTokenResult = MutableLiveData<GetZDocsTokenResult>()
    val getZDocsTokenResult: LiveData<GetZDocsTokenResult> = _getZDocsTokenResult

    /**
     * Filled by deleteIncomeDocument. clearDeleteDocumentResult sets it to null so the same result
     * is not handled twice.
     */
    private val _getDeleteDocumentResult = MutableLiveData<GenericResult>()
    val getDeleteDocumentResult: LiveData<GenericResult> = _getDeleteDocumentResult

    /**
     * Filled by the upload callbacks in uploadUsingZDocs. clearDocumentUploadResult resets it to
     * null.
     */
    private val _getDocumentUploadResult = MutableLiveData<GenericResult>()
    val getDocumentUploadResult: LiveData<GenericResult> = _getDocumentUploadResult

    /**
     * Compose state holding the upload fraction from updateProgressBar, for example 0.25 for a
     * quarter done. It is reset to 0 at the start of each non-empty upload.
     */
    var documentUploadProgress by mutableStateOf(0f)

    /**
     * Used only by saveCurrentIncome, so a crash during the save appears as an error inside the
     * current-income dialog rather than as a screen-level message.
     */
    private val currentIncomeDialogExceptionHandler =
        buildCoroutineException(dispatcherProvider.io) {
            _currentIncomeErrorMessageId.postValue(R.string.something_went_wrong)
        }

    /**
     * The past-job counterpart, used only by savePastJob.
     */
    private val pastJobDialogExceptionHandler =
        buildCoroutineException(dispatcherProvider.io) {
            _pastJobErrorMessageId.postValue(R.string.something_went_wrong)
        }

    /**
     * Snapshot of the saved current incomes, replaced only by updateData. Every saveCurrentIncome
     * builds its request from this list, and after a save it is compared with the returned ids to
     * find the newly created income.
     */
    var allCurrentIncome: List<CurrentIncome> = mutableListOf()
        private set

    /**
     * Snapshot of the saved past jobs that savePastJob builds its request from. Saves and deletes
     * do not change it, so it reflects the server only after the next getIncomeHistory.
     */
    private var allPastJob: List<PastJob> = mutableListOf()

    /**
     * Id of an income that a save without a builder mode created. Later saves without a builder
     * mode update this entry instead of appending another one. Only resetData(true) clears it.
     */
    private var currentNewIncomeId by mutableStateOf("")

    /**
     * Id of an income created by a save in builder Add mode. A repeated save in Add mode, such as
     * an auto-save followed by a manual save, then updates this entry instead of creating a
     * duplicate.
     */
    var addIncomeId by mutableStateOf("")

    /**
     * Returns every form field to its default and drops any upload tokens that were never saved.
     * currentIncomeType goes back to EMPLOYMENT. currentNewIncomeId survives unless
     * shouldClearEverything is true, so a later save without a builder still targets the income it
     * created. The cached lists, uiState and upload progress are left as they are.
     */
    fun resetData(shouldClearEverything: Boolean = false) {
        if (shouldClearEverything) {
            currentNewIncomeId = ""
        }
        addIncomeId = ""
        currentIncomeType = IncomeType.EMPLOYMENT
        currentIncomeTitle = ""
        currentIncomeEmployer = ""
        currentIncomeStartDate = null
        currentIncomeMonthlyAmount = ""
        currentIncomeDocuments = arrayListOf()
        messageTokenList = arrayListOf()
        currentIncomeEmployerName = ""
        currentIncomeEmployerEmail = ""
        currentIncomeEmployerPhone = ""
        currentIncomeDescription = ""
        pastJobTitle = ""
        pastJobEmployer = ""
        pastJobStartDate = null
        pastJobEndDate = null
        pastJobEmployerName = ""
        pastJobEmployerEmail = ""
        pastJobEmployerPhone = ""
    }

    /**
     * Creates a new Loading flow instead of setting the value, so the screen can start from
     * Loading again before calling getIncomeHistory.
     */
    fun resetUIState() {
        _uiState =
            MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
        uiState = _uiState.asStateFlow()
    }

    fun handleTelemetryEvent(event: IncomeHistoryTelemetryEvent) {
        telemetryHandler.handleEvent(event)
    }

    /**
     * Each logger here records a breadcrumb and then the exception, giving the crash report a
     * readable step label. All of them do nothing when errorReportListener is null.
     */
    fun logZDocsCaptureLaunchError(exception: Exception) {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("ZDocs capture launch error"))
        errorReportListener?.logException(exception)
    }

    fun logZDocsCaptureUriProcessingError(exception: Exception) {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("ZDocs capture uri processing error"))
        errorReportListener?.logException(exception)
    }

    /**
     * There is no caught throwable on this path, so the method builds an Exception carrying the
     * same text as the breadcrumb.
     */
    fun logZdocsCaptureResultPdfError() {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("ZDocs capture activity result pdf error"))
        errorReportListener?.logException(Exception("ZDocs capture activity result pdf error"))
    }

    fun logFilePickerLaunchError(exception: Exception) {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("Android file picker launch error"))
        errorReportListener?.logException(exception)
    }

    fun logFilePickerUriProcessingError(exception: Exception) {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("Android file picker file processing error"))
        errorReportListener?.logException(exception)
    }

    /**
     * Logs only the exception, with no breadcrumb first.
     */
    fun logZDocsUploadFailure() {
        errorReportListener?.logException(ZDocsUploadFailedException("ZDocs upload failure"))
    }

    /**
     * Called only from a successful saveCurrentIncome in builder mode.
     */
    private fun updateAddIncomeId(value: String) {
        addIncomeId = value
    }

    fun clearAddIncomeId() {
        addIncomeId = ""
    }

    /**
     * Called only from a successful saveCurrentIncome without builder mode.
     */
    private fun updateCurrentNewIncomeId(value: String) {
        currentNewIncomeId = value
    }

    /**
     * Marks the upload as cancelled. Completion callbacks that see true discard their result and
     * post nothing.
     */
    fun cancelUpload() {
        _cancelUpload.postValue(true)
    }

    /**
     * Clears the cancel flag, which has to happen before the next upload or its results would be
     * ignored.
     */
    fun resetUpload() {
        _cancelUpload.postValue(false)
    }

    /**
     * The type controls what a save sends: the start date and the employer contact go out only for
     * EMPLOYMENT.
     */
    var currentIncomeType by mutableStateOf(IncomeType.EMPLOYMENT)

    fun updateCurrentIncomeType(value: IncomeType) {
        currentIncomeType = value
    }

    var currentIncomeTitle by mutableStateOf("")

    fun updateCurrentIncomeTitle(value: String) {
        currentIncomeTitle = value
    }

    var currentIncomeEmployer by mutableStateOf("")

    fun updateCurrentIncomeEmployer(value: String) {
        currentIncomeEmployer = value
    }

    /**
     * Epoch milliseconds from the date picker. Both null and 0 mean that no start date is sent.
     */
    var currentIncomeStartDate by mutableStateOf<Long?>(null)

    fun updateCurrentIncomeStartDate(value: Long?) {
        currentIncomeStartDate = value
    }

    /**
     * Replaces the attached documents with those of the matching income in freshly loaded data. If
     * the income has null documents, the list becomes empty. If no income has that id, the current
     * list is kept.
     */
    fun pullUpdatedDocuments(
        rentalApplicationData: RentalApplicationData,
        currentIncomeId: String,
    ) {
        val selected =
            rentalApplicationData.rentalApplication
                ?.answers
                ?.currentIncomes
                ?.filterNotNull()
                ?.firstOrNull { income -> income.id == currentIncomeId }

        selected?.let { curentIncome ->
            updateCurrentIncomeDocuments(curentIncome.documents ?: arrayListOf())
        }
    }

    /**
     * Fills the form from the income whose id equals currentNewIncomeId. A field is overwritten
     * only when the server value is non-null, so any field the server left null keeps its local
     * value.
     */
    fun updateCurrentNewIncome(rentalAnswers: Answers?) {
        val selected =
            rentalAnswers
                ?.currentIncomes
                ?.filterNotNull()
                ?.firstOrNull { income -> income.id == currentNewIncomeId }

        selected?.let { response ->
            response.type?.let { updateCurrentIncomeType(it) }
            response.title?.let { updateCurrentIncomeTitle(it) }
            response.employer?.organization?.let { updateCurrentIncomeEmployer(it) }
            response.startDate?.let { updateCurrentIncomeStartDate(it.time) }
            // The amount is formatted as a dollar string and then stripped again by
            // updateCurrentIncomeMonthlyAmount, so the field keeps the same form as typed input.
            response.amount?.getDollarAmountString()?.let { updateCurrentIncomeMonthlyAmount(it) }
            response.documents?.let { updateCurrentIncomeDocuments(it) }
            response.employer?.name?.let { updateCurrentIncomeEmployerName(it) }
            response.employer?.let { employer ->
                employer.email?.let { updateCurrentIncomeEmployerEmail(it) }
                // The US country code is removed here and again inside
                // updateCurrentIncomeEmployerPhone. Doing it twice leaves the result unchanged
                // when the code appears once.
                employer.phone
                    ?.removeUSCountryCode()
                    ?.let { updateCurrentIncomeEmployerPhone(it) }
            }
            response.note?.let { updateCurrentIncomeDescription(it) }
        }
    }

    /**
     * Stored as the typed value after removeCurrencyFormatting and digitsOnlyString.
     * getCurrentIncomeMonthlyPayment sends this stored string as it is.
     */
    var currentIncomeMonthlyAmount by mutableStateOf("")

    fun updateCurrentIncomeMonthlyAmount(value: String) {
        currentIncomeMonthlyAmount = value.removeCurrencyFormatting().digitsOnlyString()
    }

    var currentIncomeDocuments by mutableStateOf(listOf<Document>())

    /**
     * Message tokens from uploads that no saveCurrentIncome has sent yet. Each change assigns a
     * new list rather than mutating the old one, which is what makes Compose see it. A successful
     * save removes only the tokens it sent.
     */
    var messageTokenList by mutableStateOf(listOf<String>())

    private fun resetMessageToken() {
        messageTokenList = arrayListOf()
    }

    private fun resetUploadProgressBar() {
        documentUploadProgress = 0f
    }

    /**
     * The only writer apart from resetData. It is called by the builder, by pullUpdatedDocuments
     * and by updateCurrentNewIncome.
     */
    private fun updateCurrentIncomeDocuments(value: List<Document>) {
        currentIncomeDocuments = value
    }

    var currentIncomeEmployerName by mutableStateOf("")

    fun updateCurrentIncomeEmployerName(value: String) {
        currentIncomeEmployerName = value
    }

    var currentIncomeEmployerEmail by mutableStateOf("")

    fun updateCurrentIncomeEmployerEmail(value: String) {
        currentIncomeEmployerEmail = value
    }

    /**
     * Held without the US country code. getCurrentIncomeEmployerContact formats it when building
     * the request.
     */
    var currentIncomeEmployerPhone by mutableStateOf("")

    fun updateCurrentIncomeEmployerPhone(value: String) {
        currentIncomeEmployerPhone = value.removeUSCountryCode()
    }

    var currentIncomeDescription by mutableStateOf("")

    fun updateCurrentIncomeDescription(value: String) {
        currentIncomeDescription = value
    }

    /**
     * The past-job fields mirror the current-income fields, but there is no type, and there is an
     * end date. savePastJob always sends the employer contact.
     */
    var pastJobTitle by mutableStateOf("")

    fun updatePastJobTitle(value: String) {
        pastJobTitle = value
    }

    var pastJobEmployer by mutableStateOf("")

    fun updatePastJobEmployer(value: String) {
        pastJobEmployer = value
    }

    var pastJobStartDate by mutableStateOf<Long?>(null)

    fun updatePastJobStartDate(value: Long?) {
        pastJobStartDate = value
    }

    /**
     * Epoch milliseconds. Null or 0 leaves the end date out of the request.
     */
    var pastJobEndDate by mutableStateOf<Long?>(null)

    fun updatePastJobEndDate(value: Long?) {
        pastJobEndDate = value
    }

    var pastJobEmployerName by mutableStateOf("")

    fun updatePastJobEmployerName(value: String) {
        pastJobEmployerName = value
    }

    var pastJobEmployerEmail by mutableStateOf("")

    fun updatePastJobEmployerEmail(value: String) {
        pastJobEmployerEmail = value
    }

    var pastJobEmployerPhone by mutableStateOf("")

    fun updatePastJobEmployerPhone(value: String) {
        // Like the current-income phone, it is stored without the US country code and formatted
        // only when saved.
        pastJobEmployerPhone = value.removeUSCountryCode()
    }

    /**
     * Finds the bulk entry whose present id equals incomeId and swaps in the new input while
     * keeping the id, so the server updates that income. Example: with ids [a, b] and incomeId b,
     * index 1 receives the new input. With no match, nothing changes and the unmodified list is
     * still sent.
     */
    private fun updateExistingCurrentIncome(
        bulkCurrentIncomeInputs: MutableList<BulkCurrentIncomeInput>,
        incomeId: String,
        updatedCurrentIncomeInput: CurrentIncomeInput,
    ) {
        val incomeToUpdateIndex = bulkCurrentIncomeInputs.indexOfFirst { it.id.getOrNull() == incomeId }
        if (incomeToUpdateIndex != -1) {
            bulkCurrentIncomeInputs[incomeToUpdateIndex] =
                bulkCurrentIncomeInputs[incomeToUpdateIndex].copy(input = updatedCurrentIncomeInput)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Observers receive null and should treat it
     * as "no pending result".
     */
    fun clearCurrentIncome() {
        _saveCurrentIncomeSuccess.value = null
        _deleteCurrentIncomeSuccess.value = null
    }

    /**
     * Sends the complete past-job list in a single replace call. Add appends an entry with an
     * explicit null id so the server creates it. Edit swaps the input of the entry with the same
     * id. Because allPastJob is not refreshed afterwards, the caller reloads with getIncomeHistory
     * before the next save, or a newly added job would be left out of the next replace.
     */
    fun savePastJob(
        applicationId: String,
        builderMode: PastJobBuilderMode,
    ) {
        val bulkPastJobInputs = allPastJob.map { it.toBulkPastJobInput() }.toMutableList()
        val newPastJobInput =
            PastJobInput(
                title = Optional.presentIfNotNullOrBlank(pastJobTitle),
                employer = getPastJobEmployerContact(),
                startDate = pastJobStartDateInput(),
                endDate = pastJobEndDateInput(),
            )
        when (builderMode) {
            is PastJobBuilderMode.Add -> {
                // Optional.present(null) sends an explicit null id, which is different from
                // leaving the field absent.
                bulkPastJobInputs.add(BulkPastJobInput(Optional.present(null), newPastJobInput))
            }
            is PastJobBuilderMode.Edit -> {
                val existingPastJobIndex =
                    bulkPastJobInputs.indexOfFirst { it.id.getOrNull() == builderMode.pastJob.id }
                if (existingPastJobIndex != -1) {
                    bulkPastJobInputs[existingPastJobIndex] =
                        bulkPastJobInputs[existingPastJobIndex].copy(input = newPastJobInput)
                }
            }
        }
        // Every outcome goes to the past-job LiveData, so errors show inside the past-job dialog
        // instead of as a screen message.
        viewModelScope.launch(pastJobDialogExceptionHandler) {
            when (
                val result =
                    incomeHistoryRepository.replacePastJobs(
                        applicationId = applicationId,
                        bulkPastJobInput = bulkPastJobInputs,
                    )
            ) {
                is Result.ApiError -> {
                    _pastJobErrorMessageId.postValue(R.string.something_went_wrong)
                }
                is Result.NetworkError -> {
                    _pastJobErrorMessageId.postValue(R.string.network_connection_error)
                }
                is Result.Success -> {
                    _savePastJobSuccess.postValue(Unit)
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearCurrentIncomeErrorMessageId() {
        _currentIncomeErrorMessageId.value = null
    }

    fun clearDeleteDocumentResult() {
        _getDeleteDocumentResult.value = null
    }

    fun clearDocumentUploadResult() {
        _getDocumentUploadResult.value = null
    }

    fun clearPastJob() {
        _savePastJobSuccess.value = null
        _deletePastJobSuccess.value = null
    }

    /**
     * Resets both the current-income and the past-job error ids at once.
     */
    fun clearPastJobErrorMessageId() {
        _currentIncomeErrorMessageId.value = null
        _pastJobErrorMessageId.value = null
    }

    /**
     * Sends the date only for EMPLOYMENT with a non-zero value. For example, if the user picks a
     * date and then switches the type away from EMPLOYMENT, the stale date is left out, and a 0
     * value is treated the same as no date.
     */
    private fun currentIncomeStartDateInput() =
        if (this.currentIncomeType == IncomeType.EMPLOYMENT && this.currentIncomeStartDate != null && this.currentIncomeStartDate != 0L) {
            Optional.present(Date(this.currentIncomeStartDate!!).toGraphDateString())
        } else {
            Optional.absent()
        }

    /**
     * Null or 0 gives Optional.absent(). Otherwise the millis become a Date and then the graph
     * date string.
     */
    private fun pastJobStartDateInput() =
        if (pastJobStartDate != null && pastJobStartDate != 0L) {
            Optional.present(Date(pastJobStartDate!!).toGraphDateString())
        } else {
            Optional.absent()
        }

    private fun pastJobEndDateInput() =
        if (pastJobEndDate != null && pastJobEndDate != 0L) {
            Optional.present(Date(pastJobEndDate!!).toGraphDateString())
        } else {
            Optional.absent()
        }

    /**
     * The blank check runs on the formatted string, but the value sent is the raw stored string.
     */
    private fun getCurrentIncomeMonthlyPayment() =
        if (currentIncomeMonthlyAmount.formatCurrencyString().isNotBlank()) {
            Optional.presentIfNotNull(currentIncomeMonthlyAmount)
        } else {
            Optional.absent()
        }

    /**
     * Combines the saved documents with one entry for each pending upload token. Example: two
     * saved documents and one token give three entries. An empty combined list is sent as absent
     * rather than as an empty list.
     */
    private fun currentIncomeDocumentsInput() =
        (
            currentIncomeDocuments.map { it.toDocumentInput() } +
                messageTokenList.map {
                    createDocumentInput(
                        it,
                    )
                }
        ).let { documentList ->
            if (documentList.isNotEmpty()) {
                Optional.presentIfNotNull(documentList)
            } else {
                Optional.absent()
            }
        }

    /**
     * A newly uploaded file is referred to only by its message token. Name and url are left
     * absent.
     */
    private fun createDocumentInput(messageToken: String): DocumentInput =
        DocumentInput(
            name = Optional.absent(),
            url = Optional.absent(),
            messageToken = Optional.presentIfNotNullOrBlank(messageToken),
        )

    /**
     * For any type other than EMPLOYMENT the whole contact is absent. For EMPLOYMENT, a non-blank
     * phone is formatted with formatToUSPhoneNumber and a blank phone is passed on unchanged.
     */
    private fun getCurrentIncomeEmployerContact() =
        if (currentIncomeType == IncomeType.EMPLOYMENT) {
            Optional.presentIfNotNull(
                EmployerInput(
                    email = Optional.presentIfNotNullOrBlank(currentIncomeEmployerEmail),
                    name = Optional.presentIfNotNullOrBlank(currentIncomeEmployerName),
                    organization = Optional.presentIfNotNullOrBlank(currentIncomeEmployer),
                    phone =
                        Optional.presentIfNotNullOrBlank(
                            currentIncomeEmployerPhone
                                .takeIf { it.isNotBlank() }
                                ?.formatToUSPhoneNumber()
                                ?: currentIncomeEmployerPhone,
                        ),
                ),
            )
        } else {
            Optional.absent()
        }

    /**
     * Unlike the current-income contact, this one is sent for every past job, even when all of its
     * fields are blank.
     */
    private fun getPastJobEmployerContact() =
        Optional.presentIfNotNull(
            EmployerInput(
                email = Optional.presentIfNotNullOrBlank(pastJobEmployerEmail),
                name = Optional.presentIfNotNullOrBlank(pastJobEmployerName),
                organization = Optional.presentIfNotNullOrBlank(pastJobEmployer),
                phone =
                    Optional.presentIfNotNullOrBlank(
                        pastJobEmployerPhone
                            .takeIf { it.isNotBlank() }
                            ?.formatToUSPhoneNumber() ?: pastJobEmployerPhone,
                    ),
            ),
        )

    /**
     * Sets the flag to false when no provider exists or when the lookup throws, so the Group1 UI
     * is hidden by default.
     */
    fun updateGroup1Status() {
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.main) {
                _shouldShowGroup1.value = false
            },
        ) {
            if (featureFlagProvider == null) {
                _shouldShowGroup1.value = false
                return@launch
            }
            _shouldShowGroup1.value = featureFlagProvider.isGroup1UpdatesEnabled()
        }
    }

    /**
     * Fetches the application data and the section progress at the same time and waits for both.
     * uiState becomes Success only when both succeed and the application payload is non-null.
     * Example: if the income call succeeds but section progress returns NetworkError, the else
     * branch sets GenericError.
     */
    fun getIncomeHistory(
        listingAlias: String,
        applicationId: String,
    ) {
        viewModelScope.launch(incomeHistoryExceptionHandler) {
            val applicationDataDeferred =
                async(incomeHistoryExceptionHandler) {
                    getIncomeHistoryResponseDeferred(listingAlias, applicationId)
                }
            val sectionStatusDeferred =
                async(incomeHistoryExceptionHandler) {
                    sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
                }

            // Both awaits finish before the branching, so a fast income response still waits for
            // the section result.
            val incomeHistoryResult = applicationDataDeferred.await()
            val sectionStatusResult = sectionStatusDeferred.await()

            when {
                // updateData runs before Success is published, so the cached lists are ready when
                // the screen reacts and a save can start.
                incomeHistoryResult is Result.Success && sectionStatusResult is Result.Success -> {
                    val application = incomeHistoryResult.data.data
                    _uiState.value =
                        if (application != null) {
                            updateData(application.rentalApplication?.answers)
                            ApplicationUIState.Success(
                                rentalApplicationData = application,
                                sectionProgressState = sectionStatusResult.data,
                            )
                        } else {
                            ApplicationUIState.GenericError
                        }
                }

                // Only an error from the income call is checked for a brownout. A brownout code
                // carries the server message into BrownoutError, and any other code falls back to
                // GenericError.
                incomeHistoryResult is Result.ApiError -> {
                    _uiState.value =
                        if (incomeHistoryResult.error?.code == ErrorCode.BROWNOUT) {
                            ApplicationUIState.BrownoutError(incomeHistoryResult.error.message)
                        } else {
                            ApplicationUIState.GenericError
                        }
                }

                else -> {
                    _uiState.value = ApplicationUIState.GenericError
                }
            }
        }
    }

    /**
     * Null answers or null lists give empty caches. Null entries are dropped so the id matching in
     * the save methods never sees null items.
     */
    private fun updateData(rentalAnswers: Answers?) {
        allCurrentIncome =
            rentalAnswers
                ?.currentIncomes
                ?.filterNotNull()
                .orEmpty()
                .toMutableList()

        allPastJob =
            rentalAnswers
                ?.pastJobs
                ?.filterNotNull()
                .orEmpty()
                .toMutableList()
    }

    /**
     * Add mode sets only the type. The other fields keep their earlier values, so resetData is
     * expected to run before an Add. Edit copies every field, turning null values into empty
     * strings.
     */
    fun updateDataFromBuilder(builderMode: CurrentIncomeBuilderMode) {
        when (builderMode) {
            is CurrentIncomeBuilderMode.Add -> {
                updateCurrentIncomeType(builderMode.incomeType ?: IncomeType.EMPLOYMENT)
            }

            is CurrentIncomeBuilderMode.Edit -> {
                updateCurrentIncomeType(builderMode.currentIncome.type ?: IncomeType.EMPLOYMENT)
                updateCurrentIncomeTitle(builderMode.currentIncome.title ?: "")
                updateCurrentIncomeEmployer(
                    builderMode.currentIncome.employer
                        ?.organization ?: "",
                )
                // A null start date stays null, which the save step treats as "not sent".
                updateCurrentIncomeStartDate(builderMode.currentIncome.startDate?.time)
                updateCurrentIncomeMonthlyAmount(builderMode.currentIncome.amount?.getDollarAmountString() ?: "")
                updateCurrentIncomeDocuments(builderMode.currentIncome.documents ?: arrayListOf())
                updateCurrentIncomeEmployerName(builderMode.currentIncome.employer?.name ?: "")
                updateCurrentIncomeEmployerEmail(
                    builderMode.currentIncome.employer
                        ?.email ?: "",
                )
                updateCurrentIncomeEmployerPhone(
                    builderMode.currentIncome.employer
                        ?.phone
                        ?.removeUSCountryCode() ?: "",
                )
                updateCurrentIncomeDescription(builderMode.currentIncome.note ?: "")
            }
        }
    }

    /**
     * Builds a CurrentIncome from the current form state, with no id. The amount is the digit
     * string as stored, and the start millis are turned back into a Date.
     */
    fun getCurrentIncome() =
        CurrentIncome(
            employer =
                Employer(
                    organization = currentIncomeEmployer,
                    name = currentIncomeEmployerName,
                    email = currentIncomeEmployerEmail,
                    phone = currentIncomeEmployerPhone,
                ),
            amount = currentIncomeMonthlyAmount,
            title = currentIncomeTitle,
            type = currentIncomeType,
            startDate = currentIncomeStartDate?.let { Date(it) },
            note = currentIncomeDescription,
            documents = currentIncomeDocuments,
        )

    /**
     * Add needs no setup because resetData already cleared the past-job fields. Edit copies the
     * job and turns nulls into empty strings.
     */
    fun updateDataFromBuilder(builderMode: PastJobBuilderMode) {
        when (builderMode) {
            is PastJobBuilderMode.Add -> {
                // No action needed
            }

            is PastJobBuilderMode.Edit -> {
                updatePastJobTitle(builderMode.pastJob.title ?: "")
                updatePastJobEmployer(
                    builderMode.pastJob.employer
                        ?.organization ?: "",
                )
                updatePastJobStartDate(builderMode.pastJob.startDate?.time)
                updatePastJobEndDate(builderMode.pastJob.endDate?.time)
                updatePastJobEmployerName(builderMode.pastJob.employer?.name ?: "")
                updatePastJobEmployerEmail(
                    builderMode.pastJob.employer
                        ?.email ?: "",
                )
                updatePastJobEmployerPhone(
                    builderMode.pastJob.employer
                        ?.phone
                        ?.removeUSCountryCode() ?: "",
                )
            }
        }
    }

    /**
     * Rebuilds the full list from allCurrentIncome and either updates one entry or appends a new
     * one. A builder mode takes priority over currentNewIncomeId. Example: the first Add save with
     * a blank addIncomeId appends with a null id, the server returns a new id, and it is stored in
     * addIncomeId so the next Add save updates that income instead of creating a second one.
     */
    fun saveCurrentIncome(
        triggerSource: SaveTriggerSource,
        builderMode: CurrentIncomeBuilderMode? = null,
    ) {
        val bulkCurrentIncomeInputs = allCurrentIncome.map { it.toBulkCurrentIncomeInput() }.toMutableList()
        // Captures the tokens at request time. Uploads that finish during the network call add
        // tokens that this save did not send, and those must survive the cleanup after success.
        val sentMessageTokens = messageTokenList
        val newCurrentIncomeInput =
            CurrentIncomeInput(
                employerContact = getCurrentIncomeEmployerContact(),
                note = Optional.presentIfNotNullOrBlank(currentIncomeDescription),
                documents = currentIncomeDocumentsInput(),
                startDate = currentIncomeStartDateInput(),
                title = Optional.presentIfNotNullOrBlank(currentIncomeTitle),
                type = currentIncomeType.toGraphIncomeType(),
                monthlyPayment = getCurrentIncomeMonthlyPayment(),
            )

        when {
            builderMode != null -> {
                when (builderMode) {
                    is CurrentIncomeBuilderMode.Add -> {
                        if (addIncomeId.isNotBlank()) {
                            updateExistingCurrentIncome(
                                bulkCurrentIncomeInputs,
                                addIncomeId,
                                newCurrentIncomeInput,
                            )
                        } else {
                            bulkCurrentIncomeInputs.add(
                                BulkCurrentIncomeInput(
                                    id = Optional.present(null),
                                    input = newCurrentIncomeInput,
                                ),
                            )
                        }
                    }

                    is CurrentIncomeBuilderMode.Edit -> {
                        updateExistingCurrentIncome(
                            bulkCurrentIncomeInputs,
                            builderMode.currentIncome.id.orEmpty(),
                            newCurrentIncomeInput,
                        )
                    }
                }
            }

            // With no builder mode, a remembered id from an earlier create makes this an update.
            // Without one, the input is appended as a new income.
            currentNewIncomeId.isNotBlank() -> {
                updateExistingCurrentIncome(
                    bulkCurrentIncomeInputs,
                    currentNewIncomeId,
                    newCurrentIncomeInput,
                )
            }

            else -> {
                bulkCurrentIncomeInputs.add(
                    BulkCurrentIncomeInput(
                        id = Optional.present(null),
                        input = newCurrentIncomeInput,
                    ),
                )
            }
        }

        // allCurrentIncome is not refreshed after this save. Later saves still start from the last
        // loaded snapshot, and the id lookup below relies on that snapshot.
        viewModelScope.launch(currentIncomeDialogExceptionHandler) {
            when (
                val result =
                    incomeHistoryRepository.replaceCurrentIncomes(
                        bulkCurrentIncomeInputs,
                    )
            ) {
                is Result.ApiError -> {
                    // Failure telemetry is sent only for auto-saves. Every trigger still posts the
                    // error message.
                    if (triggerSource == SaveTriggerSource.AUTO_SAVE) {
                        handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocsSavedToApplicationFailure)
                    }
                    _currentIncomeErrorMessageId.postValue(R.string.something_went_wrong)
                }
                is Result.NetworkError -> {
                    if (triggerSource == SaveTriggerSource.AUTO_SAVE) {
                        handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocsSavedToApplicationFailure)
                    }
                    _currentIncomeErrorMessageId.postValue(R.string.network_connection_error)
                }
                is Result.Success -> {
                    // An id returned by the server that was not known before belongs to the income just created
                    val currentIncomeIds = allCurrentIncome.map { it.id }
                    // Example: cached ids [a, b] and returned ids [a, b, c] give c as the new id.
                    // When the returned ids add nothing new, the remembered ids stay as they were.
                    result.data.replaceCurrentIncomes
                        ?.map { it.id }
                        ?.subtract(currentIncomeIds.toSet())
                        ?.firstOrNull()
                        ?.let { newId ->
                            builderMode?.let {
                                // Saved from the builder: remember it as the add-income id
                                updateAddIncomeId(newId)
                            } ?: updateCurrentNewIncomeId(newId)
                        }
                    // Tokens sent with this save are removed to keep a later save from sending
                    // them again. Tokens from uploads finished meanwhile are kept.
                    messageTokenList = messageTokenList - sentMessageTokens.toSet()
                    if (triggerSource == SaveTriggerSource.AUTO_SAVE) {
                        handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocsSavedToApplicationSuccess)
                    }
                    // Posts the trigger source so observers can respond differently to auto-saves
                    // and to other save triggers.
                    _saveCurrentIncomeSuccess.postValue(triggerSource)
                }
            }
        }
    }

    /**
     * Failures show a screen-level short message, not a dialog error. The cached income list is
     * not updated on success.
     */
    fun deleteCurrentIncome(currentIncomeId: String) {
        viewModelScope.launch(incomeHistoryExceptionHandler) {
            when (val result = incomeHistoryRepository.deleteCurrentIncome(currentIncomeId)) {
                is Result.ApiError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.something_went_wrong,
                    )
                }
                is Result.NetworkError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.network_connection_error,
                    )
                }
                is Result.Success -> {
                    _deleteCurrentIncomeSuccess.postValue(Unit)
                }
            }
        }
    }

    /**
     * The use case result replaces the previous destination outright. Any exception sets Retry so
     * the screen can offer to try again.
     */
    fun getDestinationStatus(
        listingAlias: String,
        applicationId: String,
    ) {
        viewModelScope.launch(
            buildCoroutineException {
                _sectionLandingDestination.update { SectionLandingDestination.Retry }
            },
        ) {
            _sectionLandingDestination.update { prev: SectionLandingDestination? ->
                sectionLandingDestinationUseCase.getDestination(
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    section = Section.IncomeHistoryInfo,
                )
            }
        }
    }

    /**
     * Mirrors deleteCurrentIncome. allPastJob keeps the deleted job until the next load.
     */
    fun deletePastJob(
        applicationId: String,
        pastJobId: String,
    ) {
        viewModelScope.launch(incomeHistoryExceptionHandler) {
            when (
                val result =
                    incomeHistoryRepository.deletePastJob(
                        applicationId = applicationId,
                        pastJobId = pastJobId,
                    )
            ) {
                is Result.ApiError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.something_went_wrong,
                    )
                }
                is Result.NetworkError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.network_connection_error,
                    )
                }
                is Result.Success -> {
                    _deletePastJobSuccess.postValue(Unit)
                }
            }
        }
    }

    /**
     * Every non-success result, as well as a success with a null token, is posted as Error.
     * Observers therefore only need to handle two outcomes.
     */
    fun getZDocsUserToken() {
        viewModelScope.launch(incomeHistoryExceptionHandler) {
            when (val result = incomeHistoryRepository.getZDocsUserToken()) {
                is Result.Success -> {
                    val zdocsTokenResult =
                        result.data.userToken?.let { GetZDocsTokenResult.Success(userToken = it) }
                            ?: GetZDocsTokenResult.Error
                    _getZDocsTokenResult.postValue(zdocsTokenResult)
                }
                else -> {
                    _getZDocsTokenResult.postValue(GetZDocsTokenResult.Error)
                }
            }
        }
    }

    /**
     * Posts Success only when the response flag is exactly true. False or null counts as Error.
     * The document remains in currentIncomeDocuments, so the caller removes or reloads it.
     */
    fun deleteIncomeDocument(documentId: String) {
        viewModelScope.launch(incomeHistoryExceptionHandler) {
            val deleteDocumentRequest = DeleteDocumentRequest(documentId = documentId)
            val getDeleteDocumentResult = incomeHistoryRepository.deleteDocument(deleteDocumentRequest)

            if (getDeleteDocumentResult is Result.Success) {
                _getDeleteDocumentResult.postValue(
                    if (getDeleteDocumentResult.data.success == true) {
                        GenericResult.Success
                    } else {
                        GenericResult.Error
                    }
                )
            } else {
                _getDeleteDocumentResult.postValue(GenericResult.Error)
            }
        }
    }

    /**
     * Starts an upload of the picked files to ZDocs with the given token. It returns early on an
     * empty list, before the progress bar is reset. The token provider returns the same user token
     * whether or not merging is involved. Each successful upload adds at most one message token.
     */
    fun uploadUsingZDocs(
        userToken: String,
        uris: List<Uri>,
    ) {
        if (uris.isEmpty()) return
        resetUploadProgressBar()
        // The `as` casts throw ClassCastException if the feature registered under either key has a
        // different type.
        val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture
        val zDocsUpload = zDocs.feature("zDocsUploader") as ZDocsUpload
        // Up to five retries are requested. mergeUploadsIntoOneDocument is on only when more than
        // one file is sent.
        val uploadConfig =
            UploadConfiguration(
                object : UploadTokenProvider {
                    override fun token(includeMerging: Boolean): String = userToken
                },
                null,
                retryCount = 5,
                captureOptions = listOf(zDocsCapture.uploadCaptureOption()),
                mergeUploadsIntoOneDocument = uris.size > 1,
            )
        // A single file reports through onUploadComplete. Several files are merged first
        // (mergeUploadsIntoOneDocument) and report through onMergeComplete. In both cases only the first
        // successful file's token is kept.
        if (uris.size < 2) {
            // Single-file path. Results arrive through onUploadComplete.
            zDocsUpload
                .withConfiguration(uploadConfig)
                .uploadAndMerge(
                    uris,
                    object : MergeProgressListener {
                        override fun onUploadStarted(fileUris: List<Uri>) {
                        }

                        override fun onProgressUpdate(
                            fileUris: List<Uri>,
                            bytesWritten: Long,
                            contentLength: Long,
                        ) {
                            // Progress updates go to the progress bar whether or not the upload
                            // was cancelled.
                            updateProgressBar(bytesWritten, contentLength)
                        }

                        override fun onUploadComplete(
                            fileUris: List<Uri>,
                            result: UploadResult,
                        ) {
                            // Results of a cancelled upload are ignored
                            if (_cancelUpload.value != true) {
                                // Success is posted as soon as there is a successful file, even
                                // when that file carries no message token. In that case nothing is
                                // added for the next save.
                                result.successfulFiles.firstOrNull()?.let { successFile ->
                                    successFile.messageToken?.let { messageToken ->
                                        messageTokenList = messageTokenList + listOf(messageToken)
                                    }
                                    _getDocumentUploadResult.postValue(GenericResult.Success)
                                    // Leaves the callback so that the Error post below runs only
                                    // when no file succeeded.
                                    return
                                }
                                _getDocumentUploadResult.postValue(GenericResult.Error)
                            }
                        }

                        // This path has no cancel check, so an error is posted even after
                        // cancelUpload.
                        override fun onError(e: Throwable) {
                            _getDocumentUploadResult.postValue(GenericResult.Error)
                        }
                    },
                )
        } else {
            // Multi-file path. The merged result arrives through onMergeComplete.
            zDocsUpload
                .withConfiguration(uploadConfig)
                .uploadAndMerge(
                    uris,
                    object : MergeProgressListener {
                        override fun onUploadStarted(fileUris: List<Uri>) {
                        }

                        override fun onProgressUpdate(
                            fileUris: List<Uri>,
                            bytesWritten: Long,
                            contentLength: Long,
                        ) {
                            updateProgressBar(bytesWritten, contentLength)
                        }

                        override fun onMergeComplete(
                            fileUris: List<Uri>,
                            result: MergeResult,
                        ) {
                            // Results of a cancelled upload are ignored
                            if (_cancelUpload.value != true) {
                                // A merge yields one document, so its first successful file's
                                // token represents all the picked files.
                                result.successfulFiles.firstOrNull()?.let { successFile ->
                                    successFile.messageToken?.let { messageToken ->
                                        messageTokenList = messageTokenList + listOf(messageToken)
                                    }
                                    _getDocumentUploadResult.postValue(GenericResult.Success)
                                    return
                                }
                                _getDocumentUploadResult.postValue(GenericResult.Error)
                            }
                        }

                        // As in the single-file path, errors are posted regardless of the cancel
                        // flag.
                        override fun onError(e: Throwable) {
                            _getDocumentUploadResult.postValue(GenericResult.Error)
                        }
                    },
                )
        }
    }

    /**
     * The fraction is computed in double precision. Example: 512 of 2048 bytes gives 0.25.
     * Non-positive results are skipped, so an update reporting 0 bytes does not reset the bar.
     */
    private fun updateProgressBar(
        bytesWritten: Long,
        contentLength: Long,
    ) {
        val progress =
            (bytesWritten.toDouble() / contentLength).toFloat()
        if (progress > 0f) {
            documentUploadProgress = progress
        }
    }

    /**
     * With no provider the flag is set to false. Otherwise the provider's answer is stored.
     */
    fun checkZdocsMlKitFeatureFlag() {
        viewModelScope.launch {
            if (featureFlagProvider == null) {
                _isZdocsMlKitEnabled.value = false
                return@launch
            }
            _isZdocsMlKitEnabled.value = featureFlagProvider.isZdocsMlKitEnabled()
        }
    }
}
