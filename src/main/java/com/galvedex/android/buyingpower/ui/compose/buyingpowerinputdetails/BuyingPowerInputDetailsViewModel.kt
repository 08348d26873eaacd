/*
 * Drives the buying power input collection screen: it loads prompt groups from the repository or
 * from a cached view, shows them through a single state flow, and keeps that state in sync as the
 * user edits fields. Each edit is validated first, then buffered in the cache manager, recorded in
 * the mandatory-field map and written back into the matching prompt with any error text. A
 * collector started in init turns that map into the enabled state of the call-to-action button.
 * setIngress should run before loading, because the ingress decides which load path runs, what
 * extra inputs go to the repository and what analytics report.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.cache.CachedData
import com.galvedex.android.buyingpower.cache.CachedInputs
import com.galvedex.android.buyingpower.data.BuyingPowerAboutYouPromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.data.BuyingPowerException
import com.galvedex.android.buyingpower.data.BuyingPowerFinancesPromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerFutureHomePromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.BuyingPowerPrompt
import com.galvedex.android.buyingpower.data.BuyingPowerResult
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.extensions.getPrompt
import com.galvedex.android.buyingpower.extensions.toStringOrDefaultToIfNull
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerFeatureFlag
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.PropertyTypeIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetry
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryErrorType
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Holds all screen state in memory. Buffered user inputs live in the cache manager and are
 * invalidated when the ViewModel is cleared.
 */
class BuyingPowerInputDetailsViewModel @VMInject constructor(private val buyingPowerRepository: BuyingPowerRepository, private val validationManager: ValidationManager, private val recorder: BuyingPowerAnalyticsRecorder, private val telemetry: ZgIlluminateTelemetryContract, private val cacheManager: CacheManager, private val loginManagerInterface: LoginManagerInterface, private val outcomeViewScreenListener: OutcomeViewScreenListener, private val featureFlagManager: FeatureFlagManager) : ViewModel() {
    /**
     * Null until setIngress runs. In that case analytics send an empty ingress name and
     * collectUserInputsFromCache takes its default branch.
     */
    private var ingress: BuyingPowerIngress? = null
    /**
     * Set after each successful load and read by the analytics events. It stays false until a load
     * completes.
     */
    private var isConfigured = false

    /**
     * The single source of UI state. Most writes go through updateUI, which copies a fixed set of
     * fields, so the feature flag fields only change in checkFeatureFlags.
     */
    private val _state = MutableStateFlow(BuyingPowerInputCollectionViewData())
    val state: StateFlow<BuyingPowerInputCollectionViewData> = _state.asStateFlow()

    /**
     * Starts as null, meaning no navigation is pending. onAction sets it to the latest requested
     * action.
     */
    private val _navigation = MutableStateFlow<BuyingPowerNavigationAction?>(null)
    val navigation = _navigation as StateFlow<BuyingPowerNavigationAction?>

    /**
     * Maps each mandatory input type to whether its current value passed validation. Despite the
     * name it holds no count: the button is enabled only when every entry is true, and on an empty
     * map all() returns true.
     */
    private val mandatoryFieldsCount = MutableStateFlow<Map<BuyingPowerInputType, Boolean>>(mutableMapOf())

    /**
     * The collector must start before any field registers, so that every later change to the map
     * reaches the button state.
     */
    init {
        startAffordabilityButtonStateFlow()
    }

    /**
     * Loads the screen with no cached inputs. The repository receives null input lists, plus a
     * HOME_TYPE entry if the ingress carries a property type.
     */
    fun fetchViewData() {
        viewModelScope.launch {
            processInputsFromCache()
        }
    }

