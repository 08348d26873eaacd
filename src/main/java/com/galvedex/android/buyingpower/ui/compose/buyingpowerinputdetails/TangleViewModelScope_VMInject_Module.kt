package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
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
  @ClassKey(BuyingPowerInputDetailsViewModel::class)
  fun multibind_BuyingPowerInputDetailsViewModel(viewModel: BuyingPowerInputDetailsViewModel): ViewModel

  companion object {
    /**
     * Each Provider is resolved once, at the moment the view model is built, so every call yields
     * a new view model. The arguments are passed by position in the constructor's order.
     */
    @Provides
    fun provide_BuyingPowerInputDetailsViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): BuyingPowerInputDetailsViewModel =
        BuyingPowerInputDetailsViewModel(
            buyingPowerRepository.get(),
            validationManager.get(),
            recorder.get(),
            telemetry.get(),
            cacheManager.get(),
            loginManagerInterface.get(),
            outcomeViewScreenListener.get(),
            featureFlagManager.get(),
        )
  }
}
