/*
 * Registers BuyAbilityExperianViewModel with Dagger so it can be found by its class in a map of
 * ViewModel instances. The companion's @Provides method builds the view model from ten Providers,
 * and the @Binds method adds that binding to the map under the view model's class key. Anvil's
 * @ContributesTo merges the module into the component for TangleViewModelScope.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(BuyAbilityExperianViewModel::class)
    fun multibind_BuyAbilityExperianViewModel(viewModel: BuyAbilityExperianViewModel): ViewModel

    companion object {
        /**
         * Calls get() on each Provider only when the view model is built. The results are passed
         * positionally, so their order must match the constructor's parameter order.
         */
        @Provides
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
            zhlEventBus: Provider<ZhlEventBus>
        ) = BuyAbilityExperianViewModel(
            boltronRepository.get(),
            buyAbilityNavActionsAdapter.get(),
            recorder.get(),
            telemetry.get(),
            timeProvider.get(),
            cacheManager.get(),
            buyAbilityConfigurationStore.get(),
            installationIdProvider.get(),
            loginManagerInterface.get(),
            zhlEventBus.get()
        )
    }
}