    /**
     * Only three event kinds are handled and all other events are ignored. Each handled event logs
     * a telemetry event; input changes also update state, the cache and analytics.
     */
    fun onEvent(event: BuyingPowerEvent) {
        when (event) {
            is BuyingPowerEvent.OnInputModified -> {
                onInputCurrencyValueChanged(currencyValue = event.value, type = event.type)

                telemetryInputCollectionEvent(
                    BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_CHANGED
                )
            }
            is BuyingPowerEvent.OnChoiceSelected -> {
                onInputChoiceSelected(event.selectedChoice, type = event.type)
                telemetryInputCollectionEvent(
                    BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_CHANGED
                )
            }
            is BuyingPowerEvent.OnErrorEvent -> {
                telemetryInputCollectionEvent(
                    BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_ERROR_VIEWED
                )
            }
            else -> {}
        }
    }

    /**
     * Runs in a coroutine because the simplified-layout flag is read by a suspend call. For a
     * Detail action with that flag on, the monthly payment is buffered before navigation is
     * published.
     */
    fun onAction(action: BuyAbilityNavAction) {
        viewModelScope.launch {
            if (isSimplifiedLayoutEnabled() && action is BuyAbilityNavAction.Detail) {
                zeroOutMonthlyPayment()
            }
            _navigation.value = BuyingPowerNavigationAction.OnNav(action)
        }
    }

    /**
     * Buffers the monthly payment currently held in usedInputs, or "0" when its value is null.
     * Nothing is buffered when usedInputs has no MONTHLY_PAYMENT entry.
     */
    private fun zeroOutMonthlyPayment() {
        _state.value.usedInputs?.currencyInputs?.firstOrNull { input ->
            input.type == BuyingPowerInputType.MONTHLY_PAYMENT
        }?.let { input ->
            addInputToCache(BuyingPowerInputType.MONTHLY_PAYMENT, input.value.toStringOrDefaultToIfNull("0"))
        }
    }

    /**
     * Must be called before collectUserInputsFromCache or fetchViewData to affect branch choice,
     * HOME_TYPE injection and the outcome-screen flag.
     */
    fun setIngress(ingress: BuyingPowerIngress) {
        this.ingress = ingress
    }

