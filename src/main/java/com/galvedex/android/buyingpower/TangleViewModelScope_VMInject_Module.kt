/*
 * Supplies BuyingPowerScreenNavigationViewModel to Tangle's view-model scope. The companion
 * function takes one Provider per constructor argument and resolves the providers itself, so its
 * caller passes providers rather than values.
 */
package com.galvedex.android.buyingpower

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this interface into the components of TangleViewModelScope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(BuyingPowerScreenNavigationViewModel::class)
    fun multibind_BuyingPowerScreenNavigationViewModel(viewModel: BuyingPowerScreenNavigationViewModel): ViewModel

    public companion object {
        @Provides
        public fun provide_BuyingPowerScreenNavigationViewModel(featureFlagManager:Provider<FeatureFlagManager>,
                dispatcherProvider:Provider<CoroutineDispatcherProvider>,
                cacheManager:Provider<CacheManager>,
                outcomeViewScreenListener:Provider<OutcomeViewScreenListener>,
                bpTelemetryHandler:Provider<ZHLTelemetryHandler>,
                buyAbilityConfigurationStore:Provider<BuyAbilityConfigurationStore>):
                BuyingPowerScreenNavigationViewModel  {
            // Each call resolves every provider and builds a new view model.
            return BuyingPowerScreenNavigationViewModel(featureFlagManager = featureFlagManager.get(),
    dispatcherProvider = dispatcherProvider.get(),
    cacheManager = cacheManager.get(),
    outcomeViewScreenListener = outcomeViewScreenListener.get(),
    bpTelemetryHandler = bpTelemetryHandler.get(),
    buyAbilityConfigurationStore = buyAbilityConfigurationStore.get())
        }
    }
}
