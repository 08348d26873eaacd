/*
 * Drives the home loans screen by merging a repository finance stream with a local fetch status
 * into one UI state. It also turns screen actions into analytics plus navigation events. A fetch
 * sets the status to Loading, then to Idle with module impression logging on success, or to Error
 * on failure. An action resolves an analytics callback, then either waits behind an ABAD prompt or
 * goes straight out as an action event that carries the external route provider. The event flows,
 * the UI state and the OAuth flag flow are bundled into one state holder, which also holds the
 * callbacks back into this class.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.abad.getHomeLoansTabAbadAnalytics
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.domain.usecase.TrackYourTeamImpressionsUseCase
import com.galvedex.android.finance.impl.repository.HomeLoansRepository
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.impl.tracking.FinanceTriggerSource
import com.galvedex.android.finance.impl.ui.models.HomeLoansFetchFinanceViewState
import com.galvedex.android.finance.impl.ui.models.HomeLoansStateHolder
import com.galvedex.android.finance.impl.ui.models.HomeLoansUiState
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import com.galvedex.android.yourteam.pub.telemetry.YourTeamTelemetry

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The team analytics tracker and the ABAD provider are not kept as fields; each is used once
 * during construction to build a helper.
 */
class HomeLoansViewModel(
    private val repository: HomeLoansRepository,
    /**
     * List of resolvers that are responsible for determining what analytics events should be tracked for a given
     * action. Each module should have its own resolver.
     */
    private val homeLoansActionAnalyticsResolvers: Set<HomeLoansActionAnalyticsResolver>,
    /**
     * Provides Illuminate with the ability to launch external routes (e.g. new apps, browsers, etc.).
     */
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val analyticsTracker: HomeLoansAnalyticsTracker,
    yourTeamAnalyticsTracker: YourTeamAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    abadProvider: AbadProvider,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    /**
     * Built from the team tracker, so team module impressions go through one use case instance per
     * view model.
     */
    private val trackYourTeamImpressionsUseCase = TrackYourTeamImpressionsUseCase(yourTeamAnalyticsTracker)

    /**
     * Holds only the fetch status; the content itself comes from the repository stream, so Idle
     * means no fetch is running, not that nothing is loaded.
     */
    private val fetchingFinanceView = MutableStateFlow<HomeLoansFetchFinanceViewState>(
        value = HomeLoansFetchFinanceViewState.Idle,
    )

    /**
     * Keeps track of the current state of the various content being loaded.
     */
    internal val uiState = combine(repository.financeStream, fetchingFinanceView) { contentModel, viewState ->
            when {
                // User has a model to show
                contentModel != null -> HomeLoansUiState.Content(contentModel)

                // There was an error fetching content
                viewState is HomeLoansFetchFinanceViewState.Error -> HomeLoansUiState.MissingData

                // Still loading content
                viewState is HomeLoansFetchFinanceViewState.Loading -> HomeLoansUiState.Loading

                // Default to loading and initiating fetch
                else -> {
                    // Content wins over any fetch status, so a model in the stream shows even
                    // while Error is set. With no model and no fetch in progress, this branch
                    // starts one. fetchFinanceView sets Loading at once, which makes the combine
                    // emit again into the Loading branch.
                    fetchFinanceView()
                    HomeLoansUiState.Loading
                }
            }
        }
        .stateInDefault(
            scope = viewModelScope,
            initialValue = HomeLoansUiState.Loading,
        )

    /**
     * Pairs the telemetry contract with the ABAD provider and is handed to the state holder.
     */
    private val abadHandlerConfig = AbadHandlerConfig(telemetryContract, abadProvider)
    /**
     * Each event flow starts as null, meaning no event has been sent yet.
     */
    private val showAbadEvent: MutableStateFlow<ZgIlluminateEventState<AbadState<AbadData>>?> = MutableStateFlow(null)
    private val signInEvent: MutableStateFlow<ZgIlluminateEventState<Boolean>?> = MutableStateFlow(null)
    private val actionEvent: MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?> = MutableStateFlow(null)
    /**
     * Starts false and stays false until the flag request launched in init completes.
     */
    private val oAuthPhase1Enabled = MutableStateFlow(false)

    /**
     * A resumed screen and a retry both run fetchFinanceView, so returning after a sign-in reloads
     * the finance view through the same Loading/Idle/Error states.
     */
    internal val stateHolder = HomeLoansStateHolder(
        uiState = uiState,
        abadHandlerConfig = abadHandlerConfig,
        showAbadEvent = showAbadEvent,
        signInEvent = signInEvent,
        actionEvent = actionEvent,
        onScreenLoaded = ::onScreenLoaded,
        onAction = ::onAction,
        onScreenResume = ::fetchFinanceView,
        onRetry = ::fetchFinanceView,
        oAuthPhase1Enabled = oAuthPhase1Enabled,
    )

    init {
        // Runs once per view model instance, before any fetch starts.
        telemetryContract.enterHighValueFlow()
        getOAuthFeatureFlagValue()
    }

    /**
     * Sets Loading synchronously before launching, so uiState reports Loading while the request
     * runs; each call launches its own request.
     */
    internal fun fetchFinanceView() {
        fetchingFinanceView.value = HomeLoansFetchFinanceViewState.Loading

        viewModelScope.launch {
            val result = repository.getFinanceView()

            // The returned view is used here only for impression logging; uiState shows content
            // only from repository.financeStream.
            result.onSuccess { homeLoansView ->
                fetchingFinanceView.value = HomeLoansFetchFinanceViewState.Idle

                logModulesLoaded(homeLoansView)
            }.onFailure {
                // With no model in the stream, Error maps uiState to MissingData until a retry or
                // resume sets Loading again.
                fetchingFinanceView.value = HomeLoansFetchFinanceViewState.Error
            }
        }
    }

    /**
     * Handles when a [Action] is performed on the screen
     */
    internal fun onAction(action: HomeLoansActionAnalyticsResolver.Action) {
        // Iterate through all analytics resolvers and fire first available callback. Only one callback should be
        // requested due to uniqueness of the action.
        val analyticsCallback = homeLoansActionAnalyticsResolvers
            .firstNotNullOfOrNull { it.resolve(action) }

        // The analytics callback is resolved first but fired only when the action carries a
        // navigation target; an action with a null navAction tracks nothing and dispatches
        // nothing.
        val navAction = action.navAction ?: return

        // Analytics fire before the action is dispatched, so tracking happens before any ABAD
        // prompt's outcome is known.
        analyticsCallback?.invoke()
        performAction(navAction)
    }

    private fun performAction(action: ZgIlluminateHubNavAction) {
        // When showAbad is true, the action is wrapped in an AbadState and sent as an event. It
        // reaches onAbadApprovedAction only through the status callback passed to onMatchDefault.
        if (action.showAbad) {
            showAbadEvent.sendEvent(
                AbadState(
                    data = ZgIlluminateActionAbadData(action),
                    metadata = getHomeLoansTabAbadAnalytics(),
                ) { abadStatus ->
                    abadStatus.onMatchDefault(::onAbadApprovedAction)
                },
            )
        } else {
            // Without ABAD the same wrapper goes straight to the approved path, so both branches
            // reach handleActionAbadData with the same data.
            onAbadApprovedAction(
                abadData = ZgIlluminateActionAbadData(action),
            )
        }
    }

    /**
     * AbadData is sealed and has one subtype; adding a subtype needs a branch here.
     */
    internal fun onAbadApprovedAction(abadData: AbadData) {
        when (abadData) {
            is ZgIlluminateActionAbadData -> handleActionAbadData(abadData)
        }
    }

    /**
     * Attaches the external route provider so the sent action data can open routes outside the
     * app.
     */
    private fun handleActionAbadData(actionData: ZgIlluminateActionAbadData) {
        actionEvent.sendEvent(
            ZgIlluminateActionData(
                action = actionData.action,
                externalRouteProvider = externalRouteProvider,
            ),
        )
    }

    /**
     * Handles when the screen is loaded
     */
    internal fun onScreenLoaded() {
        // Logs a page view plus two visit telemetry events, one for home loans and one for the
        // team section, each time the state holder reports a load.
        analyticsTracker.trackPageView()
        telemetryContract.logEvent(HomeLoansTelemetry.Event.Visited)
        telemetryContract.logEvent(YourTeamTelemetry.Event.Visited)
    }

    private fun logModulesLoaded(homeLoansView: HomeLoansView) {
        // Flattened across all groups, so the deduplication below works across groups, not per
        // group.
        val allModules = homeLoansView.moduleGroups.flatMap { group -> group.modules }

        val moduleTypes = mutableSetOf<KClass<out Any>>()
        // Set.add returns false for a class already seen, so only the first module of each class
        // is logged. For example, groups holding Resource, Resource and Upsell give two
        // impressions, not three.
        allModules
            .filter { moduleTypes.add(it::class) }
            .forEach { homeLoansModule ->
                val triggerSource = when (homeLoansModule) {
                    is HomeLoansModule.Resource -> FinanceTriggerSource.HOME_LOANS_RESOURCE_MODULE
                    is HomeLoansModule.Activity -> FinanceTriggerSource.HOME_LOANS_SIGN_IN_MODULE
                    is HomeLoansModule.Upsell -> FinanceTriggerSource.HOME_LOANS_UPSELL_MODULE
                    is HomeLoansModule.YourTeam -> {
                        // The team module records its own impressions through the use case and
                        // yields no trigger source, so no generic impression is sent for it.
                        trackYourTeamImpressionsUseCase(homeLoansModule.yourTeam)
                        null
                    }
                    is HomeLoansModule.AgentDirectory,
                    is HomeLoansModule.BethCoPilot,
                    is HomeLoansModule.BuyingPower,
                    is HomeLoansModule.BuyingPowerUpsell,
                    is HomeLoansModule.SignIn,
                    is HomeLoansModule.Disclaimer,
                    is HomeLoansModule.Divider,
                    is HomeLoansModule.NextSteps,
                    is HomeLoansModule.OutcomeSummary,
                    is HomeLoansModule.Rates,
                    is HomeLoansModule.ProgressTracker,
                    -> null
                }

                // Only Resource, Activity and Upsell produce a source; every other listed module
                // type maps to null and is skipped.
                triggerSource?.let { source ->
                    analyticsTracker.trackModuleImpressionEvent(
                        hasLoan = homeLoansView.metadata.hasLoan,
                        triggerSource = source,
                    )
                }
            }
    }

    /**
     * Launched in viewModelScope, so the read stops with the view model, and its result lands in
     * the flow given to the state holder.
     */
    private fun getOAuthFeatureFlagValue() {
        viewModelScope.launch {
            oAuthPhase1Enabled.value = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1,
            )
        }
    }

    companion object {

        /**
         * Marks data that can wait behind an ABAD prompt; onAbadApprovedAction switches on its
         * subtypes.
         */
        sealed interface AbadData {}

        data class ZgIlluminateActionAbadData(
            val action: ZgIlluminateHubNavAction,
        ) : AbadData
    }
}
