/*
 * Runs a buying-power outcome screen and exposes three flows: the outcome view data, a
 * visual-refresh flag and a navigation action that is emitted once and then reset. Actions enter
 * through onAction. Some only emit navigation, SaveAndDetail first checks login, and the rest run
 * handleAction, which sets loading, may save the cached inputs through the repository, then
 * fetches outcome data and writes it or an error into state. The action that handleAction runs is
 * kept so onError can retry it, and a successful fetch clears it. The analytics methods read the
 * hero enrollment flag from the current state and the name set by setIngress.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.BuyingPowerException
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.BuyingPowerResult
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Because the class delegates ZHLTelemetryHandler to telemetryHandler, calls such as log(...)
 * inside it go straight to the injected handler.
 */
class BuyingPowerOutcomeViewModel @VMInject constructor(
    private val buyingPowerRepository: BuyingPowerRepository,
    private val cacheManager: CacheManager,
    private val loginManagerInterface: LoginManagerInterface,
    private val zhlEventBus: ZhlEventBus,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetryHandler: ZHLTelemetryHandler,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel(), ZHLTelemetryHandler by telemetryHandler {

    /**
     * Set by handleAction before the work starts and reset to null only after a fetch returns
     * non-null data, so after an error it still holds the action that onError will run again.
     */
    private var buyAbilityAction: BuyAbilityNavAction? = null
    /**
     * Stays null until setIngress is called, and until then every analytics event sends an empty
     * entrySource because of orEmpty().
     */
    private var ingress: BuyingPowerIngress? = null
    /**
     * Starts from a default-constructed BuyingPowerOutcomeViewData, and each later change goes
     * through _state.update with copy.
     */
    private val _state = MutableStateFlow(BuyingPowerOutcomeViewData())
    val state = _state.asStateFlow()

    /**
     * Stays false until the first handleAction, which reads the feature flag; after that it is
     * read again at the start of each run.
     */
    private val _visualRefresh = MutableStateFlow(false)
    val visualRefresh: StateFlow<Boolean> = _visualRefresh.asStateFlow()

    /**
     * Holds an action for only about 100 ms and then goes back to null, so observers should treat
     * each non-null value as a one-time event.
     */
    private val _navigation: MutableStateFlow<BuyingPowerNavigationAction?> = MutableStateFlow(null)
    val navigation: StateFlow<BuyingPowerNavigationAction?> = _navigation

    /**
     * A single recorder is reused for every clickstream event, while each event builds a new
     * GetClickstreamBAUseCase for its data block.
     */
    private val recorder = BuyingPowerAnalyticsRecorder(analyticsInterface)

    fun setIngress(ingress: BuyingPowerIngress) {
        this.ingress = ingress
    }

    /**
     * Records that the outcome page was viewed, and showsEnrollmentImage is null if no outcome
     * view has been loaded yet.
     */
    fun analyticsViewOutcomePageEvent() {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_VIEW,
            BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                showsEnrollmentImage = state.value.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage,
                entrySource = ingress?.name.orEmpty(),
            ),
        )
    }

    /**
     * Sends the fixed action string "back_button" along with the same enrollment flag and entry
     * source as the other events.
     */
    fun analyticsBackButtonEvent() {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_BACK_BUTTON,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                showsEnrollmentImage = state.value.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage,
                action = "back_button",
                entrySource = ingress?.name.orEmpty(),
            ),
        )
    }

    /**
     * buttonText becomes the block's action and buttonNameText its actionName, which may be null.
     */
    fun analyticsButtonEvent(
        buttonText: String,
        buttonNameText: String?,
    ) {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_INTERACTION,
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_BUTTON,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                action = buttonText,
                actionName = buttonNameText,
                showsEnrollmentImage = state.value.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage,
                entrySource = ingress?.name.orEmpty(),
            ),
        )
    }

    /**
     * Uses the same envelope and semantic info as the page-view event, but with the
     * negative-outcome trigger.
     */
    fun analyticsViewNegativeOutcomeEvent() {
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_NEGATIVE_OUTCOME_PAGE,
            BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                showsEnrollmentImage = state.value.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage,
                entrySource = ingress?.name.orEmpty(),
            ),
        )
    }

    /**
     * Picks the trigger from the save result; for example, false gives BP_OUTCOME_SAVE_FAILURE,
     * while the envelope and semantic info stay the same.
     */
    private fun analyticsSaveEvent(sendSaveSuccessTriggerInfo: Boolean) {
        val trigger = if (sendSaveSuccessTriggerInfo) {
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_SAVE_SUCCESS
        } else {
            BuyingPowerClickstreamTriggerInfo.BP_OUTCOME_SAVE_FAILURE
        }
        recorder.recordEvent(
            BuyingPowerEnvelopeInfo.BP_DETAILS_SAVE,
            trigger,
            BuyingPowerSemanticInfo.BP_INTERACTION,
            GetClickstreamBAUseCase().getBuyingPowerBlock(
                showsEnrollmentImage = state.value.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage,
                entrySource = ingress?.name.orEmpty(),
            ),
        )
    }

    /**
     * SaveAndDetail needs a logged-in user. SaveThenOutcome, Outcome and null run handleAction in
     * viewModelScope. Every other action (Detail, InputCollection, Dismiss, links, tooltips,
     * enrollment) only navigates.
     */
    fun onAction(action: BuyAbilityNavAction?) {
        when (action) {
            is BuyAbilityNavAction.SaveAndDetail -> checkLoginState(action)
            is BuyAbilityNavAction.SaveThenOutcome,
            is BuyAbilityNavAction.Outcome,
            -> viewModelScope.launch { handleAction(action) }

            is BuyAbilityNavAction.Detail, is BuyAbilityNavAction.InputCollection, is BuyAbilityNavAction.Dismiss -> navigateTo(
                BuyingPowerNavigationAction.OnNav(action),
            )

            // A null action ends up in the else branch of startAction, so it reloads outcome data
            // from the cached inputs with no save.
            null -> viewModelScope.launch { handleAction(action) }

            else -> navigateTo(BuyingPowerNavigationAction.OnNav(action))
        }
    }

    /**
     * Runs the last unfinished action again; if the last fetch succeeded, buyAbilityAction is null
     * and this becomes a plain reload from cached inputs.
     */
    fun onError() {
        onAction(buyAbilityAction)
    }

    /**
     * Replaces only these five fields, so any other field of the current state keeps its value.
     */
    private fun updateUI(data: BuyingPowerOutcomeViewData) =
        _state.update {
            it.copy(
                onBuyingPowerOutcomeView = data.onBuyingPowerOutcomeView,
                onBuyingPowerOutcomeErrorView = data.onBuyingPowerOutcomeErrorView,
                onBuyingPowerOutcomeLoadingView = data.onBuyingPowerOutcomeLoadingView,
                onBuyingPowerException = data.onBuyingPowerException,
                visualRefreshEnabled = data.visualRefreshEnabled,
            )
        }

    /**
     * Sets only the exception, leaving the view, error view and loading fields as they were.
     */
    private fun updateError(buyingPowerException: BuyingPowerException) =
        _state.update { it.copy(onBuyingPowerException = buyingPowerException) }

    /**
     * handleAction calls this with true before the work and with false after it.
     */
    private fun updateLoadingState(loading: Boolean) =
        _state.update { it.copy(onBuyingPowerOutcomeLoadingView = loading) }

    private fun clearErrorView() =
        _state.update { it.copy(onBuyingPowerOutcomeErrorView = null) }

    /**
     * When the user is logged out, the OnLogin callback calls onAction again after a successful
     * login, which checks login once more before navigating; a canceled login does nothing.
     */
    private fun checkLoginState(action: BuyAbilityNavAction) {
        if (loginManagerInterface.isUserLoggedIn) {
            navigateTo(BuyingPowerNavigationAction.OnNav(action))
        } else {
            navigateTo(
                BuyingPowerNavigationAction.OnLogin(
                    buyAbilityNavAction = action,
                    afterSuccessLogin = { onAction(action) },
                    afterCanceledLogin = { },
                ),
            )
        }
    }

    private fun navigateTo(buyAbilityNavigationAction: BuyingPowerNavigationAction) {
        // Each call starts its own coroutine, and the 100 ms delay is how long the action stays as
        // the flow's value.
        viewModelScope.launch {
            _navigation.value = buyAbilityNavigationAction
            delay(100)
            // ensures that next state change also notifies a listener about action call
            _navigation.value = null
        }
    }

    /**
     * Order matters here: buyAbilityAction is set before startAction so that a successful fetch
     * inside it can reset the field to null. Setting it afterwards would bring the action back,
     * and a later onError would repeat work that already succeeded. Loading is set to false only
     * if startAction returns normally.
     */
    private suspend fun handleAction(action: BuyAbilityNavAction?) {
        checkVisualRefreshIsEnabled()
        clearErrorView()
        updateLoadingState(true)
        buyAbilityAction = action
        startAction(action)
        updateLoadingState(false)
    }

    /**
     * SaveThenOutcome saves first and then fetches; every other action, including null, fetches
     * outcome data using the cached currency and single-choice inputs.
     */
    private suspend fun startAction(buyAbilityNavAction: BuyAbilityNavAction?) {
        when (buyAbilityNavAction) {
            is BuyAbilityNavAction.SaveThenOutcome -> {
                saveCachedInputsAndFetchDetails(buyAbilityNavAction.showsFirstTimeEnrollment)
            }

            else -> {
                cacheManager.getInputs().apply {
                    fetchBuyingPowerOutcomeViewData(
                        currencyInputs = currencyInputs,
                        singleChoiceInputs = singleChoiceInputs,
                    )
                }
            }
        }
    }

    private suspend fun saveCachedInputsAndFetchDetails(showsFirstTimeEnrollment: Boolean) {
        // On a save error, only the exception and a failure event are recorded, and no outcome
        // data is fetched.
        when (val result = saveInputs()) {
            is BuyingPowerResult.Error -> {
                updateError(
                    BuyingPowerException(result.exception.message, result.exception),
                )
                analyticsSaveEvent(false)
            }

            is BuyingPowerResult.Success -> {
                log(ZHLStandardEvent.Interaction("baOutcomeSaveSuccess"))
                onInputsSaved(result, showsFirstTimeEnrollment)
                // The success event is recorded only after onInputsSaved has finished its fetch.
                analyticsSaveEvent(true)
            }
        }
    }

    private suspend fun onInputsSaved(
        success: BuyingPowerResult.Success<Boolean>,
        showsFirstTimeEnrollment: Boolean,
    ) {
        // If the save result is false, the fetch is sent the cached inputs explicitly. If it is
        // true, the fetch uses the empty input lists and a FinancialResumeHasChanged event is
        // published. For example, data = true with showsFirstTimeEnrollment = true calls
        // fetch(emptyList(), emptyList(), true) and then publishes the event.
        if (success.data == false) {
            cacheManager.getInputs().apply {
                fetchBuyingPowerOutcomeViewData(
                    currencyInputs = currencyInputs,
                    singleChoiceInputs = singleChoiceInputs,
                    showsFirstTimeEnrollment = showsFirstTimeEnrollment,
                )
            }
        } else {
            fetchBuyingPowerOutcomeViewData(showsFirstTimeEnrollment = showsFirstTimeEnrollment)
            zhlEventBus.publishEvent(BuyAbilityEvent.FinancialResumeHasChanged())
        }
    }

    /**
     * Wraps both cached lists in Optional.present, so the request always carries them, even when a
     * list is empty.
     */
    private suspend fun saveInputs(): BuyingPowerResult<Boolean> =
        cacheManager.getInputs().run {
            buyingPowerRepository.saveBuyingPowerInputs(
                inputs = BuyingPowerInputs(
                    Optional.present(currencyInputs),
                    Optional.present(singleChoiceInputs),
                ),
            )
        }

    /**
     * The defaults are empty input lists and false for first-time enrollment, and the three values
     * go to the repository unchanged.
     */
    private suspend fun fetchBuyingPowerOutcomeViewData(
        currencyInputs: List<BuyingPowerCurrencyInput> = emptyList(),
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput> = emptyList(),
        showsFirstTimeEnrollment: Boolean = false,
    ) {
        when (val result = buyingPowerRepository.getBuyingPowerOutcomeViewData(currencyInputs, singleChoiceInputs, showsFirstTimeEnrollment)) {
            is BuyingPowerResult.Error -> {
                updateError(
                    BuyingPowerException(result.exception.message, result.exception),
                )
            }

            is BuyingPowerResult.Success<BuyingPowerOutcomeViewData?> -> {
                // A successful response with null data is still treated as an error and gets a
                // fixed message, so the state never receives null view data.
                result.data?.let {
                    updateUI(it)
                    buyAbilityAction = null
                } ?: updateError(BuyingPowerException("Success query but data node is null"))
            }
        }
    }

    private suspend fun checkVisualRefreshIsEnabled() {
        // Reads the feature flag and publishes it on visualRefresh.
        _visualRefresh.value = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH)
    }

    companion object
}
