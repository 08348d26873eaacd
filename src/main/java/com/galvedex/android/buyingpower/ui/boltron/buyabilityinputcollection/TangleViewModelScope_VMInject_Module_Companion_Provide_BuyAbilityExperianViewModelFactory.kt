/*
 * Supplies BuyAbilityExperianViewModel instances to Dagger through its Factory interface. create()
 * wraps ten dependency Providers in a factory whose fields hold them unresolved. Each get() passes
 * them to the companion's provide function, which forwards to the module's @Provides method and
 * rejects a null result. Nothing is cached between calls, so every get() constructs a fresh view
 * model and resolves each dependency again through its Provider.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityNavActionsAdapter
import com.galvedex.android.buyingpower.repository.BuyAbilityBoltronGraphQLRepository
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Takes Providers rather than instances, so constructing the factory resolves none of the ten
 * dependencies. The parameters are stored unchanged in the private fields below.
 */
@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyAbilityExperianViewModelFactory(
    boltronRepository: Provider<BuyAbilityBoltronGraphQLRepository>,
    buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
    recorder: Provider<BuyingPowerAnalyticsRecorder>,
    telemetry: Provider<ZgIlluminateTelemetryContract>,
    timeProvider: Provider<TimeProvider>,
    cacheManager: Provider<CacheManager>,
    buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
    installationIdProvider: Provider<InstallationIdProvider>,
    loginManagerInterface: Provider<LoginManagerInterface>,
    zhlEventBus: Provider<ZhlEventBus>,
) : Factory<BuyAbilityExperianViewModel> {
    /**
     * Each field keeps its Provider as given, and get() reads all ten on every call. Replacing one
     * with an already resolved value would freeze that dependency across view model creations.
     */
    private val boltronRepository: Provider<BuyAbilityBoltronGraphQLRepository> = boltronRepository

    private val buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter> = buyAbilityNavActionsAdapter

    private val recorder: Provider<BuyingPowerAnalyticsRecorder> = recorder

    private val telemetry: Provider<ZgIlluminateTelemetryContract> = telemetry

    private val timeProvider: Provider<TimeProvider> = timeProvider

    private val cacheManager: Provider<CacheManager> = cacheManager

    private val buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore> =
        buyAbilityConfigurationStore

    private val installationIdProvider: Provider<InstallationIdProvider> = installationIdProvider

    private val loginManagerInterface: Provider<LoginManagerInterface> = loginManagerInterface

    private val zhlEventBus: Provider<ZhlEventBus> = zhlEventBus

    /**
     * Resolves to the companion's provide_BuyAbilityExperianViewModel, since the class itself has
     * no member of that name. The argument order mirrors the constructor's and the module method's
     * positional parameters, so reordering one of them means changing all three.
     */
    override fun get(): BuyAbilityExperianViewModel =
        provide_BuyAbilityExperianViewModel(
                boltronRepository,
                buyAbilityNavActionsAdapter,
                recorder,
                telemetry,
                timeProvider,
                cacheManager,
                buyAbilityConfigurationStore,
                installationIdProvider,
                loginManagerInterface,
                zhlEventBus,
            )

    companion object {
        // Only forwards its ten arguments to the constructor in the same order, giving callers a
        // static way to build the factory.
        @JvmStatic
        fun create(
            boltronRepository: Provider<BuyAbilityBoltronGraphQLRepository>,
            buyAbilityNavActionsAdapter:
                Provider<BuyAbilityNavActionsAdapter>,
            recorder: Provider<BuyingPowerAnalyticsRecorder>,
            telemetry: Provider<ZgIlluminateTelemetryContract>,
            timeProvider: Provider<TimeProvider>,
            cacheManager: Provider<CacheManager>,
            buyAbilityConfigurationStore:
                Provider<BuyAbilityConfigurationStore>,
            installationIdProvider: Provider<InstallationIdProvider>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            zhlEventBus: Provider<ZhlEventBus>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_BuyAbilityExperianViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_BuyAbilityExperianViewModelFactory(
                boltronRepository,
                buyAbilityNavActionsAdapter,
                recorder,
                telemetry,
                timeProvider,
                cacheManager,
                buyAbilityConfigurationStore,
                installationIdProvider,
                loginManagerInterface,
                zhlEventBus,
            )

        // Delegates construction to the module's companion method and passes the result through
        // Dagger's Preconditions.checkNotNull. That call throws a NullPointerException carrying
        // the given message if the result is null, and otherwise returns it unchanged. This is
        // where get() ultimately obtains its view model.
        @JvmStatic
        fun provide_BuyAbilityExperianViewModel(
            boltronRepository: Provider<BuyAbilityBoltronGraphQLRepository>,
            buyAbilityNavActionsAdapter: Provider<BuyAbilityNavActionsAdapter>,
            recorder: Provider<BuyingPowerAnalyticsRecorder>,
            telemetry: Provider<ZgIlluminateTelemetryContract>,
            timeProvider: Provider<TimeProvider>,
            cacheManager: Provider<CacheManager>,
            buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
            installationIdProvider: Provider<InstallationIdProvider>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            zhlEventBus: Provider<ZhlEventBus>,
        ): BuyAbilityExperianViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_BuyAbilityExperianViewModel(
                    boltronRepository,
                    buyAbilityNavActionsAdapter,
                    recorder,
                    telemetry,
                    timeProvider,
                    cacheManager,
                    buyAbilityConfigurationStore,
                    installationIdProvider,
                    loginManagerInterface,
                    zhlEventBus,
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
