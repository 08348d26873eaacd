/*
 * Runs a server-defined loan form screen. It fetches a section's schemas, builds a Coordinator
 * that renders and validates the form, and submits the collected data to move through the next
 * forms the server returns. UI input arrives through onEvent, fetch and submit results become
 * viewState, and navigation leaves through the onNavigationEvent callback. Plaid and Truework
 * verification are chosen from the form id: Plaid publishes a link token on plaidLinkToken and
 * reports its outcome back through onPlaidEvent, while Truework opens a web page and re-submits
 * when the screen returns to the foreground. One recurrentJob slot holds polling or that
 * re-submit, and while it is set, submission skips client validation and the loading state.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.toRoute
import com.fasterxml.jackson.databind.JsonNode
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.boltron.BoltronConfiguration
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.validator.ErrorMessageConfig
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.QuickAppScreenViewEvent
import com.galvedex.android.zhl.mortgage.impl.analytics.QuickAppAnalyticsUseCase
import com.galvedex.android.zhl.mortgage.impl.boltron.QuickAppFormViewRegistry
import com.galvedex.android.zhl.mortgage.impl.boltron.data.BoltronScreenSchemaData
import com.galvedex.android.zhl.mortgage.impl.boltron.data.BoltronScreenViewState
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.impl.boltron.parser.QuickAppUiSchemaParserRegistry
import com.galvedex.android.zhl.mortgage.impl.domain.CreatePlaidLinkUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.GetSectionDataUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.PlaidEventTelemetryUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.SubmitQuickAppFormSectionUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.TrueworkEventTelemetryUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.state.EventType
import com.galvedex.android.zhl.mortgage.impl.domain.state.ExternalVerificationServiceType
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory
import com.galvedex.android.zhl.mortgage.impl.network.data.NextFormData
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry
import com.galvedex.android.zhl.mortgage.navigation.MortgageNativeNavigationDestination
import com.galvedex.android.zhl.mortgage.navigation.MortgageNavigationEvent
import com.galvedex.android.zhl.mortgage.navigation.TrueworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * All collaborators are injected through FactoryImpl. The telemetry calls made here pass deviceId
 * and the route's loanId alongside the form and task ids.
 */
class BoltronScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getSectionDataUseCase: GetSectionDataUseCase,
    private val submitQuickAppFormSectionUseCase: SubmitQuickAppFormSectionUseCase,
    private val createPlaidLinkUseCase: CreatePlaidLinkUseCase,
    private val quickAppAnalyticsUseCase: QuickAppAnalyticsUseCase,
    private val telemetryContract: Telemetry,
    private val plaidEventTelemetryUseCase: PlaidEventTelemetryUseCase,
    private val trueworkEventTelemetryUseCase: TrueworkEventTelemetryUseCase,
    private val deviceId: String,
    private val onNavigationEvent: (MortgageNavigationEvent) -> Unit,
) : ViewModel() {
    /**
     * The same factory object is passed into every BoltronConfiguration built by
     * createCoordinatorAndFormView, so form views raise QuickAppBoltronEvent values that come back
     * through onEvent.
     */
    private val eventFactory = QuickAppEventFactory
    /**
     * Starts as Loading until the first fetch resolves. A Success here can still carry a null
     * formView when the schema was missing or the build threw IllegalArgumentException.
     */
    private val _viewState =
        MutableStateFlow<MortgageScreenState<BoltronScreenViewState>>(MortgageScreenState.Loading)
    val viewState: StateFlow<MortgageScreenState<BoltronScreenViewState>> = _viewState.asStateFlow()

    /**
     * Starts empty and is filled either from the event's serviceExtra or from the link-creation
     * response; clearPlaidLinkToken resets it.
     */
    private val _plaidLinkToken = MutableStateFlow<String>("")
    val plaidLinkToken: StateFlow<String> = _plaidLinkToken.asStateFlow()

    // Lifecycle-safe job - cancelled when ViewModel is cleared
    private var recurrentJob: Job? = null

    /**
     * Assigned only when a form builds successfully in createCoordinatorAndFormView. Any use
     * before the first successful build throws UninitializedPropertyAccessException. A form with
     * no jsonSchema, or one that fails to build, leaves the previous coordinator in place.
     */
    private lateinit var coordinator: Coordinator

    /**
     * Decoded from the navigation route once, on first use, and cached. formSectionType and
     * trueworkState, in contrast, are decoded again at each use.
     */
    private val loanId: String by lazy {
        savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().loanID
    }

    // Schema data of the form currently shown
    private var currentSchemaData: BoltronScreenSchemaData? = null

    // Lifecycle management for staleness detection (e.g., Truework on foreground return)
    private var observedLifecycleOwner: LifecycleOwner? = null
    /**
     * Kept so the observer can be removed from the old owner when observeLifecycle is called
     * again, and in onCleared.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Set on ON_STOP and cleared on the next ON_START, so the foreground check runs only after a
     * real stop and not on the first start.
     */
    private var hasBeenStopped = false

    // Scope that survives individual job cancellations but is tied to viewModelScope lifecycle.
    // All auto-cancels when ViewModel.onCleared() runs.
    private val supervisorJob = SupervisorJob(viewModelScope.coroutineContext.job)
    /**
     * Only the Truework foreground re-submit runs here. startLoadingPolling launches on
     * viewModelScope instead.
     */
    private val recurrentScope = CoroutineScope(supervisorJob)

    /**
     * Maps a fetch result or a service error into viewState. On success it records the schema,
     * builds a new coordinator, publishes the view state, and then logs telemetry. The non-success
     * branches reuse the same object under the view-state type; these casts succeed because
     * generic types are erased at runtime.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    private suspend fun boltronScreenOnMortgageStateStatus(state: MortgageScreenState<BoltronScreenSchemaData>) {
        when (state) {
            is MortgageScreenState.Success<BoltronScreenSchemaData> -> {
                val schemaData = state.pageModel
                currentSchemaData = schemaData
                // Builds the coordinator before publishing, so the UI never sees a Success whose
                // coordinator is not ready.
                val viewState = createCoordinatorAndFormView(schemaData, eventFactory)
                _viewState.value = MortgageScreenState.Success(viewState)
                telemetryContract.logEvent(
                    QuickAppTelemetry.toTelemetryEvent(
                        QuickAppTelemetry.Event.FormTaskFetch,
                        deviceId,
                        loanId,
                    ),
                )

                // Log Truework telemetry when the screen was opened with a Truework state
                val trueworkState =
                    savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().trueworkState
                // A Truework state on the route means the screen was opened from a Truework
                // callback. Its outcome is logged with this form's ids, and an absent formId or
                // taskId is sent as an empty string.
                if (trueworkState != null) {
                    val formSectionType =
                        savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().formSectionType
                    trueworkEventTelemetryUseCase(
                        schemaData.formId ?: "",
                        schemaData.taskId ?: "",
                        deviceId,
                        loanId,
                        formSectionType,
                        trueworkState,
                    )
                }
            }
            is MortgageScreenState.Unauthorized -> _viewState.value =
                state as MortgageScreenState<BoltronScreenViewState>
            is MortgageScreenState.QuickAppError -> _viewState.value =
                state as MortgageScreenState<BoltronScreenViewState>
            is MortgageScreenState.Loading -> _viewState.value = MortgageScreenState.Loading
        }
    }

    /**
     * Extracts the external verification service type from the form ID.
     * Assumes formId contains "plaid" or "truework" to determine the service type.
     */
    private fun extractExternalServiceType(formId: String): ExternalVerificationServiceType? {
        // Matching is case-insensitive and checks plaid first. For example, "IncomePlaidTruework"
        // gives PLAID, "EmploymentTRUEWORK" gives TRUEWORK, and anything else gives null.
        return when {
            formId.contains("plaid", ignoreCase = true) -> ExternalVerificationServiceType.PLAID
            formId.contains("truework", ignoreCase = true) -> ExternalVerificationServiceType.TRUEWORK
            else -> null
        }
    }

    /**
     * Handles Plaid and Truework verification service logic.
     * For Plaid: if serviceExtra is provided, use it as the link token.
     * If not provided, use current page data to make a use case call, and get the link token from the response.
     * For Truework: if serviceExtra is provided, open it as a web page.
     */
    private suspend fun handleExternalVerificationService(
        formId: String,
        event: QuickAppBoltronEvent.UsePlaidOrTrueworkService,
    ) {
        // The callback state is read before its key is removed from the handle. When it was
        // present, this event is consumed without starting either service.
        val trueworkCallbackState =
            savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().trueworkState
        savedStateHandle.remove<Any>("trueworkState")
        if (trueworkCallbackState != null) return

        val serviceType = extractExternalServiceType(formId)
        // Taken once, so the telemetry and the borrower id below come from the form that was
        // showing when the event arrived.
        val currentState = _viewState.value

        when (serviceType) {
            ExternalVerificationServiceType.PLAID -> {
                val currentPageModel =
                    (currentState as? MortgageScreenState.Success<BoltronScreenViewState>)?.pageModel
                // Shadows the formId parameter. The parameter only chooses the service type, while
                // telemetry uses the page model's id.
                val formId = currentPageModel?.formId ?: ""
                val taskId = currentPageModel?.taskId ?: ""
                val formSectionType = currentPageModel?.taskSubcategory ?: ""
                plaidEventTelemetryUseCase(
                    formId,
                    taskId,
                    deviceId,
                    loanId,
                    formSectionType,
                    PlaidEventTelemetryUseCase.PlaidServiceState.INITIATED,
                )
                // A null or empty serviceExtra triggers a network call for a new token. Otherwise
                // the supplied value is published directly and no request is made.
                if (event.serviceExtra.isNullOrEmpty()) {
                    handleCreatePlaidLink(loanId, currentPageModel?.assignedBorrowerId ?: "")
                } else {
                    _plaidLinkToken.value = event.serviceExtra
                }
            }
            ExternalVerificationServiceType.TRUEWORK -> {
                // Without a URL in serviceExtra, a Truework event logs nothing and navigates
                // nowhere.
                if (!event.serviceExtra.isNullOrEmpty()) {
                    val currentPageModel =
                        (currentState as? MortgageScreenState.Success<BoltronScreenViewState>)?.pageModel
                    trueworkEventTelemetryUseCase(
                        currentPageModel?.formId ?: "",
                        currentPageModel?.taskId ?: "",
                        deviceId,
                        loanId,
                        currentPageModel?.taskSubcategory ?: "",
                        TrueworkState.INITIATED,
                    )
                    onNavigationEvent(MortgageNavigationEvent.OnWebNavigationEvent(event.serviceExtra))
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles form submission: validates data, calls the use case, and routes to the response state.
     *
     * Client-side validation (`validateCurrentData()`) runs only for NEXT while no recurrent job is
     * active; its errors block the submission.
     * Server-side `fieldValidationErrors` from the response are passed to the coordinator and the
     * current form is shown again.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleOnSubmit(
        loanId: String,
        eventType: EventType,
        extraData: Map<String, Any>? = null,
    ) {
        val currentState = _viewState.value
        // Submission needs a shown form. While loading or in an error state the call returns
        // silently.
        if (currentState !is MortgageScreenState.Success) return
        val taskId = currentState.pageModel.taskId ?: ""
        val formId = currentState.pageModel.formId ?: ""
        // Validate current data before submission to ensure client-side validation runs
        // Skipped while a recurrent job is active
        if (eventType == EventType.NEXT && recurrentJob == null) {
            // Validation updates the coordinator's formState synchronously enough that the errors
            // are read right after. Any error aborts the submit, leaving the current form and its
            // errors visible.
            coordinator.validateCurrentData()
            // Check for client-side validation errors after validation
            val formState = coordinator.formState.value
            if (formState.validationErrors.isNotEmpty()) return
        }

        // A mutable copy, so the delete case below can replace the contents without touching the
        // coordinator's store.
        val formData = coordinator.dataStoreData.toMutableMap()
        // While a recurrent job is active, keep the current form visible instead of showing loading
        if (recurrentJob == null) {
            _viewState.value = MortgageScreenState.Loading
        }
        // check for delete array case
        val deleteRootObj = extraData?.get("deleteArrayRootId") as? String ?: ""
        val formSectionType =
            savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().formSectionType
        // Example: extraData {"deleteArrayRootId": "assets", "deleteItem": "a1"} with "assets" in
        // the form data sends only {"id": "a1"}. If the root id is missing from the data, the full
        // form data is sent.
        if (deleteRootObj.isNotEmpty() && formData.containsKey(deleteRootObj)) {
            val keyName = extraData?.get("deleteItem") as? String
            formData.clear()
            formData["id"] = keyName as Any
        }
        // The event type is sent by enum name, so NEXT and EXIT reach the server as "NEXT" and
        // "EXIT".
        val result =
            submitQuickAppFormSectionUseCase(loanId, taskId, formId, formSectionType, eventType.name, formData)
        when (result) {
            is MortgageScreenState.Success -> {
                val success = result.pageModel
                // Handle field validation errors from server
                val fieldErrors = success.fieldValidationErrors
                // Server errors take precedence over completion or a next form. For example, field
                // "income.amount" becomes key "root.income.amount". associate keeps the last error
                // when two share a field.
                if (!fieldErrors.isNullOrEmpty()) {
                    // Map server field errors to validator errors keyed by their "root." path
                    val mappedFieldErrors =
                        fieldErrors.associate { error ->
                            val normalizedField = "root.${error.field}"

                            normalizedField to
                                JsonValidatorError(
                                    id = normalizedField,
                                    errorMessage = error.message,
                                )
                        }
                    // Errors are pushed into the existing coordinator. Re-publishing the unchanged
                    // page model then redisplays the same formView instead of leaving the Loading
                    // state up.
                    coordinator.handleFormViewEvent(
                        FormViewEvent.OnServerSideValidationErrors(mappedFieldErrors),
                    )
                    // Show the current form with field-level errors
                    _viewState.value = MortgageScreenState.Success(currentState.pageModel)
                } else if (success.isCompleted && success.nextFormData == null) {
                    // Reached only when the task is complete and no further form was returned. The
                    // screen logs the submit, asks to navigate back, and then resets its own
                    // state.
                    telemetryContract.logEvent(
                        QuickAppTelemetry.toTelemetryEvent(
                            QuickAppTelemetry.Event.FormTaskSubmit(taskId, formId, eventType.name),
                            deviceId,
                            loanId,
                        ),
                    )
                    onNavigationEvent(MortgageNavigationEvent.NavigateBack)
                    // Also stops any polling or re-submit, so a recurring job cannot submit again
                    // after the screen has been left.
                    clearViewState()
                } else {
                    // Show the next form if there is one, otherwise keep the current form
                    val nextFormData = success.nextFormData
                    if (nextFormData != null) {
                        // The next form replaces currentSchemaData and the coordinator. Later
                        // submits therefore use the new form's ids and data.
                        val schemaData = extractBoltronScreenSchemaData(nextFormData)
                        currentSchemaData = schemaData
                        val viewState = createCoordinatorAndFormView(schemaData, eventFactory)
                        _viewState.value = MortgageScreenState.Success(viewState)
                        // Stop recurrence if the form has changed
                        if (formId != viewState.formId) stopRecurrentJob()
                    } else {
                        // Not complete and no next form: the current form is shown again so the
                        // Loading set above does not stay on screen.
                        _viewState.value = MortgageScreenState.Success(currentState.pageModel)
                    }
                }
            }
            is MortgageScreenState.Unauthorized -> _viewState.value =
                result as MortgageScreenState<BoltronScreenViewState>
            is MortgageScreenState.QuickAppError -> _viewState.value =
                result as MortgageScreenState<BoltronScreenViewState>
            is MortgageScreenState.Loading -> _viewState.value = MortgageScreenState.Loading
        }
    }

    /**
     * Entry point for every screen event. formSectionType is decoded from the route on each call,
     * even for events that do not use it.
     */
    fun onEvent(event: QuickAppScreenViewEvent) {
        val formSectionType =
            savedStateHandle.toRoute<MortgageNativeNavigationDestination.BoltronScreen>().formSectionType
        when (event) {
            is QuickAppScreenViewEvent.Initial -> {
                viewModelScope.launch {
                    // Cancels any recurring job first, so a stale poll cannot submit while the
                    // section is being refetched.
                    stopRecurrentJob()
                    _viewState.value = MortgageScreenState.Loading
                    val result = getSectionDataUseCase(loanId, formSectionType)
                    boltronScreenOnMortgageStateStatus(result)
                }
            }
            is QuickAppScreenViewEvent.AnalyticsEvent -> {
                viewModelScope.launch {
                    quickAppAnalyticsUseCase(event.analyticEvent, loanId)
                }
            }
            is QuickAppScreenViewEvent.BoltronEventWrapper -> {
                val boltronEvent = event.boltronEvent
                // OnSubmit logs analytics only after handleOnSubmit returns, whatever its result.
                // Event types not matched below go straight to the coordinator.
                when (boltronEvent) {
                    is QuickAppBoltronEvent.OnSubmit -> {
                        viewModelScope.launch {
                            handleOnSubmit(loanId, boltronEvent.eventType, boltronEvent.extraData)
                            quickAppAnalyticsUseCase(boltronEvent.event, loanId)
                        }
                    }
                    is QuickAppBoltronEvent.OnClickstreamEvent -> {
                        // Log the clickstream event
                        viewModelScope.launch {
                            quickAppAnalyticsUseCase(boltronEvent.event, loanId)
                        }
                    }
                    is QuickAppBoltronEvent.OnPhoneClickAction ->
                        onNavigationEvent(MortgageNavigationEvent.OnPhoneCallEvent(boltronEvent.phoneNumber))
                    is QuickAppBoltronEvent.OnMessageClickAction ->
                        onNavigationEvent(MortgageNavigationEvent.OnMessageEvent(boltronEvent.phoneNumber))
                    is QuickAppBoltronEvent.OnEmailClickAction ->
                        onNavigationEvent(MortgageNavigationEvent.OnEmailEvent(boltronEvent.email))
                    is QuickAppBoltronEvent.OnUrlClickAction ->
                        onNavigationEvent(MortgageNavigationEvent.OnWebNavigationEvent(boltronEvent.url))
                    is QuickAppBoltronEvent.OnExit -> {
                        viewModelScope.launch {
                            quickAppAnalyticsUseCase(boltronEvent.event, loanId)
                            onNavigationEvent(MortgageNavigationEvent.NavigateBack)
                        }
                    }
                    is QuickAppBoltronEvent.UsePlaidOrTrueworkService -> {
                        viewModelScope.launch {
                            // The form id is read inside the coroutine, so it reflects the view
                            // state when the coroutine runs. With no form shown it is empty and no
                            // service starts.
                            val currentState = _viewState.value
                            val formId =
                                (currentState as? MortgageScreenState.Success<BoltronScreenViewState>)
                                    ?.pageModel?.formId ?: ""
                            handleExternalVerificationService(formId, boltronEvent)
                        }
                    }
                    is QuickAppBoltronEvent.OnServiceError -> {
                        viewModelScope.launch {
                            // Service errors go through the same mapping as fetch results, so an
                            // Unauthorized or QuickAppError state replaces the current view.
                            boltronScreenOnMortgageStateStatus(boltronEvent.quickAppError)
                        }
                    }
                    is QuickAppBoltronEvent.OnLoadingPoll -> {
                        // Called directly, not in a coroutine, because startLoadingPolling
                        // launches its own job and replaces any earlier one.
                        startLoadingPolling(loanId, boltronEvent.delayMs, boltronEvent.maxCount)
                    }
                    else -> {
                        // Forward all other events to the coordinator
                        coordinator.handleFormViewEvent(boltronEvent)
                    }
                }
            }
        }
    }

    /**
     * Registers lifecycle callbacks to detect staleness (e.g., user coming back from background).
     * When a Truework form comes back to the foreground, the recurrent job is restarted.
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Detaches the observer from the previously observed owner, so repeated calls leave only
        // one active observer.
        observedLifecycleOwner?.let { owner ->
            lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
        }
        observedLifecycleOwner = lifecycleOwner

        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_STOP -> hasBeenStopped = true
                    // Only a start that follows a stop counts as a return from the background. A
                    // Truework form then gets a fresh NEXT submit. Storing it in recurrentJob
                    // makes that submit skip validation and keep the form on screen.
                    Lifecycle.Event.ON_START -> {
                        if (hasBeenStopped) {
                            hasBeenStopped = false
                            val currentFormId =
                                (_viewState.value as? MortgageScreenState.Success<BoltronScreenViewState>)?.pageModel?.formId ?: ""
                            when (extractExternalServiceType(currentFormId)) {
                                ExternalVerificationServiceType.TRUEWORK -> {
                                    // Cancels any earlier recurring job, including polling, so
                                    // only one re-submit runs after each return.
                                    recurrentJob?.cancel()
                                    recurrentJob =
                                        recurrentScope.launch {
                                            // Re-submit the Truework form to pick up its latest state
                                            handleOnSubmit(loanId, EventType.NEXT)
                                        }
                                }
                                else -> Unit
                            }
                        }
                    }
                    else -> Unit
                }
            }
        lifecycleObserver = observer
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Re-submits the current form every [delayMs] until [maxCount] submissions have been made.
     * The job is stopped earlier when the form changes or the view state is cleared.
     */
    private fun startLoadingPolling(
        loanId: String,
        delayMs: Long,
        maxCount: Int,
    ) {
        // Starting a new poll replaces any existing recurring job instead of running alongside it.
        recurrentJob?.cancel()

        // Local to this call, so each new poll counts from zero. Example: delayMs 2000 and
        // maxCount 3 submit at about 2, 4 and 6 seconds. A maxCount of zero or less never submits.
        var pollCount = 0

        recurrentJob =
            viewModelScope.launch {
                // The delay comes before each submit, so the first submit waits one full interval.
                // The loop ends early when the job is cancelled, for example by stopRecurrentJob.
                while (pollCount < maxCount) {
                    delay(delayMs)
                    pollCount++
                    handleOnSubmit(loanId, EventType.NEXT)
                }
            }
    }

    /**
     * Builds the Coordinator and its form view for one schema and wraps them with the ids in a
     * view state. A missing jsonSchema or an IllegalArgumentException during the build gives a
     * view state with no formView, no borrower id and no analytics item.
     */
    private suspend fun createCoordinatorAndFormView(
        schemaData: BoltronScreenSchemaData,
        eventFactory: QuickAppEventFactory,
    ): BoltronScreenViewState {
        val jsonSchema = schemaData.jsonSchema
        val uiSchema = schemaData.uiSchema
        val formId = schemaData.formId
        // Handle case where jsonSchema is null
        if (jsonSchema == null) {
            return BoltronScreenViewState(
                formView = null,
                taskId = schemaData.taskId,
                formId = schemaData.formId,
                taskSubcategory = schemaData.taskSubcategory,
            )
        }

        // Create coordinator and FormView
        try {
            // Without a UI schema, the JSON schema is used both as the source of error messages
            // and as the UI schema.
            val errorMessages = extractErrorMessagesFromJson(uiSchema ?: jsonSchema)

            val configuration =
                BoltronConfiguration.builder()
                    .jsonSchema(jsonSchema)
                    .uiSchema(uiSchema ?: jsonSchema)
                    .parserRegistry(QuickAppUiSchemaParserRegistry())
                    .formViewRegistry(QuickAppFormViewRegistry())
                    .eventFactory(eventFactory)
                    .errorMessages(errorMessages)
                    .debugMode(true)
                    .build()

            // Convert the default form data to a form data map
            val formData = schemaData.defaultFormData.toFormDataMap()

            // Replaces the shared coordinator. The order matters: awaitReady suspends until it is
            // ready, and only then are inputs prefilled and formView read.
            coordinator = Coordinator(configuration, formData)
            coordinator.awaitReady()
            coordinator.prefillInputs()

            val formView = coordinator.formView

            // Read from the UI schema only, with no fallback to the JSON schema. Without a
            // clickstream entry, the impression item carries a null event.
            val clickstreamData = schemaData.uiSchema?.get("ui:clickstream")
            val zhlClickstreamEvent = clickstreamData?.toZhlClickstreamEvent()
            val quickAppAnalyticLookupItem =
                ZhlQuickAppAnalyticLookupItem(
                    formId = formId,
                    zhlClickstreamEvent = zhlClickstreamEvent,
                    analyticsType = ZhlQuickAppAnalyticsType.IMPRESSION,
                )
            // Return view state
            return BoltronScreenViewState(
                formView = formView,
                taskId = schemaData.taskId,
                formId = formId,
                taskSubcategory = schemaData.taskSubcategory,
                assignedBorrowerId = schemaData.assignedBorrowerId,
                analyticsItem = quickAppAnalyticLookupItem,
            )
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here. Other exceptions propagate to the
            // caller's coroutine.
            return BoltronScreenViewState(
                formView = null,
                taskId = schemaData.taskId,
                formId = schemaData.formId,
                taskSubcategory = schemaData.taskSubcategory,
            )
        }
    }

    /**
     * Walks the whole JSON tree and collects every ui:errorMessage into a map keyed by its dotted
     * path from rootPath.
     */
    @Suppress("DEPRECATION")
    private fun extractErrorMessagesFromJson(
        jsonNode: JsonNode,
        rootPath: String = "root",
    ): Map<String, ErrorMessageConfig> {
        val errorMessages = mutableMapOf<String, ErrorMessageConfig>()

        // Depth-first. A node's own message is recorded before its children are visited, so each
        // path maps to the message found at that node.
        fun traverseErrorMessages(
            node: JsonNode,
            currentPath: String,
        ) {
            // Check if current node has ui:errorMessage
            val errorMessageNode: JsonNode? = node.get("ui:errorMessage")
            // Both absent and explicit JSON null entries are ignored. Text and object values are
            // the only forms that produce a config.
            if (errorMessageNode != null && !errorMessageNode.isNull) {
                val errorConfig: ErrorMessageConfig? =
                    when {
                        // A plain string becomes the general message. For example, {"income":
                        // {"ui:errorMessage": "Required"}} maps "root.income" to message
                        // "Required".
                        errorMessageNode.isTextual -> {
                            ErrorMessageConfig(message = errorMessageNode.asText())
                        }
                        // Per-rule messages. The object's "default" key becomes the general
                        // message, and keys that are absent stay null.
                        errorMessageNode.isObject -> {
                            // Extract fields from JSON object
                            ErrorMessageConfig(
                                minLength = errorMessageNode.get("minLength")?.asText(),
                                maxLength = errorMessageNode.get("maxLength")?.asText(),
                                minimum = errorMessageNode.get("minimum")?.asText(),
                                maximum = errorMessageNode.get("maximum")?.asText(),
                                pattern = errorMessageNode.get("pattern")?.asText(),
                                message = errorMessageNode.get("default")?.asText(),
                            )
                        }
                        else -> null
                    }

                // A message found on the root node itself is stored under "root".
                errorConfig?.let { errorMessages[currentPath] = it }
            }

            // Recursively traverse children
            when {
                node.isObject -> {
                    // Object children append ".fieldName". For example, the path "root.assets"
                    // with child "amount" gives "root.assets.amount".
                    node.fields().forEach { (fieldName, childNode) ->
                        val childPath =
                            if (currentPath == rootPath) {
                                "$rootPath.$fieldName"
                            } else {
                                "$currentPath.$fieldName"
                            }
                        traverseErrorMessages(childNode, childPath)
                    }
                }
                node.isArray -> {
                    // Array elements append their index. For example, the second element under
                    // "root.items" gets "root.items[1]".
                    node.forEachIndexed { index, childNode ->
                        val childPath = "$currentPath[$index]"
                        traverseErrorMessages(childNode, childPath)
                    }
                }
            }
        }

        traverseErrorMessages(jsonNode, rootPath)
        return errorMessages
    }

    /**
     * Copies the server's next-form payload into the same shape the initial fetch produces, so
     * both go through createCoordinatorAndFormView.
     */
    private fun extractBoltronScreenSchemaData(nextFormData: NextFormData): BoltronScreenSchemaData {
        return BoltronScreenSchemaData(
            jsonSchema = nextFormData.jsonSchema,
            uiSchema = nextFormData.uiSchema,
            taskId = nextFormData.taskId,
            formId = nextFormData.formId,
            assignedBorrowerId = nextFormData.assignedBorrowerId,
            defaultFormData = nextFormData.defaultFormData.toFormDataMap(),
            taskSubcategory = nextFormData.taskSubcategory,
        )
    }

    /**
     * Creates a plaid link token using the provided data.
     * If successful, publishes the link token (or the hosted link URL) as the plaid link token;
     * if neither is present, sets the view state to QuickAppError.
     * If the request is unauthorized or fails, sets the view state to the returned state.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleCreatePlaidLink(
        loanId: String,
        assignedBorrowerId: String,
    ) {
        // Called only when the Plaid event has no token of its own. The borrower id may be empty
        // when no form is shown.
        val result = createPlaidLinkUseCase(loanId, assignedBorrowerId)
        when (result) {
            is MortgageScreenState.Success -> {
                val success = result.pageModel
                // The link token wins when both are present; the hosted link URL is used only when
                // the token is null.
                val newToken = success.linkToken ?: success.hostedLinkUrl
                newToken?.let {
                    _plaidLinkToken.value = newToken
                } ?: run {
                    // A success with neither value is treated as an error and replaces the shown
                    // form.
                    _viewState.value = MortgageScreenState.QuickAppError()
                }
            }
            is MortgageScreenState.Unauthorized -> {
                _viewState.value = result as MortgageScreenState<BoltronScreenViewState>
            }
            is MortgageScreenState.QuickAppError -> {
                _viewState.value = result as MortgageScreenState<BoltronScreenViewState>
            }
            is MortgageScreenState.Loading -> {
                // Nothing to do while loading
            }
        }
    }

    /**
     * Logs every Plaid state with the current form's ids. SUCCESS submits NEXT and CANCELLED
     * submits EXIT. EXIT skips client validation, because handleOnSubmit validates only NEXT.
     */
    fun onPlaidEvent(state: PlaidEventTelemetryUseCase.PlaidServiceState) {
        viewModelScope.launch {
            val currentState = _viewState.value
            val currentPageModel = (currentState as? MortgageScreenState.Success<BoltronScreenViewState>)?.pageModel
            val formId = currentPageModel?.formId ?: ""
            val taskId = currentPageModel?.taskId ?: ""
            val formSectionType = currentPageModel?.taskSubcategory ?: ""
            plaidEventTelemetryUseCase(formId, taskId, deviceId, loanId, formSectionType, state)
            if (state == PlaidEventTelemetryUseCase.PlaidServiceState.SUCCESS) {
                handleOnSubmit(loanId, EventType.NEXT)
            } else if (state == PlaidEventTelemetryUseCase.PlaidServiceState.CANCELLED) {
                handleOnSubmit(loanId, EventType.EXIT)
            }
            // Other states only log telemetry
        }
    }

    /**
     * Clears the current view state to allow starting a fresh request.
     */
    fun clearViewState() {
        // Stops recurrence first, so a running poll cannot repopulate the view after the reset to
        // Loading.
        stopRecurrentJob()
        currentSchemaData = null
        _viewState.value = MortgageScreenState.Loading
    }

    /**
     * Clears the current plaid link token.
     */
    fun clearPlaidLinkToken() {
        _plaidLinkToken.value = ""
    }

    /**
     * The only place recurrentJob is reset to null, which re-enables client validation and the
     * loading state in handleOnSubmit.
     */
    fun stopRecurrentJob() {
        recurrentJob?.cancel()
        recurrentJob = null
    }

    override fun onCleared() {
        // Cancels the recurring job and both coroutine handles, then detaches the lifecycle
        // observer so the owner no longer holds this ViewModel.
        super.onCleared()
        stopRecurrentJob()
        supervisorJob.cancel()
        recurrentScope.cancel()
        observedLifecycleOwner?.let { owner ->
            lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
        }
        lifecycleObserver = null
        observedLifecycleOwner = null
    }

    /**
     * Factory for creating [BoltronScreenViewModel] instances with the given dependencies.
     */
    class FactoryImpl(
        private val getSectionDataUseCase: GetSectionDataUseCase,
        private val submitQuickAppFormSectionUseCase: SubmitQuickAppFormSectionUseCase,
        private val createPlaidLinkUseCase: CreatePlaidLinkUseCase,
        private val quickAppAnalyticsUseCase: QuickAppAnalyticsUseCase,
        private val telemetryContract: Telemetry,
        private val plaidEventTelemetryUseCase: PlaidEventTelemetryUseCase,
        private val trueworkEventTelemetryUseCase: TrueworkEventTelemetryUseCase,
        private val deviceId: String,
    ) : ViewModelProvider.Factory {
        /**
         * Read at create time, so setNavigationEventCallback must be called before the ViewModel
         * is created. Otherwise it gets a no-op callback that ignores every navigation event.
         */
        private var onNavigationEvent: ((MortgageNavigationEvent) -> Unit)? = null

        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Each ViewModel gets its own SavedStateHandle from the creation extras, and its route
            // arguments supply loanId, formSectionType and trueworkState.
            val savedStateHandle = extras.createSavedStateHandle()
            @Suppress("UNCHECKED_CAST")
            return BoltronScreenViewModel(
                savedStateHandle = savedStateHandle,
                getSectionDataUseCase = getSectionDataUseCase,
                submitQuickAppFormSectionUseCase = submitQuickAppFormSectionUseCase,
                createPlaidLinkUseCase = createPlaidLinkUseCase,
                quickAppAnalyticsUseCase = quickAppAnalyticsUseCase,
                telemetryContract = telemetryContract,
                plaidEventTelemetryUseCase = plaidEventTelemetryUseCase,
                trueworkEventTelemetryUseCase = trueworkEventTelemetryUseCase,
                deviceId = deviceId,
                onNavigationEvent = onNavigationEvent ?: {},
            ) as T
        }

        /**
         * Sets the callback that receives navigation events.
         */
        fun setNavigationEventCallback(callback: (MortgageNavigationEvent) -> Unit) {
            // Affects only ViewModels created after this call. An already created instance keeps
            // the callback it was given.
            this.onNavigationEvent = callback
        }
    }
}
