/*
 * Runs an enrollment form screen built from a schema: a navigation action loads the form schema
 * from a GraphQL repository, and the result becomes a form view state, a snackbar side effect or a
 * navigation event. `onAction` feeds `_navActionTrigger`, and `formViewState` reacts to it by
 * either reloading the schema or mirroring `_formViewState`. `handleFormResult` is where results
 * from both loading and submitting are turned into UI state. Form events from the UI go through a
 * `Coordinator` created on a `FormSetup` result; it holds field data and validation, so events and
 * submits have no effect until that result has arrived. Field changes, submits, tooltips and error
 * views also record clickstream analytics or telemetry tagged with the configured ingress name.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormId
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormInput
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentVersion
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityNavActionsAdapter
import com.galvedex.android.buyingpower.data.local.boltron.FooterData
import com.galvedex.android.buyingpower.data.local.boltron.SubmitBuyabilityEnrollmentFormMutation
import com.galvedex.android.buyingpower.extensions.toApolloBuyingPowerCurrencyInputList
import com.galvedex.android.buyingpower.extensions.toApolloBuyingPowerSingleChoiceInputList
import com.galvedex.android.buyingpower.extensions.toBuyingPowerCurrencyInputList
import com.galvedex.android.buyingpower.extensions.toBuyingPowerSingleChoiceInputList
import com.galvedex.android.buyingpower.extensions.toStringOrDefaultToIfNull
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.repository.BuyAbilityBoltronGraphQLRepository
import com.galvedex.android.buyingpower.repository.FormResult
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetry
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.utils.flattenToNested
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import tangle.viewmodel.VMInject

/**
 * View model for the input-collection form. Clickstream events go through `recorder` and telemetry
 * events through `telemetry`. `cacheManager` supplies the inputs used to request a form and stores
 * inputs returned with a negative outcome. The login state decides whether requests carry the
 * installation id and whether a financial-resume change event is published.
 */
