/*
 * Drives the buying-power details screen by turning navigation actions and UI events into loads,
 * saves and one-shot effects, and exposes them as a state flow of view data, a navigation flow and
 * a side-effect flow. A load takes one of three routes: it reuses a view handed over through the
 * cache manager, reuses cached view data when inputs are unchanged, or asks the repository for
 * fresh details, sometimes after saving the cached inputs. Each fetched result is written both
 * into state and back into the cache manager. Edits to budget inputs update the shown view at once
 * and are validated; valid values reach the input cache only after a per-type quiet period,
 * through a channel collector started in init. Analytics and telemetry calls run along these paths
 * and read the ingress set by setIngress.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.cache.CachedData
import com.galvedex.android.buyingpower.data.BuyingPowerBudget
import com.galvedex.android.buyingpower.data.BuyingPowerBudgetItem
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerException
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.data.BuyingPowerPrompt
import com.galvedex.android.buyingpower.data.BuyingPowerResult
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.buyingpower.data.SavingResult
import com.galvedex.android.buyingpower.data.local.BuyAbilityClickButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTelemetryData
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.extensions.getPrompt
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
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
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * Keeps no screen data beyond its flows and two transient fields. The cache manager holds the
 * inputs and the last view data, and the repository performs saves and fetches, each returning a
 * BuyingPowerResult that is branched on Success or Error.
 */
