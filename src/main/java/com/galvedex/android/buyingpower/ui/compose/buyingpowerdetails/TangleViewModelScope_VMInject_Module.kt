/*
 * Registers how the buying power details view model is built for Tangle's view-model scope. Anvil
 * merges this module into whichever component covers TangleViewModelScope. The companion's
 * provider method builds the view model from eleven injected providers. The binding method then
 * places that instance into a map of ViewModel keyed by class, where a lookup by
 * BuyingPowerDetailsViewModel::class finds it.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(BuyingPowerDetailsViewModel::class)
  fun multibind_BuyingPowerDetailsViewModel(viewModel: BuyingPowerDetailsViewModel): ViewModel

  companion object {
    /**
     * Each provider is resolved with get() only at the moment the view model is built. The
     * arguments are passed by position, so their order must keep matching the view model
     * constructor's parameter order, or a same-typed mix-up could slip through.
     */
    @Provides
    fun provide_BuyingPowerDetailsViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      stringProvider: Provider<StringProvider>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      telemetryContract: Provider<ZHLTelemetryContract>,
      zhlEventBus: Provider<ZhlEventBus>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      featureFlagManager: Provider<FeatureFlagManager>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
    ): BuyingPowerDetailsViewModel =
        BuyingPowerDetailsViewModel(
            buyingPowerRepository.get(),
            validationManager.get(),
            stringProvider.get(),
            telemetry.get(),
            telemetryContract.get(),
            zhlEventBus.get(),
            recorder.get(),
            featureFlagManager.get(),
            cacheManager.get(),
            loginManagerInterface.get(),
            buyAbilityConfigurationStore.get(),
        )
  }
}
