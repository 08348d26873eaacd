package com.galvedex.android.buyingpower

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerInputs
import com.galvedex.android.buyingpower.utils.BuyAbilityConfiguration
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.buyingpower.utils.BuyAbilityFeatureFlags
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Determines the initial Buying Power screen to display based on the entry point (BuyingPowerIngress).
 */
class BuyingPowerScreenNavigationViewModel(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val cacheManager: CacheManager,
    private val outcomeViewScreenListener: OutcomeViewScreenListener,
    private val bpTelemetryHandler: ZHLTelemetryHandler,
    private val buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel(), ZHLTelemetryHandler by bpTelemetryHandler {

    private val _viewState = MutableStateFlow<BuyAbilityState>(BuyAbilityState.Idle)
    val viewState: StateFlow<BuyAbilityState> = _viewState.asStateFlow()

    private val _viewEvent = MutableSharedFlow<PublicScreenEvent>(extraBufferCapacity = 1)
    val viewEvent: SharedFlow<PublicScreenEvent> = _viewEvent.asSharedFlow()

    /**
     * The outcome screen reports to the host only through this log: besides logging, its
     * outcome-viewed events tell the public screen that the outcome result is shown.
     */
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        bpTelemetryHandler.log(zhlTelemetryType)
        if ((zhlTelemetryType as? ZHLEvent)?.name in OUTCOME_VIEWED_EVENTS) {
            _viewEvent.tryEmit(PublicScreenEvent.ResultOutcomeEvent)
        }
    }

    fun onEvent(event: BuyingPowerScreenNavigationEvent) {
        // Each event launches its own coroutine, so overlapping events can finish in any order and
        // the last one to finish sets the final state.
        viewModelScope.launch(dispatcherProvider.io) {
            // Observers see Idle, then OnLoadingConfig, then OnConfigReady. The config is saved to
            // the store before OnConfigReady is emitted.
            _viewState.value = BuyAbilityState.OnLoadingConfig
            val featureFlags = getBuyingPowerFeatureFlags()
            val initialScreenDestination = getInitialDestination(event.ingress, featureFlags)
            // Prefill is written only when input collection is the first screen, so other
            // destinations leave the cache untouched.
            if (initialScreenDestination == "input_collection_view_screen") {
                // Prefill the cache with user inputs if a prefill ingress is present
                setPrefilledInputToCache(event.ingress.inputs)
            }

            val config = BuyAbilityConfiguration(
                constellationThemeBrand =  if (featureFlags.androidBuyAbilityCoreRefresh) {
                    ConstellationThemeBrand.Zillow
                } else {
                    ConstellationThemeBrand.Legacy
                },
                startDestination = initialScreenDestination,
                ingress = event.ingress,
                buyAbilityFeatureFlags = featureFlags,
            )
            // Update the store with the navigation configuration.
            buyAbilityConfigurationStore.saveConfiguration(config)

            // Update View State
            _viewState.value = BuyAbilityState.OnConfigReady(config)
        }
    }

    /**
     * Cleans up the BP cache when the flow is no longer needed to ensure no stale data persists.
     */
    override fun onCleared() {
        // The cache and the listener are cleared together when the ViewModel is cleared, so a
        // later flow starts empty.
        cacheManager.invalidate()
        outcomeViewScreenListener.reset()
    }

    /**
     * Determines the starting screen based on BuyingPowerIngress and feature flags.
     */
    private fun getInitialDestination(
        buyingPowerIngress: BuyingPowerIngress,
        featureFlags: BuyAbilityFeatureFlags,
    ): String {
        // The Boltron flag overrides every ingress, so the destination is never input collection
        // here and prefilled inputs are never written to the cache.
        if (featureFlags.androidBuyAbilityBoltron) return "experian_view_screen"
        // Any ingress type not listed here starts on the ingress screen.
        return when (buyingPowerIngress) {
            is BuyingPowerIngress.HLT,
            is BuyingPowerIngress.HdpChip -> {
                //For HLT and HDP Chip, use the navigation action to pick the destination.
                val nextAction: String? = when (buyingPowerIngress) {
                    is BuyingPowerIngress.HLT -> buyingPowerIngress.navAction
                    is BuyingPowerIngress.HdpChip -> buyingPowerIngress.navAction
                    else -> null
                }
                // A null or unrecognised navAction falls back to the ingress screen.
                when (nextAction) {
                    "ZHLBuyingPowerDetailNavAction" -> "details_view_screen"
                    "ZHLBuyingPowerInputCollectionNavAction" -> "input_collection_view_screen"
                    else -> "ingress_view_screen"
                }
            }
            is BuyingPowerIngress.RentalApplication,
            is BuyingPowerIngress.InlineEnrollment -> "input_collection_view_screen"
            is BuyingPowerIngress.HdpSpoke -> getDestinationForHdpSpoke(buyingPowerIngress, featureFlags)
            else -> "ingress_view_screen"
        }
    }

    /**
     * Determines the starting screen based on user enrollment status and whether there are any negative outcomes.
     */
    private fun getDestinationForHdpSpoke(
        ingress: BuyingPowerIngress.HdpSpoke,
        featureFlags: BuyAbilityFeatureFlags,
    ): String {
        return when {
            // Both conditions are required: an enrolled user with a negative outcome still goes to
            // input collection. This branch reads isSimplifiedCore from the flags fetched in this
            // call, because the store is only updated after the destination is chosen.
            ingress.isUserEnrolled && !ingress.hasNegativeOutcome -> {
                // User is enrolled, should show the report view
                if (featureFlags.isSimplifiedCore) {
                    "details_view_screen"
                } else {
                    "outcome_view_screen"
                }
            }
            else ->
                // User is not enrolled or has a negative outcome, should show the input collection view
                "input_collection_view_screen"
        }
    }

    /**
     * The flags are fetched one after another in this coroutine.
     */
    private suspend fun getBuyingPowerFeatureFlags(): BuyAbilityFeatureFlags {
        val androidBuyAbilityBoltron = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_BOLTRON)
        val androidBuyAbilitySimplifiedCore = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)
        val androidBuyAbilityCoreRefresh = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH)
        val androidExperianEnrollment = featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_EXPERIAN_ENROLLMENT)

        return BuyAbilityFeatureFlags(
            androidBuyAbilityBoltron = androidBuyAbilityBoltron,
            isSimplifiedCore = androidBuyAbilitySimplifiedCore,
            androidBuyAbilityCoreRefresh = androidBuyAbilityCoreRefresh,
            androidExperianEnrollment = androidExperianEnrollment,
        )
    }

    private fun setPrefilledInputToCache(inputs: BuyingPowerInputs) {
        // Empty writes nothing and keeps whatever the cache holds. Any other input writes all six
        // fields, with a missing value stored as an empty string.
        when (inputs) {
            is BuyingPowerInputs.Empty -> return
            is BuyingPowerInputs.Prefilled -> {
                // Set the values so they show prefilled in input collection.
                cacheManager.bufferUserInput(BuyingPowerInputType.ANNUAL_INCOME, inputs.incomeAnnual ?: "")
                cacheManager.bufferUserInput(BuyingPowerInputType.LOCATION, inputs.locationState ?: "")
                cacheManager.bufferUserInput(BuyingPowerInputType.MONTHLY_PAYMENT, inputs.budgetMonthly ?: "")
                cacheManager.bufferUserInput(BuyingPowerInputType.DOWN_PAYMENT, inputs.downPayment ?: "")
                cacheManager.bufferUserInput(BuyingPowerInputType.MONTHLY_DEBTS, inputs.debtMonthly ?: "")
                cacheManager.bufferUserInput(BuyingPowerInputType.CREDIT_SCORE, inputs.creditScoreCategory ?: "")
                // Flush only after all six fields are buffered, so they are committed together.
                cacheManager.flushBufferedInputs()
            }
        }
    }

    private companion object {
        // The names the outcome screen logs when it shows a positive or a negative outcome.
        val OUTCOME_VIEWED_EVENTS = setOf("baOutcomeViewed", "baNegativeOutcomeViewed")
    }
}