class BuyingPowerDetailsViewModel(
    private val buyingPowerRepository: BuyingPowerRepository,
    private val validationManager: ValidationManager,
    private val stringProvider: StringProvider,
    private val telemetry: ZgIlluminateTelemetryContract,
    private val telemetryContract: ZHLTelemetryContract,
    private val zhlEventBus: ZhlEventBus,
    private val recorder: BuyingPowerAnalyticsRecorder,
    private val featureFlagManager: FeatureFlagManager,
    private val cacheManager: CacheManager,
    private val loginManagerInterface: LoginManagerInterface,
    private val buyAbilityConfigurationStore: BuyAbilityConfigurationStore
) : ViewModel() {

    /**
     * Holds the action of the load or save now in progress. It is set just before the flow runs
     * and cleared right after, so showSavingResultBanner and fetchViewDataOnError can see which
     * action started the run. It stays set if that flow throws.
     */
    private var buyAbilityAction: BuyAbilityNavAction? = null
    /**
     * Source screen whose name goes into every analytics block; until setIngress is called, each
     * block gets an empty ingress type.
     */
    private var ingress: BuyingPowerIngress? = null

    /**
     * Must be called before analytics fire if they are to carry the ingress name; nothing in this
     * class clears it.
     */
    fun setIngress(ingress: BuyingPowerIngress) {
        this.ingress = ingress
    }

    /**
     * Single source of screen state. Every writer uses update with copy, so each helper changes
     * only its own fields and leaves the rest, such as saveButtonIsVisible, as they were.
     */
    private val _state: MutableStateFlow<BuyingPowerDetailsViewData> = MutableStateFlow(BuyingPowerDetailsViewData())
    val state = _state.asStateFlow()

    /**
     * Carries one navigation request at a time. navigateTo sets it and resets it to null shortly
     * after, so collectors act on a non-null value and ignore null.
     */
    private val _navigation = MutableStateFlow<BuyingPowerNavigationAction?>(null)
    val navigation: StateFlow<BuyingPowerNavigationAction?> = _navigation

    /**
     * Queue of (input type, raw text) pairs waiting for the delayed cache writer.
     * sendInputsToSharedCache uses trySend, which returns a failure instead of suspending when the
     * buffer is full; the result is ignored, so such a value is not queued.
     */
    private val uiUserInputsProcessor = Channel<Pair<BuyingPowerInputType, String>>(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * CONFLATED keeps only the newest undelivered effect, so a second trySend before the UI
     * collects replaces the first. shareIn with zero replay and WhileSubscribed reads the channel
     * only while the UI subscribes. An effect sent while nobody listens waits in the channel and
     * arrives on the next subscription, unless a newer one has replaced it.
     */
    private val _sideEffect = Channel<BuyAbilityUiSideEffect>(Channel.CONFLATED)
    val sideEffect: SharedFlow<BuyAbilityUiSideEffect> = _sideEffect.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Handle of the collector started by startCollectingUIUserInputs. It is null after
     * cancelCollectingUIUserInputs, which lets startFlowCollection start a new collector on the
     * next valid input.
     */
    private var uiUserInputsProcessorJob: Job? = null

    /**
     * The job is still null here, so the collector always starts when the view model is built.
     */
    init {
        startFlowCollection(uiUserInputsProcessorJob) { startCollectingUIUserInputs() }
    }

    /**
     * Entry point for navigation-style actions from the UI and from button clicks. Save goes
     * through the login check, and Detail and SaveAndDetail loads run in viewModelScope. Plain
     * navigation actions become OnNav pulses, and a null action loads from the cache hand-off
     * first.
     */
    fun onAction(action: BuyAbilityNavAction?) {
        when (action) {
            is BuyAbilityNavAction.Save -> checkLoginState(action)
            is BuyAbilityNavAction.InputCollection -> {
                // With the boltron flag on, opening input collection from here always uses
                // EDIT_ENROLLMENT mode, whatever mode the action carried.
                val androidBuyAbilityBoltron =
                    buyAbilityConfigurationStore.buyAbilityConfiguration.buyAbilityFeatureFlags.androidBuyAbilityBoltron
                val updatedAction = if (androidBuyAbilityBoltron) {
                    action.copy(buyAbilityEnrollmentMode = BuyAbilityEnrollmentMode.EDIT_ENROLLMENT)
                } else {
                    action
                }
                navigateTo(BuyingPowerNavigationAction.OnNav(updatedAction))
            }
            is BuyAbilityNavAction.Url -> navigateTo(BuyingPowerNavigationAction.OnNav(action))
            is BuyAbilityNavAction.MarkdownUrl -> {
                // Logs the hyperlink telemetry before navigation is requested.
                handleMarkdownUrl()
                navigateTo(BuyingPowerNavigationAction.OnNav(action))
            }
            is BuyAbilityNavAction.ExperianEnrollment -> navigateTo(BuyingPowerNavigationAction.OnNav(action))
            is BuyAbilityNavAction.ZhlTooltip -> _sideEffect.trySend(
                BuyAbilityUiSideEffect.ShowTooltip(action.buyAbilityTooltip)
            )
            is BuyAbilityNavAction.BreakdownTooltip -> {
                // Without a page name the tap is dropped, with no event or side effect.
                action.pageNameEnum?.let {
                    onEvent(
                        BuyingPowerEvent.OnBreakdownTooltipClick(
                            action.tooltip,
                            it,
                            action.analyticsTag
                        )
                    )
                }
            }
            is BuyAbilityNavAction.Detail,
            is BuyAbilityNavAction.SaveAndDetail -> viewModelScope.launch { handleAction(action) }
            // Runs the cache hand-off path, which falls back to a full load when no details view
            // was handed over.
            null -> viewModelScope.launch { getViewFromCache() }
            // Dismiss, Outcome and SaveThenOutcome are not actions of the details screen.
            else -> Unit
        }
    }

    /**
     * Takes the details view stored for IngressView.DETAILS by the cache manager. If one is there,
     * it becomes both the screen content and the cached view data without a network call. Any
     * other value, including null, runs handleAction with no action, which shows the shimmer and
     * loads through startBAFlowOrGetFromCache.
     */
    private suspend fun getViewFromCache() {
        when (val ingressView = cacheManager.popIngressView(IngressView.DETAILS)) {
            is BuyingPowerIngressView.DetailsView ->
                ingressView.let {
                    val data: BuyingPowerDetailsViewData = _state.value.copy(
                        onBuyingPowerDetailsView = ingressView.view
                    )
                    // Caching before updateUI means hasSaveResultsButtonNode below reads this same
                    // view.
                    cacheViewData(data)
                    updateUI(data)
                    val androidBuyAbilityBoltron =
                        buyAbilityConfigurationStore.buyAbilityConfiguration.buyAbilityFeatureFlags.androidBuyAbilityBoltron
                    // Applies only when metadata explicitly says not enrolled. A null metadata or
                    // a null isEnrolled skips the loading view, because null == false is false.
                    if (androidBuyAbilityBoltron && ingressView.view.metadata?.isEnrolled == false) {
                        // Short pause before switching to the loading view.
                        delay(10)
                        updateLoading(BuyingPowerLoadingState.LOADING_VIEW_SIMPLIFIED_CORE)
                    }
                    // Save button visibility is not part of updateUI, so it is set from the cached
                    // view after each content change.
                    updateSaveButtonVisibility(hasSaveResultsButtonNode())
                }
            else -> handleAction()
        }
    }

    /**
     * Retry entry for the error screen. It re-runs handleAction with buyAbilityAction, which holds
     * an action only while another load or save is in flight or if one threw. Otherwise it is
     * null, and the retry takes the default load path with shimmer.
     */
    fun fetchViewDataOnError() {
        viewModelScope.launch { handleAction(buyAbilityAction) }
    }

    /**
     * Only input edits are handled here directly. Every other event, including None, is routed to
     * updateSideEffect for side effects or telemetry.
     */
    fun onEvent(event: BuyingPowerEvent) {
        when (event) {
            is BuyingPowerEvent.OnInputModified -> {
                onInputCurrencyValueChanged(event.value, event.type)
            }
            else -> updateSideEffect(event)
        }
    }

    /**
     * Clears only the general error view; an exception set by updateError stays until updateUI
     * copies a new value over it.
     */
    private fun clearErrorView() {
        _state.update {
            it.copy(
                onBuyingPowerDetailsGeneralErrorView = null
            )
        }
    }

    private fun updateBuyingPowerDetailsView(buyingPowerDetailsView: BuyingPowerDetailsView?) {
        _state.update {
            it.copy(
                onBuyingPowerDetailsView = buyingPowerDetailsView
            )
        }
    }

    /**
     * Also sets typename to null when storing the exception; other fields, including the last
     * details view, are kept.
     */
    private fun updateError(buyingPowerException: BuyingPowerException?) {
        _state.update {
            it.copy(
                typename = null,
                onBuyingPowerException = buyingPowerException
            )
        }
    }

    /**
     * Refreshes both layout flags in state at the start of each handleAction run, before any
     * content arrives.
     */
    private suspend fun updateFeatureFlags() {
        _state.update {
            it.copy(
                isSimplifiedCore = featureFlagManager.getFeatureFlag(
                    ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE
                ),
                isVisualRefresh = featureFlagManager.getFeatureFlag(
                    ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH
                )
            )
        }
    }

    private fun updateLoading(loadingState: BuyingPowerLoadingState) {
        _state.update {
            it.copy(
                onLoadingState = loadingState
            )
        }
    }

    private fun updateSaveButtonVisibility(visible: Boolean) {
        _state.update {
            it.copy(
                saveButtonIsVisible = visible
            )
        }
    }

    /**
     * Copies every content field from data, nulls included, so an absent view or exception in data
     * clears the one on screen. The two layout flags are re-read from the feature flag manager
     * rather than taken from data. saveButtonIsVisible is left untouched.
     */
    private suspend fun updateUI(data: BuyingPowerDetailsViewData) {
        _state.update {
            it.copy(
                typename = data.typename,
                onBuyingPowerDetailsGeneralErrorView = data.onBuyingPowerDetailsGeneralErrorView,
                onBuyingPowerDetailsView = data.onBuyingPowerDetailsView,
                onBuyingPowerException = data.onBuyingPowerException,
                onActionableNegativeOutcome = data.onActionableNegativeOutcome,
                onLoadingState = data.onLoadingState,
                isSimplifiedCore = featureFlagManager.getFeatureFlag(
                    ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE
                ),
                isVisualRefresh = featureFlagManager.getFeatureFlag(
                    ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH
                )
            )
        }
    }

    /**
     * Sends the Idle side effect, which replaces any effect still undelivered in the conflated
     * channel.
     */
    fun consumedEvent() {
        onEvent(BuyingPowerEvent.None)
    }

    /**
     * Telemetry events.
     */

    internal fun telemetryDetailEvent(type: BuyingPowerTelemetryEventType) {
        telemetry.logEvent(
            BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                type
            )
        )
    }

    /**
     * The message is the error type name, a colon and the throwable message. For example, a
     * throwable with message "timeout" gives "<type name>: timeout", and a null message leaves
     * only the name, colon and space.
     */
    fun telemetryErrorEvent(throwable: Throwable, errorType: BuyingPowerTelemetryErrorType) {
        telemetry.logException(
            BuyingPowerTelemetry.Error.BuyingPowerError(
                throwable,
                "${errorType.name}: ${throwable.message ?: ""}"
            )
        )
    }

    fun zhlTelemetryEvent(event: ZHLEvent) {
        telemetryContract.logEvent(event)
    }

    /**
     * The lock icon flag is true only when the loan terms interest rate icon is the ZHL rates
     * source; any null along the chain compares unequal and gives false.
     */
    fun analyticsViewDetailsModuleEvent() {
        val premiumLockIconVisibility: Boolean =
            state.value.onBuyingPowerDetailsView?.loanTerms?.interestRate?.icon == BuyingPowerZHLRatesSource.ZHL

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_DETAILS_VIEW,
            BuyingPowerClickstreamTriggerInfo.BP_DETAILS_VIEW,
            BuyingPowerSemanticInfo.BP_DETAILS_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                premiumLockIconVisibility = premiumLockIconVisibility,
                ingressType = ingress?.name ?: "",
                inputsVisibility = true
            )
        )
    }

    fun analyticsBackButtonEvent() {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BACK_BUTTON,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                ingressType = ingress?.name ?: "",
                inputsVisibility = true
            )
        )
    }

    fun analyticsButtonEvent(buttonText: String, buttonNameText: String?, pageName: AnalyticsPageNameEnum) {
        // Maps the page name string to a trigger, for example "bp_auth_modal" to
        // BP_DETAILS_BUTTON_AUTH. A page name with no entry here is recorded as the hero button
        // trigger.
        val trigger: BuyingPowerClickstreamTriggerInfo = when (pageName.pageName) {
            "bp_detail_page_hero" -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON_HERO
            "bp_detail_page_budget" -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON_SEE_ALL_SAVED_INFO
            "bp_detail_page" -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON
            "bp_detail_page_loan_terms" -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON_LOAN_TERMS
            "bp_auth_modal" -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON_AUTH
            else -> BuyingPowerClickstreamTriggerInfo.BP_DETAILS_BUTTON_HERO
        }

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                buttonText = buttonText,
                ingressType = ingress?.name ?: "",
                inputsVisibility = true,
                button = buttonNameText
            )
        )
    }

    fun analyticsTooltipEvent(isOpened: Boolean, tooltipNameText: String, tooltipPageName: AnalyticsPageNameEnum) {
        // Each known page picks its open or close trigger from isOpened, and the definition page
        // uses the educational budget pair. Unknown pages fall back to the hero pair.
        val trigger: BuyingPowerClickstreamTriggerInfo = when (tooltipPageName.pageName) {
            "bp_detail_page_hero" ->
                if (isOpened)
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_OPEN_HERO
                else
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_CLOSE_HERO
            "bp_detail_page_budget" ->
                if (isOpened)
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_OPEN_BUDGET
                else
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_CLOSE_BUDGET
            "bp_detail_page_buyability_definition" ->
                if (isOpened)
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_EDUCATIONAL_TOOLTIP_OPEN_BUDGET
                else
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_EDUCATIONAL_TOOLTIP_CLOSE_BUDGET
            "bp_detail_page_loan_terms" ->
                if (isOpened)
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_OPEN_LOAN_TERMS
                else
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_CLOSE_LOAN_TERMS
            else ->
                if (isOpened)
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_OPEN_HERO
                else
                    BuyingPowerClickstreamTriggerInfo.BP_DETAILS_TOOLTIP_CLOSE_HERO
        }

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                tooltipName = tooltipNameText,
                ingressType = ingress?.name ?: "",
            )
        )
    }

    fun analyticsViewFieldErrorEvent(errorNameText: String, fieldWithError: String, errorText: String) {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_DETAILS_ERROR_VIEW,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_FIELD_ERROR,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                error = fieldWithError,
                errorName = errorNameText,
                errorText = errorText,
                errorVisibility = true,
                ingressType = ingress?.name ?: "",
            )
        )
    }

    fun analyticsViewNegativeOutcomeEvent() {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_DETAILS_NEGATIVE_OUTCOME,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_NEGATIVE_OUTCOME_PAGE,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                ingressType = ingress?.name ?: "",
            )
        )
    }

    private fun analyticsViewActionableNegativeOutcomeEvent(errorNameText: String) {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_DETAILS_ACTIONABLE_NEGATIVE_OUTCOME_VIEW,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_VIEW,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorName = errorNameText,
                ingressType = ingress?.name ?: "",
            )
        )
    }

    private fun analyticsNegativeOutcomeResource(event: BuyAbilityAnalyticsEvents.NegativeOutcomeResource) {
        // Used as an expression, this when must cover every ResourceType, so a new type will not
        // compile until it gets a branch. Credit resources share one envelope, DTI resources
        // another and savings resources a third, and only the trigger tells them apart.
        val (envelope, trigger) = when(event.resourceType) {
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.EXPERIAN_TRACKING -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_CREDIT_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_EXPERIAN_TRACKING
            }
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.RENT_REPORTING -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_CREDIT_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_RENT_REPORTING
            }
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DTI_ARTICLE -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_DTI_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_DTI_ARTICLE
            }
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DTI_CALCULATOR_BA -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_DTI_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_DTI_CALCULATOR_BA
            }
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DPA_FINDER -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_SAVINGS_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_DPA_FINDER
            }
            BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.FOYER_SAVINGS -> {
                BuyingPowerEnvelopeInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_SAVINGS_RESOURCE to BuyingPowerClickstreamTriggerInfo.BP_ACTIONABLE_NEGATIVE_OUTCOME_RESOURCE_FOYER_SAVINGS
            }
        }
        recorder.recordEvent(
            envelope = envelope,
            trigger = trigger,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                ingressType = ingress?.name ?: "",
            )
        )
    }

    /**
     * errorType goes into errorText while errorName is fixed, so every page load error shares one
     * name.
     */
    fun analyticsViewErrorPageEvent(errorType: String) {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_DETAILS_ERROR_VIEW_PAGE,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_FIELD_ERROR,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                errorName = "detail_page_load_error",
                errorText = errorType,
                ingressType = ingress?.name ?: "",
                errorVisibility = true,
            )
        )
    }

    fun analyticsInfoMessageEvent() {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INFO_MESSAGE,
            semantic = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                ingressType = ingress?.name ?: "",
                inputsVisibility = true
            )
        )
    }

    /**
     * Actions definition.
     */
    private suspend fun handleAction(action: BuyAbilityNavAction? = null) {
        // Clears any old general error view and refreshes the layout flags before the loading
        // state is set, so loading starts with current flags and no stale error.
        clearErrorView()
        updateFeatureFlags()
        // Example: with simplified core on, a Detail whose waitsBeforeShowing is true gives
        // LOADING_VIEW_SIMPLIFIED_CORE; with the flag off, or with waitsBeforeShowing null, it
        // gives SHIMMER.
        updateLoading(getLoadingState(action))
        trackLoadingViewForSimplifiedCore()
        // Set for showSavingResultBanner, which runs deep in the save path and needs the
        // triggering action; cleared once the flow returns.
        buyAbilityAction = action
        startBAFlowOrGetFromCache(action)
        buyAbilityAction = null
        // Loading ends as IDLE whether the flow produced content, an error state or cached data.
        updateLoading(BuyingPowerLoadingState.IDLE)
    }

    /**
     * Records the waiting screen view whenever simplified core is on, even when getLoadingState
     * chose SHIMMER.
     */
    private suspend fun trackLoadingViewForSimplifiedCore() {
        val simplifiedCoreEnabled =
            featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)
        if (simplifiedCoreEnabled) {
            trackWaitingScreenView()
        }
    }

    /**
     * waitsBeforeShowing is compared with true, so null counts as false. Only Detail and
     * SaveAndDetail can select the simplified loading view.
     */
    private suspend fun getLoadingState(action: BuyAbilityNavAction?): BuyingPowerLoadingState {
        val simplifiedCoreEnabled =
            featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)
        return if (simplifiedCoreEnabled &&
            (action is BuyAbilityNavAction.SaveAndDetail && action.waitsBeforeShowing == true ||
                action is BuyAbilityNavAction.Detail && action.waitsBeforeShowing == true)
        ) {
            BuyingPowerLoadingState.LOADING_VIEW_SIMPLIFIED_CORE
        } else {
            BuyingPowerLoadingState.SHIMMER
        }
    }

    private fun trackWaitingScreenView() {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_WAITING_SCREEN,
            BuyingPowerClickstreamTriggerInfo.BP_WAITING_SCREEN,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                ingressType = ingress?.name ?: "",
                inputsVisibility = true,
            )
        )
    }

    private fun analyticsInputInteractionEvent(value: String, inputType: BuyingPowerInputType) {
        recorder.recordEvent(
            envelope = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            trigger = BuyingPowerClickstreamTriggerInfo.BP_DETAILS_INPUT_FIELD,
            semantic = BuyingPowerSemanticInfo.BP_INTERACTION,
            block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                inputName = inputType.name,
                inputValue = value,
                ingressType = ingress?.name ?: "",
            )
        )
    }

    private fun analyticsSaveEvent(sendSaveSuccessTriggerInfo: Boolean, isCalculation: Boolean) {
        // Calculation takes precedence. isCalculation = true always records
        // BP_DETAILS_SAVE_CALCULATION as a non-user interaction and ignores
        // sendSaveSuccessTriggerInfo. By contrast, (false, false) records BP_DETAILS_SAVE_FAILURE
        // as a user interaction.
        val trigger: BuyingPowerClickstreamTriggerInfo = if (isCalculation) {
            BuyingPowerClickstreamTriggerInfo.BP_DETAILS_SAVE_CALCULATION
        } else {
            if (sendSaveSuccessTriggerInfo) {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_SAVE_SUCCESS
            } else {
                BuyingPowerClickstreamTriggerInfo.BP_DETAILS_SAVE_FAILURE
            }
        }

        val semantic: BuyingPowerSemanticInfo = if (isCalculation) {
            BuyingPowerSemanticInfo.BP_NONUSER_INTERACTION
        } else {
            BuyingPowerSemanticInfo.BP_INTERACTION
        }

        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_DETAILS_SAVE,
            trigger,
            semantic,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                inputsVisibility = true,
                ingressType = ingress?.name ?: "",
            )
        )
    }

    /**
     * Reuses cachedViewData only when it exists and areInputsTheSame returns true; otherwise it
     * runs the full calculation with the given action.
     */
    private suspend fun startBAFlowOrGetFromCache(action: BuyAbilityNavAction?) {
        val isExperianBackendEnabled =
            featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_EXPERIAN_ENROLLMENT)
        // With Experian enrollment on, the VIEW_DATA entry is invalidated before cachedViewData is
        // read below.
        if (isExperianBackendEnabled)
            cacheManager.invalidate(CachedData.VIEW_DATA)
        val viewData = cacheManager.cachedViewData
        when {
            viewData == null -> startCalculationFlow(action)
            !cacheManager.areInputsTheSame() -> startCalculationFlow(action)
            else -> {
                updateUI(viewData)
                updateSaveButtonVisibility(hasSaveResultsButtonNode())
            }
        }
    }

    /**
     * Starts the BA calculation flow.
     */
    private suspend fun startCalculationFlow(action: BuyAbilityNavAction?) {
        // Every calculation, a save included, is first recorded as a calculation event. Save
        // success or failure is recorded separately in saveCachedInputsAndFetchDetails.
        analyticsSaveEvent(sendSaveSuccessTriggerInfo = true, isCalculation = true)
        startAction(action)
    }

    /**
     * Save and SaveAndDetail persist the cached inputs before fetching. Detail, null and any other
     * action fetch with the cached inputs without saving.
     */
    private suspend fun startAction(action: BuyAbilityNavAction?) {
        when (action) {
            is BuyAbilityNavAction.SaveAndDetail,
            is BuyAbilityNavAction.Save -> saveCachedInputsAndFetchDetails()
            else -> getCachedInputsAndFetchDetails()
        }
    }

    /**
     * Input modification events.
     */
    private fun onInputCurrencyValueChanged(value: String, type: BuyingPowerInputType) {
        // The typed value is written into the shown budget before validation, so getPrompt reads
        // the prompt from the updated state. Analytics and telemetry fire on every change, valid
        // or not.
        updateCurrencyInputValueState(value, type)
        validateInput(value, type)
        analyticsInputInteractionEvent(value, type)
        telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_OVERRIDE_INPUTS_UPDATED)
    }

    /**
     * Writes the edited value into the matching budget items of the shown view and returns the
     * other items unchanged. With no details view the view stays null, and a budget whose items
     * are null ends up with an empty list.
     */
    private fun updateCurrencyInputValueState(value: String, type: BuyingPowerInputType) {
        val updatedBudgetItems: List<BuyingPowerBudgetItem>? =
            updateBudgetItemsIfNeeded { item -> updateBudgetItem(type, value, item) }
        val budget = _state.value.onBuyingPowerDetailsView?.budget
        val updatedBudget: BuyingPowerBudget? = budget?.copy(budgetItems = updatedBudgetItems.orEmpty())
        updateBuyingPowerDetailsView(_state.value.onBuyingPowerDetailsView?.copy(budget = updatedBudget))
    }

    /**
     * A non-null message records a field-error analytics event and error telemetry, then stores
     * the message on the matching budget items. Null clears the message without logging, while
     * each invalid keystroke logs again.
     */
    private fun updateUnderneathErrorTextState(errorMessage: String?, type: BuyingPowerInputType) {
        errorMessage?.let {
            analyticsViewFieldErrorEvent(
                errorNameText = "data_validation_error",
                fieldWithError = type.name,
                errorText = errorMessage
            )
            telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_ERROR_VIEWED)
        }
        val updatedBudgetItems: List<BuyingPowerBudgetItem>? =
            updateBudgetItemsIfNeeded { item -> updateErrorBudgetItem(type, errorMessage, item) }
        val budget = _state.value.onBuyingPowerDetailsView?.budget
        val updatedBudget: BuyingPowerBudget? = budget?.copy(budgetItems = updatedBudgetItems.orEmpty())
        updateBuyingPowerDetailsView(_state.value.onBuyingPowerDetailsView?.copy(budget = updatedBudget))
    }

    /**
     * Applies the transformation to every budget item of the current view. It returns null when
     * the view, the budget or the item list is null, and callers turn that into an empty list.
     */
    private fun updateBudgetItemsIfNeeded(
        upgradingTransformation: (BuyingPowerBudgetItem) -> BuyingPowerBudgetItem
    ): List<BuyingPowerBudgetItem>? =
        _state.value.onBuyingPowerDetailsView?.budget?.budgetItems?.map {
            upgradingTransformation(it)
        }

    private fun updateBudgetItem(
        type: BuyingPowerInputType,
        value: String,
        budgetItem: BuyingPowerBudgetItem
    ): BuyingPowerBudgetItem {
        // Items are matched by prompt fragment type, so every item of that type is updated, not
        // just the first.
        if (budgetItem.buyingPowerCurrencyPromptFragment.type != type) return budgetItem
        // Text is stored as an Int: "120" becomes 120, while "12a" or a value beyond Int range,
        // such as "3000000000", becomes null.
        return budgetItem.copy(
            buyingPowerCurrencyPromptFragment =
            budgetItem.buyingPowerCurrencyPromptFragment.copy().copy(
                value = value.toIntOrNull()
            )
        )
    }

    private fun updateErrorBudgetItem(
        type: BuyingPowerInputType,
        value: String?,
        budgetItem: BuyingPowerBudgetItem
    ): BuyingPowerBudgetItem {
        // Uses the same type matching as updateBudgetItem; a null value clears the error on
        // matching items.
        if (budgetItem.buyingPowerCurrencyPromptFragment.type != type) return budgetItem
        return budgetItem.copy(
            buyingPowerCurrencyPromptFragment = budgetItem.
            buyingPowerCurrencyPromptFragment.copy().copy(error = value)
        )
    }

    /**
     * Side effect handling.
     */
    private fun updateSideEffect(buyingPowerEvent: BuyingPowerEvent) {
        // Tooltip and button events log telemetry only when their telemetry data is the DataDog
        // variant, then send a side effect or route the click. Events not listed here are ignored.
        when (buyingPowerEvent) {

            is BuyingPowerEvent.OnTooltipClick -> {
                if (buyingPowerEvent.telemetryData is BuyAbilityTelemetryData.DataDog) {
                    telemetryDetailEvent(buyingPowerEvent.telemetryData.eventType)
                }
                _sideEffect.trySend(BuyAbilityUiSideEffect.OnTooltipClick(buyingPowerEvent.tooltip))
            }

            is BuyingPowerEvent.OnBreakdownTooltipClick ->
                _sideEffect.trySend(
                    BuyAbilityUiSideEffect.OnBreakdownTooltipClick(
                        buyingPowerEvent.tooltip,
                        buyingPowerEvent.analyticsPageNameEnum,
                        buyingPowerEvent.analyticsName
                    )
                )

            is BuyingPowerEvent.None -> _sideEffect.trySend(BuyAbilityUiSideEffect.Idle)

            is BuyingPowerEvent.OnBuyAbilityButtonClick -> {
                if (buyingPowerEvent.telemetryData is BuyAbilityTelemetryData.DataDog) {
                    telemetryDetailEvent(buyingPowerEvent.telemetryData.eventType)
                }
                onButtonClick(buyAbilityClickButton = buyingPowerEvent.buyAbilityClickButton)
            }
            is BuyingPowerEvent.OnSavingResult -> {
                _sideEffect.trySend(BuyAbilityUiSideEffect.ShowSnackBar(buyingPowerEvent.result))
            }
            is BuyingPowerEvent.OnSnackBarDismissed -> consumedEvent()
            else -> Unit
        }
    }

    /**
     * EditYourInfo and ConfirmCredit re-enter onAction with their nav action, so they follow the
     * same login, navigation and load rules as direct actions. EducationTooltip only shows a
     * tooltip.
     */
    private fun onButtonClick(buyAbilityClickButton: BuyAbilityClickButton) {
        when (buyAbilityClickButton) {
            is BuyAbilityClickButton.EducationTooltip -> handleEducationTooltip(buyAbilityClickButton)
            is BuyAbilityClickButton.EditYourInfo -> onAction(buyAbilityClickButton.buyAbilityNavAction)
            is BuyAbilityClickButton.ConfirmCredit -> onAction(buyAbilityClickButton.buyAbilityNavAction)
        }
    }

    /**
     * Only a ZhlTooltip action produces an effect; any other action on this button does nothing.
     */
    private fun handleEducationTooltip(educationTooltipButton: BuyAbilityClickButton.EducationTooltip) {
        val action = educationTooltipButton.buyAbilityNavAction
        if (action is BuyAbilityNavAction.ZhlTooltip) {
            _sideEffect.trySend(BuyAbilityUiSideEffect.ShowTooltip(action.buyAbilityTooltip))
        }
    }

    /**
     * Save section.
     */
    private suspend fun saveCachedInputsAndFetchDetails() {
        // Only a successful save refreshes details. On error the failure is recorded and the
        // exception is put in state, and no fetch runs, so the previous view stays in state.
        when (val result = saveInputs()) {
            is BuyingPowerResult.Success -> {
                analyticsSaveEvent(sendSaveSuccessTriggerInfo = true, isCalculation = false)
                onInputsSaved(result)
            }
            is BuyingPowerResult.Error -> {
                analyticsSaveEvent(sendSaveSuccessTriggerInfo = false, isCalculation = false)
                updateError(BuyingPowerException(result.exception.message, result.exception))
            }
        }
    }

    private suspend fun onInputsSaved(success: BuyingPowerResult.Success<Boolean>) {
        // success.data selects the fetch: true fetches with empty input lists, false fetches with
        // the cached inputs. The event bus publish and the banner follow the fetch, so they run
        // once the new view or error is in state.
        if (success.data) fetchDetails() else getCachedInputsAndFetchDetails()
        zhlEventBus.publishEvent(BuyAbilityEvent.FinancialResumeHasChanged())
        // Reads buyAbilityAction, still set because this runs inside handleAction or
        // handleSaveAction before they clear it.
        showSavingResultBanner(buyAbilityAction, success.data)
        // Holds the caller for 100 ms before it goes on to set the loading state to IDLE.
        delay(100)
    }

    /**
     * Fetches with the inputs held by the cache manager, including the override inputs that
     * saveInputs does not send.
     */
    private suspend fun getCachedInputsAndFetchDetails() {
        val result = cacheManager.getInputs()
        fetchDetails(result.currencyInputs, result.singleChoiceInputs, result.overrideInputs)
    }

    /**
     * Skipped for SaveAndDetail; for Save, null and other actions a snackbar effect is sent. It is
     * called only after a successful save call, so saveSucceeded false here means the call
     * returned Success with false data, which shows the save_failed text.
     */
    private fun showSavingResultBanner(action: BuyAbilityNavAction?, saveSucceeded: Boolean) {
        if (action !is BuyAbilityNavAction.SaveAndDetail) {
            val text =
                stringProvider.getString(
                    id = if (saveSucceeded) R.string.save_successful else R.string.save_failed
                )
            updateSideEffect(
                BuyingPowerEvent.OnSavingResult(
                    SavingResult(
                        text = text,
                        saveSucceeded = saveSucceeded
                    )
                )
            )
        }
    }

    /**
     * Save section.
     */
    private suspend fun saveInputs(): BuyingPowerResult<Boolean> {
        // Sends only currency and single choice inputs, leaving overrides in the cache. Both lists
        // are wrapped as present even when empty.
        val data = cacheManager.getInputs()
        return buyingPowerRepository.saveBuyingPowerInputs(
            BuyingPowerInputs(
                currencyInputs = Optional.present(data.currencyInputs),
                singleChoiceInputs = Optional.present(data.singleChoiceInputs)
            )
        )
    }

    /**
     * Data fetching section.
     */
    private suspend fun fetchDetails(
        currencyInputs: List<BuyingPowerCurrencyInput> = emptyList(),
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput> = emptyList(),
        overrideInputs: List<BuyingPowerCurrencyInput> = emptyList()
    ) {
        // The empty default lists mean the fetch after a save whose data is true sends no inputs.
        // A Success with null data is treated as an error and hides the save button.
        when (val result =
            buyingPowerRepository.getBuyingPowerDetailsViewData(currencyInputs, singleChoiceInputs, overrideInputs)) {
            is BuyingPowerResult.Error -> updateError(BuyingPowerException(result.exception.message, result.exception))
            is BuyingPowerResult.Success -> result.data?.let { detailView ->
                clearCache(detailView)
                // clearCache ran just before and, for a result with a details view, invalidated
                // the whole cache. Writing the view data and inputs after it keeps the new result
                // from being wiped. hasSaveResultsButtonNode then reads the view data cached here.
                updateUI(detailView)
                cacheViewData(detailView)
                cacheInputs(detailView)
                updateSaveButtonVisibility(hasSaveResultsButtonNode())
            } ?: run {
                // Hidden first, so a save button from the previous view does not stay next to the
                // error.
                updateSaveButtonVisibility(false)
                updateError(BuyingPowerException("Success query but data node is null"))
            }
        }
    }

    /**
     * Re-caches the inputs returned with the result, taken from the details view when present and
     * otherwise from the general error view. Currency values are cached as text.
     */
    private fun cacheInputs(detailView: BuyingPowerDetailsViewData) {
        val detailsView = detailView.onBuyingPowerDetailsView
        if (detailsView != null) {
            detailsView.inputs?.let {
                it.currencyInputs?.forEach { currencyInput ->
                    cacheManager.cacheCurrencyInputs(currencyInput.type, currencyInput.value.toString())
                }
                it.singleChoiceInputs?.forEach { currencyInput ->
                    cacheManager.cacheSingleChoiceInputs(currencyInput.type, currencyInput.value)
                }
            }
        } else {
            detailView.onBuyingPowerDetailsGeneralErrorView?.let {
                it.inputs.currencyInputs?.forEach { currencyInput ->
                    cacheManager.cacheCurrencyInputs(currencyInput.type, currencyInput.value.toString())
                }
                it.inputs.singleChoiceInputs?.forEach { currencyInput ->
                    cacheManager.cacheSingleChoiceInputs(currencyInput.type, currencyInput.value)
                }
            }
        }
        // Runs after both branches, even when neither view was present and nothing was cached
        // above.
        cacheManager.fillOverridenInputsIfEmpty()
    }

    private fun cacheViewData(detailView: BuyingPowerDetailsViewData) {
        cacheManager.cacheViewData(detailView)
    }

    /**
     * Invalidates the whole cache only for results that carry a details view. A result with only
     * an error view keeps earlier cached entries, and new data is written over them.
     */
    private fun clearCache(detailView: BuyingPowerDetailsViewData) {
        detailView.onBuyingPowerDetailsView?.let { cacheManager.invalidate() }
    }

    /**
     * Looks up the prompt for this input type in the current state, which already holds the edit.
     */
    private fun getPrompt(type: BuyingPowerInputType): BuyingPowerPrompt? {
        return type.getPrompt(_state.value)
    }

    /**
     * Inputs validation flow logic below.
     */
    private fun startFlowCollection(job: Job?, startCollectingFlow: () -> Unit) {
        // Starts the collector when no job exists or the old one is cancelled or completed. A
        // running job is left alone, so repeated valid inputs never start extra collectors.
        job?.let {
            if (it.isCancelled || it.isCompleted) startCollectingFlow()
        } ?: run {
            startCollectingFlow()
        }
    }

    @OptIn(FlowPreview::class)
    private fun startCollectingUIUserInputs() {
        // Values are cached only after USER_INPUT_COLLECTION_DELAY of quiet, and the wait is
        // kept per input type. Typing "1", "12", "120" within 2 s caches only "120". Editing
        // field A and then field B inside the window caches both values.
        uiUserInputsProcessorJob = viewModelScope.launch {
            // Holds the pending delayed write for each input type; only this collector coroutine
            // touches it.
            val pendingInputs = mutableMapOf<BuyingPowerInputType, Job>()
            uiUserInputsProcessor
                .receiveAsFlow()
                .collectLatest { userInput ->
                    pendingInputs[userInput.first]?.cancel()
                    // Cancelling the previous job for the same type restarts that type's wait,
                    // while other types keep their timers. These jobs are children of the
                    // collector job, so cancelling that job drops every pending write for all
                    // fields.
                    pendingInputs[userInput.first] = launch {
                        delay(USER_INPUT_COLLECTION_DELAY)
                        cacheManager.cacheCurrencyInputs(userInput.first, userInput.second)
                    }
                }
        }
    }

    /**
     * Stops the collector together with all its pending cache writes. Pairs not yet received stay
     * in the channel and are read when a collector starts again.
     */
    private fun cancelCollectingUIUserInputs() {
        uiUserInputsProcessorJob?.cancel()
        uiUserInputsProcessorJob = null
    }

    private fun sendInputsToSharedCache(type: BuyingPowerInputType, value: String) {
        // Returns at once; the value reaches the cache only after the quiet period in the
        // collector.
        uiUserInputsProcessor.trySend(Pair(type, value))
    }

    /**
     * Valid input restarts the collector if an earlier invalid input stopped it, queues the value
     * for delayed caching and clears the field error. Invalid input caches nothing and shows the
     * error text, though the value remains in the shown view from updateCurrencyInputValueState.
     */
    private fun checkInputsValidationResult(validationResult: ValidationManager.Result) {
        when (validationResult) {
            is ValidationManager.Result.Valid -> {
                startFlowCollection(uiUserInputsProcessorJob) { startCollectingUIUserInputs() }
                sendInputsToSharedCache(validationResult.type, validationResult.value)
                updateUnderneathErrorTextState(null, validationResult.type)
            }
            is ValidationManager.Result.Invalid -> {
                // Example: "12" is valid and queued, then "12x" is invalid within 2 s, so the
                // pending write of "12" is dropped. A later valid "120" starts a new collector and
                // is cached after its own wait.
                cancelCollectingUIUserInputs()
                updateUnderneathErrorTextState(validationResult.result.errorMessage, validationResult.result.type)
            }
        }
    }

    /**
     * The prompt passed to validation is nullable and comes from the current view, so validation
     * gets null when no view or matching prompt is present.
     */
    private fun validateInput(value: String, type: BuyingPowerInputType) {
        val prompt = getPrompt(type)
        val validationResult = validationManager.validate(value, type, prompt)
        checkInputsValidationResult(validationResult)
    }

    /**
     * Checks whether the cached details view has a save button footer.
     */
    private fun hasSaveResultsButtonNode(): Boolean {
        // Reads the cache manager's view data, not state, so callers cache the view before asking.
        return cacheManager.cachedViewData?.onBuyingPowerDetailsView?.saveButtonFooter != null
    }

    /**
     * View Actions section logic below.
     */
    private fun handleMarkdownUrl() {
        telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_HYPERLINK_TAPPED)
    }

    /**
     * A logged-in user's save runs right away; anyone else is sent to login. After a successful
     * login the same action goes through onAction again, which checks login once more, and a
     * cancelled login only logs telemetry.
     */
    private fun checkLoginState(action: BuyAbilityNavAction.Save) {
        if (loginManagerInterface.isUserLoggedIn) {
            viewModelScope.launch { handleSaveAction(action) }
        } else {
            navigateTo(
                BuyingPowerNavigationAction.OnLogin(
                    buyAbilityNavAction = action,
                    afterSuccessLogin = { onAction(action) },
                    afterCanceledLogin = {
                        telemetryDetailEvent(
                            BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SIGN_IN_FAILED
                        )
                    }
                )
            )
        }
    }

    private suspend fun handleSaveAction(action: BuyAbilityNavAction?) {
        // Button text comes from the cached view's save upsell CTA; any missing piece gives an
        // empty string.
        val ctaButton = cacheManager.cachedViewData?.onBuyingPowerDetailsView?.saveUpsell?.ctaButton

        analyticsButtonEvent(
            buttonText = ctaButton?.text.orEmpty(),
            buttonNameText = "auth_save_complete_button",
            pageName = AnalyticsPageNameEnum.AUTH
        )
        clearErrorView()
        updateLoading(BuyingPowerLoadingState.SHIMMER)
        buyAbilityAction = action
        // Unlike handleAction, always uses SHIMMER, keeps the current flags and skips the cached
        // view shortcut, so a save always goes to the repository.
        startCalculationFlow(action)
        buyAbilityAction = null
        updateLoading(BuyingPowerLoadingState.IDLE)
    }

    /**
     * Back navigation also records the back button analytics event. The action is exposed for 100
     * ms and then reset to null. Setting an equal action again before the reset emits nothing new,
     * since StateFlow skips equal values.
     */
    fun navigateTo(buyAbilityNavigationAction: BuyingPowerNavigationAction) {
        if (buyAbilityNavigationAction is BuyingPowerNavigationAction.OnBack) analyticsBackButtonEvent()
        viewModelScope.launch {
            _navigation.value = buyAbilityNavigationAction
            delay(100)
            _navigation.value = null
        }
    }

    /**
     * ScreenEvent and ViewDetailsModuleEvent share one handler; every other event maps to exactly
     * one analytics function above.
     */
    fun onAnalyticsEvent(analyticsEvent: BuyAbilityAnalyticsEvents) {
        when (analyticsEvent) {
            is BuyAbilityAnalyticsEvents.ViewDetailsModuleEvent,
            // The details screen's view event is the details module view.
            is BuyAbilityAnalyticsEvents.ScreenEvent -> analyticsViewDetailsModuleEvent()
            is BuyAbilityAnalyticsEvents.InfoMessageEvent -> analyticsInfoMessageEvent()
            is BuyAbilityAnalyticsEvents.ButtonEvent ->
                analyticsButtonEvent(
                    buttonText = analyticsEvent.buttonText,
                    buttonNameText = analyticsEvent.buttonNameText,
                    pageName = analyticsEvent.pageName
                )
            is BuyAbilityAnalyticsEvents.ViewFieldErrorEvent ->
                analyticsViewFieldErrorEvent(
                    errorNameText = analyticsEvent.errorNameText,
                    fieldWithError = analyticsEvent.fieldWithError,
                    errorText = analyticsEvent.errorText
                )
            is BuyAbilityAnalyticsEvents.ViewNegativeOutcomeEvent -> analyticsViewNegativeOutcomeEvent()
            is BuyAbilityAnalyticsEvents.ViewActionableNegativeOutcomeEvent ->
                analyticsViewActionableNegativeOutcomeEvent(
                    errorNameText = analyticsEvent.errorNameText,
                )
            is BuyAbilityAnalyticsEvents.NegativeOutcomeResource ->
                analyticsNegativeOutcomeResource(analyticsEvent)
        }
    }

    companion object {
        /**
         * Passed to delay, so the unit is milliseconds; the wait is counted separately for each
         * input type.
         */
        internal const val USER_INPUT_COLLECTION_DELAY = 2000L
    }
}