@Suppress("TooManyFunctions")
class BuyAbilityExperianViewModel @VMInject constructor(
    private val boltronRepository: BuyAbilityBoltronGraphQLRepository,
    private val buyAbilityNavActionsAdapter: BuyAbilityNavActionsAdapter,
    private val recorder: BuyingPowerAnalyticsRecorder,
    private val telemetry: ZgIlluminateTelemetryContract,
    private val timeProvider: TimeProvider,
    private val cacheManager: CacheManager,
    private val buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    private val installationIdProvider: InstallationIdProvider,
    private val loginManagerInterface: LoginManagerInterface,
    private val zhlEventBus: ZhlEventBus
) : ViewModel() {
    /**
     * Created on each `FormSetup` result and replaced by the next one. While it is null, submits,
     * value changes and server-side errors are not forwarded anywhere.
     */
    private var coordinator : Coordinator? = null

    private var isConfigured: Boolean = false

    /**
     * Last `InputCollection` action received through `onAction`. Its enrollment mode picks which
     * cached inputs are sent and is passed as `enrollmentMode` when the form is requested.
     */
    private var navAction: BuyAbilityNavAction.InputCollection? = null

    /**
     * Overwritten by `createCoordinator` on every `FormSetup`, so each submission targets the form
     * that was set up most recently.
     */
    private var formId: BuyAbilityEnrollmentFormId = BuyAbilityEnrollmentFormId.FINAL // Current form id

    // Create a Channel to hold emitted side effects
    private val _sideEffect = Channel<BuyAbilityUiSideEffect>(Channel.CONFLATED)
    /**
     * The conflated channel keeps only the newest undelivered effect, so `trySend` never suspends
     * and a newer effect replaces an unread one. `replay = 0` means a collector that subscribes
     * late does not receive effects already delivered to an earlier collector.
     */
    val sideEffect = _sideEffect.receiveAsFlow().shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    /**
     * Holds the latest nav action, or null. As a `StateFlow`, setting an equal value again does
     * not re-run the `formViewState` transform.
     */
    private val _navActionTrigger = MutableStateFlow<BuyAbilityNavAction?>(null)
    /**
     * Source of truth for screen content. `handleFormResult`, `handleOnSubmit` and
     * `handleFormSetup` write to it, and `formViewState` re-emits it.
     */
    private val _formViewState = MutableStateFlow<BuyAbilityFormViewState>(BuyAbilityFormViewState.Idle)
    /**
     * `transformLatest` cancels the running load or mirror whenever a new nav action arrives.
     * `replay = 1` gives a new collector the last state, for example after a configuration change.
     */
    val formViewState = _navActionTrigger.transformLatest { navAction ->
        val currentFormViewState = _formViewState.value
        // Loads the schema when nothing is shown yet (Idle) or a negative outcome is on screen. It
        // also loads for an `InputCollection` action that differs from the stored `navAction`
        // field. In every other case the current content is kept, so a repeated trigger does not
        // refetch.
        val shouldLoad =
            currentFormViewState is BuyAbilityFormViewState.Idle ||
                currentFormViewState is BuyAbilityFormViewState.NegativeOutcome ||
                currentFormViewState is BuyAbilityFormViewState.NegativeOutcomeV2 ||
                (navAction is BuyAbilityNavAction.InputCollection && navAction != this@BuyAbilityExperianViewModel.navAction)

        // Either branch keeps collecting `_formViewState` after it starts, so later writes
        // (loading flags, validation views) reach the UI without another nav action.
        emitAll(
            if (shouldLoad) loadFormSchemaFlow() else _formViewState
        )
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    private val _legacyNavigation: MutableStateFlow<BuyingPowerNavigationAction?> = MutableStateFlow(null)
    /**
     * Carries navigation requests that this screen does not handle as form loads:
     * non-`InputCollection` actions from `onAction` and the callback from a details-view result.
     * Being backed by a `StateFlow`, the same action set twice in a row is emitted once.
     */
    val legacyNavigation = _legacyNavigation.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        replay = 0
    )

    private var validForm: Boolean = false

    /**
     * Lets the coordinator drop its form data when the view model is destroyed. Nothing else needs
     * releasing here, since the collecting coroutines run in `viewModelScope`, which is cancelled
     * with it.
     */
    override fun onCleared() {
        coordinator?.clearData()
    }

    /**
     * Routes incoming actions. `InputCollection` actions are stored before the trigger is set, so
     * the schema request built during the load sees the new enrollment mode.
     */
    fun onAction(action: BuyAbilityNavAction?) {
        if (action is BuyAbilityNavAction.InputCollection) {
            navAction = action
            _navActionTrigger.value = action
        } else if (action == null) {
            // Pushing null still wakes `formViewState` when the previous value was non-null. It
            // then reloads only if the current state is Idle or a negative outcome.
            _navActionTrigger.value = action
        } else {
            /**
             * These are some nav actions coming back from the Boltron Components on Error Actions
             */
            _legacyNavigation.value = BuyingPowerNavigationAction.OnNav(buyAbilityNavAction = action)
        }
    }

    /**
     * Sends Idle into the conflated channel, which also discards any effect that has not been
     * collected yet.
     */
    fun clearSideEffect() {
        // Using trySend to prevent suspension
        _sideEffect.trySend(BuyAbilityUiSideEffect.Idle)
    }

    /**
     * Emits the shimmer first so the UI shows loading while the repository call is in flight.
     * `handleFormResult` then writes the outcome into `_formViewState`.
     */
    private fun loadFormSchemaFlow(): Flow<BuyAbilityFormViewState> = flow {
        emit(BuyAbilityFormViewState.FullScreenFakeLoadingShimmer)
        val input = createBuyAbilityEnrollmentFormInputQuery()

        val result = boltronRepository.buyAbilityEnrollmentForm(input = input)
        handleFormResult(result = result)
        // For a `DetailsView` result `_formViewState` is not changed, so collectors get the
        // previous state again while navigation goes out through `_legacyNavigation`.
        emitAll(_formViewState)
    }

    internal fun telemetryInputCollectionEvent(type: BuyingPowerTelemetryEventType) {
        telemetry.logEvent(event = BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(eventType = type))
    }

    /**
     * Records a view of the input-collection module. For a Search ingress an extra interaction
     * event for the ingress button is recorded first, so that ingress produces two events per
     * view.
     */
    fun analyticsViewInputCollectionModuleEvent() {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress

        // Search ingress additionally records the ingress button interaction
        if (ingress is BuyingPowerIngress.Search) {
            recorder.recordEvent(
                envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
                trigger = BuyingPowerClickstreamTriggerInfo.BP_SEARCH_INGRESS_BUTTON,
                semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
                buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                    configured = isConfigured,
                    cta = "ba_cta_button",
                    trigger = ingress.name
                )
            )
        }

        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_VIEW,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_VIEW,
            semantic = BuyingPowerSemanticInfo.BP_INPUT_COLLECTION_VIEW_CONTENT,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                configured = isConfigured,
                trigger = ingress.name
            )
        )
    }

    /**
     * Logs error-viewed telemetry and records one field-error analytics event per error whose last
     * key segment maps to a known field. Keys for unknown fields are skipped. The event is then
     * passed to the coordinator so the form can show the errors.
     */
    private fun handleOnServerSideErrors(event: FormViewEvent.OnServerSideValidationErrors) {
        telemetryInputCollectionEvent(
            BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_ERROR_VIEWED
        )

        // If any fields have problems, send analytics event for specific fields!
        event.errors.forEach { (key: String, jsonValidatorError: JsonValidatorError) ->
            // For example: properties.annualIncome => annualIncome
            val fieldId = key.substringAfterLast(".")
            // `substringAfterLast` returns the whole key when it has no dot, so a plain key such
            // as `downPayment` maps directly.
            mapBoltronFieldToAnalyticsType(fieldId)?.let {
                analyticsViewInputCollectionFieldErrorEvent(fieldWithErrorText = it.name, errorText = jsonValidatorError.errorMessage)
            }
        }
        // Forwarding happens after analytics and is skipped when no coordinator exists yet.
        coordinator?.handleFormViewEvent(event)
    }

    /**
     * Records a field interaction with the field type and its value as a string.
     */
    fun analyticsInputFieldEvent(
        type: BuyingPowerInputType,
        value: String,
        label: String
    ) {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_FIELD_INTERACTION,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                enhancement = type.name,
                liveData = true,
                buyingPowerInputValue = value,
                tooltipShown = if (type == BuyingPowerInputType.LOCATION) {
                    label
                } else {
                    null
                },
                trigger = ingress.name
            )
        )
    }

    /**
     * With null footer data every CTA field becomes an empty string. The button label fills `cta`,
     * `destination` and `ctaLabel`, while the footer text fills `ctaRedirect`.
     */
    fun analyticsSubmitButtonEvent(footerData: FooterData?) {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_SUBMIT_BUTTON,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                configured = isConfigured,
                cta = footerData?.buttonFormView?.params?.label.orEmpty(),
                ctaRedirect = footerData?.textFormView?.params?.text.orEmpty(),
                destination = footerData?.buttonFormView?.params?.label.orEmpty(),
                ctaLabel = footerData?.buttonFormView?.params?.label.orEmpty(),
                trigger = ingress.name
            )
        )
    }

    fun analyticsBackButtonEvent() {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_BACK_BUTTON,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                configured = isConfigured,
                trigger = ingress.name
            )
        )
    }

    /**
     * Records one field-level validation error with the `data_validation_error` slug.
     * `handleOnServerSideErrors` calls it once per mapped field.
     */
    fun analyticsViewInputCollectionFieldErrorEvent(
        fieldWithErrorText: String,
        errorText: String
    ) {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_FIELD_ERROR_VIEW,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_FIELD_ERROR,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorText = errorText,
                gmErrorSlug = "data_validation_error",
                errorFieldName = fieldWithErrorText,
                isError = true,
                trigger = ingress.name
            )
        )
    }

    /**
     * Records a page-level failure with the `bp_input_collection_page_error` slug.
     * `handleFormResult` calls it for `FormResult.Error`.
     */
    fun analyticsViewInputCollectionModuleErrorEvent(
        errorText: String
    ) {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_ERROR_VIEW,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_ERROR,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorText = errorText,
                gmErrorSlug = "bp_input_collection_page_error",
                isError = true,
                trigger = ingress.name
            )
        )
    }

    /**
     * Records tooltip open and close events for the income and debts tooltips only.
     */
    fun analyticsTooltipEvent(
        isOpened: Boolean,
        tooltipNameText: String
    ) {
        val ingress = buyAbilityConfigurationStore.buyAbilityConfiguration.ingress

        // Matching is on exact tooltip names. The income tooltip opened maps to the income open
        // trigger, and closed maps to the income close trigger. Any other name returns before
        // anything is recorded.
        val triggerEnum = if (tooltipNameText == "InputsCollection_IncomeToolTip") {
            if (isOpened) {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INCOME_TOOLTIP_OPEN_BUDGET
            } else {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INCOME_TOOLTIP_CLOSE_BUDGET
            }
        } else if (tooltipNameText == "InputsCollection_DebtsToolTip") {
            if (isOpened) {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_DEBT_TOOLTIP_OPEN_BUDGET
            } else {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_DEBT_TOOLTIP_CLOSE_BUDGET
            }
        } else {
            /**
             * Other tooltip names are not tracked
             */
            return
        }

        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = triggerEnum,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            buyingPower = GetClickstreamBAUseCase().getBuyingPowerBlock(
                configured = isConfigured,
                tooltipName = tooltipNameText,
                trigger = ingress.name
            )
        )
    }

    /**
     * Maps the last segment of a form key to an analytics input type, for example `monthlyDebt` to
     * `MONTHLY_DEBTS`. Null tells callers to skip analytics for that field.
     */
    private fun mapBoltronFieldToAnalyticsType(fieldId: String): BuyingPowerInputType? {
        return when (fieldId) {
            BP_STRING_INCOME -> BuyingPowerInputType.ANNUAL_INCOME
            BP_STRING_DOWN_PAYMENT -> BuyingPowerInputType.DOWN_PAYMENT
            BP_STRING_HOME_TYPE -> BuyingPowerInputType.HOME_TYPE
            BP_STRING_CREDIT_SCORE -> BuyingPowerInputType.CREDIT_SCORE
            BP_STRING_BUYING_TIMELINE -> BuyingPowerInputType.TIMELINE_TO_BUY
            BP_STRING_COMMITTED_DEBT -> BuyingPowerInputType.MONTHLY_DEBTS
            BP_STRING_LOCATION -> BuyingPowerInputType.LOCATION
            BP_STRING_MONTHLY_PAYMENT -> BuyingPowerInputType.MONTHLY_PAYMENT
            else -> null
        }
    }

    /**
     * Returns the currency and single-choice inputs for the enrollment request from the cache.
     */
    private fun chooseInputs(
        buyAbilityEnrollmentMode: BuyAbilityEnrollmentMode?
    ): Pair<List<BuyingPowerCurrencyInput>, List<BuyingPowerSingleChoiceInput>> {
        val cache = cacheManager.getInputs()
        // Edit mode sends the inputs stored as used (as `addUsedInputsToCache` does after a
        // negative outcome), converted to the API types, with null lists becoming empty. A null or
        // any other mode sends the cache's current inputs unchanged.
        return if (buyAbilityEnrollmentMode == BuyAbilityEnrollmentMode.EDIT_ENROLLMENT) {
            Pair(
                cache.usedInputs.currencyInputs.toApolloBuyingPowerCurrencyInputList().orEmpty(),
                cache.usedInputs.singleChoiceInputs.toApolloBuyingPowerSingleChoiceInputList().orEmpty()
            )
        } else {
            cache.currencyInputs to cache.singleChoiceInputs
        }
    }

    /**
     * Entry point for events from the form components. Event types not listed here are ignored.
     */
    fun handleBoltronEvent(event: BoltronEvent) {
        when (event) {
            is FormViewEvent.OnSubmit -> handleOnSubmit()
            is FormViewEvent.ValueChanged -> handleOnValueChanged(event)
            is FormViewEvent.OnServerSideValidationErrors -> handleOnServerSideErrors(event)
            is FormViewEvent.TooltipClicked -> {
                // Using trySend to prevent suspension
                _sideEffect.trySend(BuyAbilityUiSideEffect.BoltronUiTooltip(event.tooltipData))
            }
            else -> Unit
        }
    }

    /**
     * Turns a repository result from either loading or submitting into UI state, side effects or
     * navigation.
     */
    private fun handleFormResult(
        result: FormResult
    ) {
        when (result) {
            is FormResult.Error -> {
                // Analytics receives `Unknown error` when the message is null, while the snackbar
                // gets an empty string in that case.
                analyticsViewInputCollectionModuleErrorEvent(
                    errorText = result.message ?: "Unknown error"
                )
                updateMessage(message = result.message.orEmpty(), type = MessageType.ERROR)
                _formViewState.value = BuyAbilityFormViewState.Exception
            }

            is FormResult.DetailsView -> {
                // Navigation for a details view is delegated to the adapter, which reports the
                // action back through the callback into `_legacyNavigation`.
                buyAbilityNavActionsAdapter.onDetailView(result.buyingPowerDetailsView, navigationAction = { navAction ->
                    _legacyNavigation.value = navAction
                })
            }

            is FormResult.ActionableNegativeOutcomeV2 -> {
                handleNegativeOutcomeV2(result = result)
            }

            is FormResult.NegativeOutcome -> {
                handleNegativeOutcome(result = result)
            }

            is FormResult.ValidationError -> {
                // If we have specific validation errors from GraphQL, send them to the Boltron coordinator
                val errors = result.errors
                // Field-specific errors go to the coordinator, which re-emits them as
                // `OnServerSideValidationErrors` through the form. If no coordinator exists the
                // errors are dropped. A null or empty error list falls back to a snackbar with the
                // message.
                if (!errors.isNullOrEmpty()) {
                    coordinator?.handleFormViewEvent(FormViewEvent.OnServerSideValidationErrors(errors))
                } else {
                    // Fallback to generic error message
                    updateMessage(message = result.message.orEmpty(), type = MessageType.ERROR)
                }
            }

            is FormResult.FormSetup -> {
                handleFormSetup(result)
            }
        }
    }

    /**
     * Publishes the financial-resume change, then shows the actionable negative outcome.
     */
    private fun handleNegativeOutcomeV2(result: FormResult.ActionableNegativeOutcomeV2) {
        publishFinancialResumeHasChanged()

        // Force edit mode on the CTA's input collection action
        val actionableNegativeOutcome = result.actionableErrorView.copy(
            ctaButton = result.actionableErrorView.ctaButton?.copy(
                navAction = (result.actionableErrorView.ctaButton?.navAction as? BuyAbilityNavAction.InputCollection)?.copy(
                    buyAbilityEnrollmentMode = BuyAbilityEnrollmentMode.EDIT_ENROLLMENT
                )
            )
        )

        // The CTA's `InputCollection` action is copied in edit mode, so tapping it reloads the
        // form using the stored used inputs. A CTA action of any other type is replaced by null
        // because of the safe cast.
        _formViewState.value = BuyAbilityFormViewState.NegativeOutcomeV2(
            actionableNegativeOutcome
        )
    }

    /**
     * Stores the outcome's inputs as used inputs before showing the error view, so a later
     * edit-mode reload can resend them.
     */
    private fun handleNegativeOutcome(result: FormResult.NegativeOutcome) {
        publishFinancialResumeHasChanged()

        result.buyingPowerDetailsGeneralErrorView.inputs
            .also { addUsedInputsToCache(it) }
        // Force edit mode on the CTA's input collection action
        val buyingPowerOutcomeErrorView = result.buyingPowerDetailsGeneralErrorView.copy(
            ctaButton = result.buyingPowerDetailsGeneralErrorView.ctaButton.copy(
                buyAbilityNavAction = (result.buyingPowerDetailsGeneralErrorView.ctaButton.buyAbilityNavAction as? BuyAbilityNavAction.InputCollection)?.copy(
                    buyAbilityEnrollmentMode = BuyAbilityEnrollmentMode.EDIT_ENROLLMENT
                )
            )
        )
        // The CTA gets the same edit-mode copy as in `handleNegativeOutcomeV2`. Because this state
        // makes `shouldLoad` true, the next nav action reloads the schema.
        _formViewState.value = BuyAbilityFormViewState.NegativeOutcome(buyingPowerOutcomeErrorView)
    }

    /**
     * Get current form data as a flattened map
     */
    private fun getInputData(): Map<String, Any> {
        // Returns an empty map when there is no coordinator.
        return coordinator?.dataStoreData ?: emptyMap()
    }

    /**
     * Delivers a snackbar through the side-effect channel, stamped with the current time.
     */
    private fun updateMessage(message: String, type: MessageType = MessageType.INFO, duration: MessageDuration = MessageDuration.SHORT) {
        // A coroutine is needed because `send` is a suspend call. On the conflated channel it does
        // not actually wait.
        viewModelScope.launch {
            _sideEffect.send(
                BuyAbilityUiSideEffect.BoltronSnackBar(
                    messageEvent = MessageEvent(
                        message = message,
                        type = type,
                        duration = duration,
                        timestamp = timeProvider.currentTimeMillis()
                    )
                )
            )
        }
    }

    /**
     * Builds the schema request from the inputs chosen for the current enrollment mode.
     */
    private fun createBuyAbilityEnrollmentFormInputQuery(
    ): BuyAbilityEnrollmentFormInput {
        val (currentCurrencyInputs: List<BuyingPowerCurrencyInput>, currentChoiceInputs: List<BuyingPowerSingleChoiceInput>) = chooseInputs(buyAbilityEnrollmentMode = navAction?.buyAbilityEnrollmentMode)
        return BuyAbilityEnrollmentFormInput(
            guid = if (loginManagerInterface.isUserLoggedIn.not()) {
                installationIdProvider.installationId
            } else {
                null
            },
            buyingPowerInputs = BuyingPowerInputs(
                currencyInputs = currentCurrencyInputs.toBuyingPowerCurrencyInputList(),
                singleChoiceInputs = currentChoiceInputs.toBuyingPowerSingleChoiceInputList()
            ),
            supportedVersion = BuyAbilityEnrollmentVersion.V1_0,
            enrollmentMode = navAction?.buyAbilityEnrollmentMode
        )
    }

    /**
     * Builds the submission with event id `NEXT`, the most recent `formId`, and the same guid rule
     * as the schema request.
     */
    private fun createSubmitBuyabilityEnrollmentFormMutation(
        jsonBody: Map<String, Any?>
    ) = SubmitBuyabilityEnrollmentFormMutation(
        eventId = SUBMIT_ACTION_NEXT,
        formId = formId,
        guid = if (loginManagerInterface.isUserLoggedIn.not()) {
            installationIdProvider.installationId
        } else {
            null
        },
        payload = jsonBody,
        supportedVersion = BuyAbilityEnrollmentVersion.V1_0
    )
    /**
     * Records submit analytics only while form content is shown, logs telemetry, then validates
     * and submits inside `viewModelScope`.
     */
    private fun handleOnSubmit() {
        (_formViewState.value as? BuyAbilityFormViewState.FormViewContent)?.let {
            analyticsSubmitButtonEvent(it.footerData)
        }
        telemetryInputCollectionEvent(
            BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_CTA_TAPPED
        )

        viewModelScope.launch {
            // Without a coordinator the submit does nothing beyond analytics and telemetry.
            coordinator?.let { formCoordinator ->
                // Validate all inputs and update the form state with latest data
                formCoordinator.validateCurrentData()
                val validationErrors = formCoordinator.formState.value.validationErrors
                // The form counts as invalid when any validation error exists or no data has been
                // entered. An untouched form with zero errors is still rejected because its data
                // store is empty.
                val isFormValid = validationErrors.isEmpty() && formCoordinator.dataStoreData.isNotEmpty()
                if (!isFormValid) {
                    // Push the updated form view to the UI
                    (_formViewState.value as? BuyAbilityFormViewState.FormViewContent)
                        ?.copy(
                            formView = formCoordinator.formView
                        )
                        ?.let {
                            _formViewState.value = it
                        }
                } else {
                    // Show loading state if form is valid
                    (_formViewState.value as? BuyAbilityFormViewState.FormViewContent)
                        ?.copy(loading = true)
                        ?.let {
                            _formViewState.value = it
                        }

                    // Build the json result from the nested structure
                    val inputData = getInputData()
                    // The coordinator's data map is converted with `flattenToNested`, and that
                    // nested map becomes the mutation payload.
                    val nestedMap = flattenToNested(inputData)
                    val jsonBody = createSubmitBuyabilityEnrollmentFormMutation(nestedMap)
                    val result = boltronRepository.submitBuyAbilityEnrollmentForm(jsonBody)
                    // The result may replace the content entirely, for example with a new form
                    // setup, a negative outcome or the exception state.
                    handleFormResult(result)
                    // Clear the loading flag if the form content is still showing
                    (_formViewState.value as? BuyAbilityFormViewState.FormViewContent)
                        ?.takeIf { it.loading }
                        ?.let {
                            _formViewState.value = it.copy(loading = false)
                        }
                }
            }
        }
    }

    /**
     * Logs telemetry, records analytics for known fields, then forwards the change to the
     * coordinator.
     */
    private fun handleOnValueChanged(
        event: FormViewEvent.ValueChanged
    ) {
        telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_CHANGED)
        // For example: properties.annualIncome => annualIncome
        val fieldId = event.key.substringAfterLast(".")
        // String, number and boolean values are reported as text. Any other value type is reported
        // as an empty string.
        val buyingPowerInputValue = when (val value: FormViewValue = event.value) {
            is FormViewValue.String -> {
                value.value
            }

            is FormViewValue.Number -> {
                value.value.toString()
            }

            is FormViewValue.Boolean -> {
                value.value.toString()
            }

            else -> {
                ""
            }
        }
        // Changes to unknown fields are still forwarded to the coordinator; only their analytics
        // event is skipped.
        mapBoltronFieldToAnalyticsType(fieldId)?.let {
            analyticsInputFieldEvent(
                type = it,
                value = buyingPowerInputValue,
                label = ""
            )
        }
        coordinator?.handleFormViewEvent(event)
    }

    /**
     * Replaces the coordinator and shows the new form.
     */
    private fun handleFormSetup(result: FormResult.FormSetup) {
        val localCoordinator = createCoordinator(result)
        coordinator = localCoordinator
        // Setup the form to start validation
        viewModelScope.launch {
            // Prefill waits until the coordinator reports ready. `startFormValidation` then
            // collects for as long as the coroutine lives, so this launch runs until
            // `viewModelScope` is cancelled.
            localCoordinator.awaitReady()
            localCoordinator.prefillInputs()
            // The content state below is set immediately, before this coroutine finishes
            // prefilling, using the coordinator's form view at that moment.
            startFormValidation(localCoordinator)
        }

        // Update the UI state
        _formViewState.value = BuyAbilityFormViewState.FormViewContent(
            navigationTitle = result.navigationTitle,
            formView = localCoordinator.formView,
            footerData = result.footerData
        )
    }

    /**
     * Besides building the coordinator from the schema, default data and UI schema repository,
     * this records the result's `formId` for later submissions.
     */
    private fun createCoordinator(result: FormResult.FormSetup): Coordinator = result.run {
        this@BuyAbilityExperianViewModel.formId = result.formId
        Coordinator(
            jsonSchema = jsonSchema,
            formData = defaultFormData,
            typedUiSchemaRepository = typedUiSchemaRepository
        )
    }

    /**
     * Start validating the form
     */
    private suspend fun startFormValidation(coordinator: Coordinator) {
        // `collectLatest` never completes on its own while `formState` keeps emitting. `validForm`
        // is recomputed with the same rule `handleOnSubmit` applies: no validation errors and
        // non-empty data.
        coordinator.formState.collectLatest {
            // We consider the form valid if there are no validation errors and the data is not empty
            validForm = it.validationErrors.isEmpty() && coordinator.dataStoreData.isNotEmpty()
        }
    }

    /**
     * Null input lists are skipped. A null currency value is stored with an empty-string default.
     */
    private fun addUsedInputsToCache(inputs: BuyingPowerInputs) {
        inputs.currencyInputs?.forEach { buyingPowerCurrencyInput ->
            cacheManager.cacheCurrencyInputs(
                inputType = buyingPowerCurrencyInput.type,
                value = buyingPowerCurrencyInput.value.toStringOrDefaultToIfNull("")
            )
        }
        // Single-choice inputs are written through the same cache call as currency inputs, with
        // their type and value.
        inputs.singleChoiceInputs?.forEach { buyingPowerSingleChoiceInput ->
            cacheManager.cacheCurrencyInputs(
                inputType = buyingPowerSingleChoiceInput.type,
                value = buyingPowerSingleChoiceInput.value
            )
        }
    }

    /**
     * The event is published only for logged-in users.
     */
    private fun publishFinancialResumeHasChanged() {
        if (loginManagerInterface.isUserLoggedIn) {
            zhlEventBus.publishEvent(
                zhlEvent = BuyAbilityEvent.FinancialResumeHasChanged()
            )
        }
    }
}

/**
 * These field names are matched against the last segment of form keys by
 * `mapBoltronFieldToAnalyticsType`.
 */
private const val BP_STRING_INCOME = "annualIncome"
private const val BP_STRING_DOWN_PAYMENT = "downPayment"
private const val BP_STRING_HOME_TYPE = "homeType"
private const val BP_STRING_CREDIT_SCORE = "creditScore"
private const val BP_STRING_BUYING_TIMELINE = "buyingTimeline"
private const val BP_STRING_COMMITTED_DEBT = "monthlyDebt"
private const val BP_STRING_LOCATION = "location"
private const val BP_STRING_MONTHLY_PAYMENT = "monthlyPayment"
/**
 * Event id sent with every form submission.
 */
private const val SUBMIT_ACTION_NEXT = "NEXT"
