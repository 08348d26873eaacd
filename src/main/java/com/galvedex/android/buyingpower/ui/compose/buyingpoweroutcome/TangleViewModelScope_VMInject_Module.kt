package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Merges this interface into the component for TangleViewModelScope, so the provider below is
 * visible to view models built in that scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(BuyingPowerOutcomeViewModel::class)
  fun multibind_BuyingPowerOutcomeViewModel(viewModel: BuyingPowerOutcomeViewModel): ViewModel

  companion object {
    /**
     * Each Provider is resolved once, at the moment the view model is built, so every call yields
     * a new view model. The arguments are passed by position in the constructor's order.
     */
    @Provides
    fun provide_BuyingPowerOutcomeViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      zhlEventBus: Provider<ZhlEventBus>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      telemetryHandler: Provider<ZHLTelemetryHandler>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): BuyingPowerOutcomeViewModel =
        BuyingPowerOutcomeViewModel(
            buyingPowerRepository.get(),
            cacheManager.get(),
            loginManagerInterface.get(),
            zhlEventBus.get(),
            analyticsInterface.get(),
            telemetryHandler.get(),
            featureFlagManager.get(),
        )
  }
}