    private suspend fun isSimplifiedLayoutEnabled() =
        featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)

    /**
     * Reads all three flags before writing state once. This uses a plain value assignment, so a
     * concurrent update between the reads and the write would be overwritten.
     */
    private suspend fun checkFeatureFlags() {
        val isRefresh = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH)
        val isSimplified = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)
        val isUserIntent = featureFlagManager.getFeatureFlag(BuyingPowerFeatureFlag.ANDROID_BUYABILITY_USER_INTENT_QUESTIONS)
        _state.value = _state.value.copy(
            isVisualRefreshEnabled = isRefresh,
            isSimplifiedCoreEnabled = isSimplified,
            isUserIntentQuestionsEnabled = isUserIntent
        )
    }

    /**
     * Validation runs before the UNKNOWN__ check, so an unknown type is still validated, cached
     * and recorded in the mandatory map. Only the prompt update and analytics are skipped for it.
     */
    private fun onInputCurrencyValueChanged(
        currencyValue: String,
        type: BuyingPowerInputType
    ) {
        validateInput(currencyValue, type)
        if (type != BuyingPowerInputType.UNKNOWN__) {
            // Runs after validation has written the error text into state. It builds on that
            // state, so both the error and the new value are kept.
            updateCurrencyInputState(type, currencyValue)
            // update analytics with currencyValue
            analyticsInputFieldEvent(
                type = type,
                value = currencyValue,
                label = ""
            )
        }
    }

    /**
     * A null choice is validated as an empty string. For a real type, the prompt's selectedChoice
     * is cleared and analytics get empty value and label.
     */
    private fun onInputChoiceSelected(
        buyingPowerChoice: BuyingPowerChoice?,
        type: BuyingPowerInputType
    ) {
        validateInput(buyingPowerChoice?.value.orEmpty(), type)
        if (type != BuyingPowerInputType.UNKNOWN__) {
            updateSingleChoiceInputState(type, buyingPowerChoice)
            // update analytics with what was selected
            analyticsInputFieldEvent(
                type = type,
                value = buyingPowerChoice?.value.orEmpty(),
                label = buyingPowerChoice?.label.orEmpty()
            )
        }
    }

    internal fun telemetryInputCollectionEvent(type: BuyingPowerTelemetryEventType) {
        telemetry.logEvent(BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(type))
    }

    /**
     * Builds the message as the error type name plus the throwable's message. For example, a type
     * NETWORK with message "timeout" gives "NETWORK: timeout"; a null message leaves just
     * "NETWORK: ".
     */
    fun telemetryErrorEvent(error: Throwable, errorType: BuyingPowerTelemetryErrorType) {
        telemetry.logException(
            BuyingPowerTelemetry.Error.BuyingPowerError(error, "${errorType.name}: ${error.message.orEmpty()}")
        )
    }

    /**
     * Uses the ingress passed in, not the stored field. A Search ingress records two events, the
     * search ingress button interaction followed by the input collection view; every other ingress
     * records only the view.
     */
    fun analyticsViewInputCollectionModuleEvent(ingress: BuyingPowerIngress) {
        if (ingress is BuyingPowerIngress.Search) {
            recorder.recordEvent(
                BuyingPowerEnvelopeInfo.BP_INTERACTION,
                BuyingPowerClickstreamTriggerInfo.BP_SEARCH_INGRESS_BUTTON,
                BuyingPowerSemanticInfo.BP_INTERACTION,
                GetClickstreamBAUseCase().getBuyingPowerBlock(
                    isConfigured = isConfigured,
                    ctaButtonType = "ba_cta_button",
                    ingress = ingress.name
                )
            )
        }

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_VIEW,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_VIEW,
            BuyingPowerSemanticInfo.BP_INPUT_COLLECTION_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                isConfigured = isConfigured,
                ingress = ingress.name
            )
        )
    }

    /**
     * The label is reported only for LOCATION inputs and is null for all other types, so choice
     * labels of other prompts never reach this event.
     */
    fun analyticsInputFieldEvent(
        type: BuyingPowerInputType,
        value: String,
        label: String
    ) {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_FIELD_INTERACTION,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                formAction = type.name,
                changeInd = true,
                newValue = value,
                newLabel = if (type == BuyingPowerInputType.LOCATION) label else null,
                ingress = ingress?.name.orEmpty()
            )
        )
    }

    private fun updateErrorScreenState(buyingPowerException: BuyingPowerException?) {
        _state.update {
            it.copy(
                onBuyingPowerException = buyingPowerException
            )
        }
    }

    private fun updateLoadingState(loading: Boolean) {
        _state.update {
            it.copy(
                loading = loading
            )
        }
    }

    /**
     * Defaults to false, which registers a field as not yet valid. Each call replaces the map with
     * a new one, and StateFlow emits only when the new map differs from the previous one.
     */
    private fun updateMandatoryFieldsCount(type: BuyingPowerInputType, isValid: Boolean = false) {
        mandatoryFieldsCount.update { map ->
            map.toMutableMap().apply {
                put(type, isValid)
            }
        }
    }

    /**
     * Copies only the listed fields. The flag fields keep their current values.
     * loading is taken from data, which is why callers reset it afterwards.
     */
    private fun updateUI(data: BuyingPowerInputCollectionViewData) {
        _state.update {
            it.copy(
                title = data.title,
                navigationTitle = data.navigationTitle,
                description = data.description,
                futureHomePromptGroup = data.futureHomePromptGroup,
                financesPromptGroup = data.financesPromptGroup,
                aboutYouPromptGroups = data.aboutYouPromptGroups,
                ctaButton = data.ctaButton,
                footer = data.footer,
                onBuyingPowerException = data.onBuyingPowerException,
                isDoneWithMandatoryFields = data.isDoneWithMandatoryFields,
                mandatoryFieldsCount = data.mandatoryFieldsCount,
                usedInputs = data.usedInputs,
                loading = data.loading,
                initialFetchingCompleted = data.initialFetchingCompleted
            )
        }
    }

    /**
     * Works out the configured flag from the given state instead of reading the stored field. The
     * nav action's analytics tag is sent as both the button type and the button name.
     */
    fun analyticsSubmitButtonEvent(viewModelState: BuyingPowerInputCollectionViewData) {
        val isConfigured = getIsConfigured(viewModelState)

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_SUBMIT_BUTTON,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                ctaButtonType = viewModelState.ctaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                formType = "",
                ctaButtonName = viewModelState.ctaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                ctaButtonText = viewModelState.ctaButton?.text.orEmpty(),
                isConfigured = isConfigured,
                ingress = ingress?.name.orEmpty()
            )
        )
    }

    fun analyticsBackButtonEvent() {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_BACK_BUTTON,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(isConfigured = isConfigured, ingress = ingress?.name.orEmpty())
        )
    }

    /**
     * fieldWithErrorText is the input type name and errorText is the validation message, when
     * called from updateCurrencyErrorPrompt.
     */
    fun analyticsViewInputCollectionFieldErrorEvent(fieldWithErrorText: String, errorText: String) {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_FIELD_ERROR_VIEW,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_FIELD_ERROR,
            BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorMessage = errorText,
                errorType = "data_validation_error",
                fieldWithError = fieldWithErrorText,
                errorState = true,
                ingress = ingress?.name.orEmpty()
            )
        )
    }

    fun analyticsViewInputCollectionModuleErrorEvent(errorText: String) {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INPUT_COLLECTION_ERROR_VIEW,
            BuyingPowerClickstreamTriggerInfo.BP_INPUT_COLLECTION_ERROR,
            BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorMessage = errorText,
                errorType = "bp_input_collection_page_error",
                errorState = true,
                ingress = ingress?.name.orEmpty()
            )
        )
    }

    /**
     * Only the income and debts tooltip names map to trigger info. Any other name returns early
     * and nothing is recorded.
     */
    fun analyticsTooltipEvent(
        isOpened: Boolean,
        tooltipNameText: String
    ) {
        val clickstreamTriggerInfo = when (tooltipNameText) {
            "InputsCollection_IncomeToolTip" ->
                if (isOpened) {
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INCOME_TOOLTIP_OPEN_BUDGET
                } else {
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INCOME_TOOLTIP_CLOSE_BUDGET
                }
            "InputsCollection_DebtsToolTip" ->
                if (isOpened) {
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_DEBT_TOOLTIP_OPEN_BUDGET
                } else {
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_DEBT_TOOLTIP_CLOSE_BUDGET
                }
            else -> return
        }

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            clickstreamTriggerInfo,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                tooltipName = tooltipNameText,
                isConfigured = isConfigured,
                ingress = ingress?.name.orEmpty()
            )
        )
    }

    /**
     * For a rental application ingress the answer is its configInd, or false when that is null.
     * For any other ingress it is true as soon as one finance currency prompt holds a non-null
     * value; a missing finance group gives false.
     */
    private fun getIsConfigured(viewModelState: BuyingPowerInputCollectionViewData): Boolean {
        return if (ingress is BuyingPowerIngress.RentalApplication) {
            (ingress as? BuyingPowerIngress.RentalApplication)?.buyingPowerInfo?.configInd
                ?: false
        } else {
            val financeInputHasValues = viewModelState.financesPromptGroup?.prompts?.any {
                it.buyingPowerCurrencyChoicePrompt?.value != null
            } ?: false
            financeInputHasValues
        }
    }

    /**
     * Returns null unless the ingress implements PropertyTypeIngress. A null result means no
     * HOME_TYPE input is added to the repository request.
     */
    private fun getPropertyTypeIfPresent(): String? {
        val propertyTypeIngress = ingress as? PropertyTypeIngress
        return propertyTypeIngress?.propertyType
    }

    /**
     * The prompt is looked up in the current state, so validation sees the prompt as it was before
     * this edit is written back.
     */
    private fun validateInput(value: String, type: BuyingPowerInputType) {
        val validationResult = validationManager.validate(
            value = value,
            type = type,
            prompt = getPrompt(type)
        )
        processValidationResult(validationResult)
    }

    /**
     * collectLatest cancels an unfinished update when a newer map arrives. Only the latest
     * validity snapshot decides the button state.
     */
    private fun startAffordabilityButtonStateFlow() {
        viewModelScope.launch {
            // the button is enabled once every mandatory field is valid
            mandatoryFieldsCount.collectLatest { fields ->
                updateAffordabilityButtonState(fields.values.all { it })
            }
        }
    }

    /**
     * Both outcomes buffer the value, so invalid input is cached as well. Valid marks the field
     * true and clears its error; Invalid marks it false and shows the error message.
     */
    private fun processValidationResult(validationResult: ValidationManager.Result) {
        when (validationResult) {
            is ValidationManager.Result.Valid -> {
                addInputToCache(validationResult.type, validationResult.value)
                updateMandatoryFieldsCount(validationResult.type, true)
                updateUnderneathErrorTextState(null, validationResult.type)
            }
            is ValidationManager.Result.Invalid -> {
                addInputToCache(validationResult.result.type, validationResult.value)
                updateMandatoryFieldsCount(validationResult.result.type)
                updateUnderneathErrorTextState(validationResult.result.errorMessage, validationResult.result.type)
            }
        }
    }

    /**
     * Walks future home, finances and every about-you group in that order. Each mandatory prompt
     * is registered as invalid and then validated if it has a value, and all values are buffered.
     */
    private fun countMandatoryFields(data: BuyingPowerInputCollectionViewData) {
        data.futureHomePromptGroup?.prompts?.let { addUpMandatoryFieldsForPromptGroup(it) }
        data.financesPromptGroup?.prompts?.let { addUpMandatoryFieldsForPromptGroup(it) }
        data.aboutYouPromptGroups.forEach {
            addUpMandatoryFieldsForPromptGroup(it.prompts)
        }
    }

    /**
     * For currency prompts the mandatory entry is keyed by the outer prompt type, while validation
     * and caching use the inner prompt type. A currency prompt with a null value is buffered as
     * "".
     */
    private fun addUpMandatoryFieldsForPromptGroup(prompts: List<BuyingPowerPrompt>) {
        prompts.forEach { buyingPowerPrompt ->
            buyingPowerPrompt.buyingPowerCurrencyChoicePrompt?.let { prompt ->
                val inputType = prompt.type
                val value = prompt.value.toStringOrDefaultToIfNull("")
                if (!prompt.isOptional) {
                    updateMandatoryFieldsCount(buyingPowerPrompt.type)
                    validateIfValueIsSet(inputType, value)
                }
                // add all of the inputs to cache even optional ones
                addInputToCache(inputType, value)
            }
            // A single choice prompt is buffered only when a choice is selected. A mandatory
            // prompt with no selection stays false in the map and blocks the button.
            buyingPowerPrompt.buyingPowerSingleChoicePrompt?.let { prompt ->
                val inputType = buyingPowerPrompt.type
                val value = prompt.selectedChoice?.value.orEmpty()
                if (!prompt.isOptional) {
                    updateMandatoryFieldsCount(buyingPowerPrompt.type)
                    validateIfValueIsSet(inputType, value)
                }
                prompt.selectedChoice?.let { selectedChoice ->
                    // add all of the inputs to cache even optional ones
                    addInputToCache(
                        inputType,
                        value
                    )
                }
            }
        }
    }

    /**
     * Empty or null values are not validated. Their mandatory entry keeps the false set just
     * before, and no error text is shown for them.
     */
    private fun validateIfValueIsSet(type: BuyingPowerInputType, value: String?) {
        if (!value.isNullOrEmpty()) {
            validateInput(value, type)
        }
    }

    private fun getPrompt(type: BuyingPowerInputType): BuyingPowerPrompt? {
        return type.getPrompt(_state.value)
    }

    /**
     * Copies the current state with the new flag, so the button state is the only field that
     * changes here.
     */
    private fun updateAffordabilityButtonState(enabled: Boolean) {
        updateUI(_state.value.copy(isDoneWithMandatoryFields = enabled))
    }

    /**
     * Only finance and future home prompts receive error text. About-you prompts are left as they
     * are, and a null message clears the error.
     */
    private fun updateUnderneathErrorTextState(errorMessage: String?, type: BuyingPowerInputType) {
        updateUI(
            data = _state.value.copy(
                financesPromptGroup = updateErrorCurrencyFinancePromptsIfNeeded(errorMessage, type),
                futureHomePromptGroup = updateErrorCurrencyFutureHomePromptsIfNeeded(errorMessage, type)
            )
        )
    }

    private fun updateCurrencyInputState(type: BuyingPowerInputType, value: String) {
        updateUI(
            data = _state.value.copy(
                futureHomePromptGroup = updateCurrencyFutureHomePromptsIfNeeded(value, type),
                financesPromptGroup = updateCurrencyFinancePromptsIfNeeded(value, type),
                aboutYouPromptGroups = updateCurrencyAboutYouPromptsIfNeeded(value, type)
            )
        )
    }

    private fun updateSingleChoiceInputState(type: BuyingPowerInputType, choice: BuyingPowerChoice?) {
        updateUI(
            data = _state.value.copy(
                futureHomePromptGroup = updateChoiceFutureHomePromptsIfNeeded(choice, type),
                financesPromptGroup = updateChoiceFinancePromptsIfNeeded(choice, type),
                aboutYouPromptGroups = updateChoiceAboutYouPromptsIfNeeded(choice, type)
            )
        )
    }

    /**
     * Returns null when there is no finance group. Otherwise it returns a copy in which only the
     * prompts whose type matches get the new value.
     */
    private fun updateCurrencyFinancePromptsIfNeeded(value: String?, type: BuyingPowerInputType):
    BuyingPowerFinancesPromptGroup? {
        return _state.value.financesPromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateCurrencyValuePrompt(type, buyingPowerPrompt, value)
        }.let {
            _state.value.financesPromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    private fun updateCurrencyFutureHomePromptsIfNeeded(value: String?, type: BuyingPowerInputType):
    BuyingPowerFutureHomePromptGroup? {
        return _state.value.futureHomePromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateCurrencyValuePrompt(type, buyingPowerPrompt, value)
        }.let {
            _state.value.futureHomePromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    /**
     * Every about-you group is copied and its matching prompts updated. An empty group list stays
     * empty.
     */
    private fun updateCurrencyAboutYouPromptsIfNeeded(value: String?, type: BuyingPowerInputType): List<BuyingPowerAboutYouPromptGroup> {
        return _state.value.aboutYouPromptGroups.map { promptGroup ->
            promptGroup.copy(
                prompts = promptGroup.prompts.map { buyingPowerPrompt ->
                    updateCurrencyValuePrompt(type, buyingPowerPrompt, value)
                }
            )
        }
    }

    private fun updateErrorCurrencyFinancePromptsIfNeeded(value: String?, type: BuyingPowerInputType):
    BuyingPowerFinancesPromptGroup? {
        return _state.value.financesPromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateCurrencyErrorPrompt(type, buyingPowerPrompt, value)
        }.let {
            _state.value.financesPromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    private fun updateErrorCurrencyFutureHomePromptsIfNeeded(value: String?, type: BuyingPowerInputType):
    BuyingPowerFutureHomePromptGroup? {
        return _state.value.futureHomePromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateCurrencyErrorPrompt(type, buyingPowerPrompt, value)
        }.let {
            _state.value.futureHomePromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    private fun updateChoiceFinancePromptsIfNeeded(buyingPowerChoice: BuyingPowerChoice?, type: BuyingPowerInputType):
    BuyingPowerFinancesPromptGroup? {
        return _state.value.financesPromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateSingleChoicePrompt(type, buyingPowerPrompt, buyingPowerChoice)
        }.let {
            _state.value.financesPromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    private fun updateChoiceFutureHomePromptsIfNeeded(buyingPowerChoice: BuyingPowerChoice?, type: BuyingPowerInputType):
    BuyingPowerFutureHomePromptGroup? {
        return _state.value.futureHomePromptGroup?.prompts?.map { buyingPowerPrompt ->
            updateSingleChoicePrompt(type, buyingPowerPrompt, buyingPowerChoice)
        }.let {
            _state.value.futureHomePromptGroup?.copy(
                prompts = it ?: emptyList()
            )
        }
    }

    private fun updateChoiceAboutYouPromptsIfNeeded(choice: BuyingPowerChoice?, type: BuyingPowerInputType): List<BuyingPowerAboutYouPromptGroup> {
        return _state.value.aboutYouPromptGroups.map { promptGroup ->
            promptGroup.copy(
                prompts = promptGroup.prompts.map { buyingPowerPrompt ->
                    updateSingleChoicePrompt(type, buyingPowerPrompt, choice)
                }
            )
        }
    }

    /**
     * The string is parsed with toIntOrNull, so "1500" is stored as 1500 while "" or "1,500"
     * become null. Prompts without a currency part are returned unchanged even if their type
     * matches.
     */
    private fun updateCurrencyValuePrompt(
        type: BuyingPowerInputType,
        buyingPowerPrompt: BuyingPowerPrompt,
        value: String?
    ): BuyingPowerPrompt {
        val prompt = buyingPowerPrompt.buyingPowerCurrencyChoicePrompt
        return if (buyingPowerPrompt.type == type && prompt != null) {
            buyingPowerPrompt.copy(
                buyingPowerCurrencyChoicePrompt = prompt.copy(
                    value = value?.toIntOrNull()
                )
            )
        } else {
            buyingPowerPrompt
        }
    }

    /**
     * value here is the error message, not an input value. A non-empty message also records a
     * field error analytics event for each matching prompt.
     */
    private fun updateCurrencyErrorPrompt(
        type: BuyingPowerInputType,
        buyingPowerPrompt: BuyingPowerPrompt,
        value: String?
    ): BuyingPowerPrompt {
        val prompt = buyingPowerPrompt.buyingPowerCurrencyChoicePrompt
        return if (buyingPowerPrompt.type == type && prompt != null) {
            val newPrompt = prompt.copy()
            if (!value.isNullOrEmpty()) {
                analyticsViewInputCollectionFieldErrorEvent(buyingPowerPrompt.type.name, value)
            }
            buyingPowerPrompt.copy(
                buyingPowerCurrencyChoicePrompt = newPrompt.copy(
                    error = value
                )
            )
        } else {
            buyingPowerPrompt
        }
    }

    /**
     * Replaces the selected choice on matching single choice prompts. A null choice clears the
     * selection.
     */
    private fun updateSingleChoicePrompt(
        type: BuyingPowerInputType,
        buyingPowerPrompt: BuyingPowerPrompt,
        buyingPowerChoice: BuyingPowerChoice?
    ): BuyingPowerPrompt {
        val prompt = buyingPowerPrompt.buyingPowerSingleChoicePrompt
        return if (buyingPowerPrompt.type == type && prompt != null) {
            buyingPowerPrompt.copy(
                buyingPowerSingleChoicePrompt = prompt.copy(
                    selectedChoice = buyingPowerChoice
                )
            )
        } else {
            buyingPowerPrompt
        }
    }

    /**
     * The result is passed to the repository. It is true for HdpSpoke, and for HLT only when its
     * navAction equals the input collection nav action string; it is false otherwise, including
     * when the ingress is null.
     */
    private fun shouldGoToOutcomeScreen(): Boolean {
        return when (ingress) {
            is BuyingPowerIngress.HLT -> {
                (ingress as BuyingPowerIngress.HLT).navAction == "ZHLBuyingPowerInputCollectionNavAction"
            }
            is BuyingPowerIngress.HdpSpoke -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Picks the data source by ingress. Rental application and HLT always fetch from the
     * repository with cached inputs; other ingresses first try a cached input collection view.
     */
    suspend fun collectUserInputsFromCache() {
        when (ingress) {
            is BuyingPowerIngress.RentalApplication -> {
                val rentalApplication = ingress as? BuyingPowerIngress.RentalApplication ?: return
                // Sets the configured flag from the ingress before fetching. The later successful
                // fetch sets it again through getIsConfigured, which for this ingress gives the
                // same rule.
                isConfigured = rentalApplication.buyingPowerInfo.configInd ?: false
                val cachedInputs = cacheManager.getInputs()
                processInputsFromCache(cachedInputs)
            }

            is BuyingPowerIngress.HLT -> {
                val cachedInputs = cacheManager.getInputs()
                processInputsFromCache(cachedInputs)
            }

            else -> {
                // Return from cache (if present)
                val data = cacheManager.popIngressView(IngressView.INPUT_COLLECTION)
                // A cached view is shown directly, without a repository call or the loading
                // toggle. Its mandatory fields are still counted so the button state matches the
                // restored values.
                if (data is BuyingPowerIngressView.InputCollectionView) {
                    checkFeatureFlags()
                    val view = data.view
                    updateUI(view.copy(initialFetchingCompleted = true))
                    isConfigured = getIsConfigured(view)
                    countMandatoryFields(view)
                } else {
                    val cachedInputs = cacheManager.getInputs()
                    processInputsFromCache(cachedInputs)
                }
            }
        }
    }

    /**
     * Flags are read first so they apply before any content is shown. Clearing the exception
     * before setting loading to true hides an earlier error while the retry is running.
     */
    private suspend fun processInputsFromCache(cacheInputs: CachedInputs? = null) {
        checkFeatureFlags()
        updateErrorScreenState(null)
        updateLoadingState(true)
        fetchInputCollection(cacheInputs?.currencyInputs, cacheInputs?.singleChoiceInputs)
        // Runs after both Error and Success results, including a Success with null data, which
        // leaves the earlier content in place.
        updateLoadingState(false)
    }

    private suspend fun fetchInputCollection(
        currencyInputs: List<BuyingPowerCurrencyInput>?,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?
    ) {
        // When present, the property type is added as a HOME_TYPE choice. For example, null cached
        // choices and property type P give a one-item list; an existing HOME_TYPE entry is kept,
        // so both are sent.
        val propertyType = getPropertyTypeIfPresent()
        val singleChoiceInputsWithPropertyTypeIfPresent = if (propertyType != null) {
            (singleChoiceInputs ?: emptyList()) +
                BuyingPowerSingleChoiceInput(
                    BuyingPowerInputType.HOME_TYPE,
                    propertyType
                )
        } else {
            singleChoiceInputs
        }
        when (
            val result = buyingPowerRepository.getBuyingPowerInputCollectionViewData(
                currencyInputs,
                singleChoiceInputsWithPropertyTypeIfPresent,
                shouldGoToOutcomeScreen(),
                loginManagerInterface.isUserLoggedIn,
                outcomeViewScreenListener.isOutcomeScreenViewed
            )
        ) {
            is BuyingPowerResult.Error -> {
                // An error records the page error analytics event and stores a
                // BuyingPowerException wrapping the original exception, which the UI reads from
                // state.
                analyticsViewInputCollectionModuleErrorEvent(result.exception.message.orEmpty())
                updateErrorScreenState(BuyingPowerException(result.exception.message, result.exception))
            }
            is BuyingPowerResult.Success -> {
                result.data?.also {
                    // initialFetchingCompleted is forced to true whatever the repository returned.
                    // Counting runs after updateUI because validation looks up prompts in the
                    // updated state.
                    updateUI(it.copy(initialFetchingCompleted = true))
                    isConfigured = getIsConfigured(it)
                    countMandatoryFields(it)
                }
            }
        }
    }

    /**
     * Each call buffers the value for its type in the cache manager. Later loads read the buffered
     * inputs through getInputs.
     */
    private fun addInputToCache(inputType: BuyingPowerInputType, value: String) {
        cacheManager.bufferUserInput(inputType, value)
    }

    /**
     * Drops the buffered inputs when the ViewModel is destroyed, so edits made on this screen do
     * not reach a later screen through the cache.
     */
    override fun onCleared() {
        cacheManager.invalidate(CachedData.BUFFERED_INPUTS)
    }
}
