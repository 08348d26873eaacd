/*
 * Adds a way to build CallSchedulerViewModel to the Tangle view-model scope. The companion
 * function takes a provider for each of its eleven dependencies, resolves them, and passes them to
 * the constructor in order.
 */
package com.galvedex.android.callscheduler.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.callscheduler.analytics.CallSchedulerAnalyticsUseCase
import com.galvedex.android.callscheduler.domain.repository.CallSchedulerRepository
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zhl.auth.utils.ZhlAuthUtils
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(CallSchedulerViewModel::class)
  fun multibind_CallSchedulerViewModel(viewModel: CallSchedulerViewModel): ViewModel

  public companion object {
    /**
     * Each call resolves every provider once and returns a new view model. The argument order must
     * match the constructor's parameter order.
     */
    @Provides
    public fun provide_CallSchedulerViewModel(featureFlagManager: Provider<FeatureFlagManager>,
        callSchedulerRepository: Provider<CallSchedulerRepository>,
        zuidProvider: Provider<ZuidProvider>, timeProvider: Provider<TimeProvider>,
        zhlAuthUtils: Provider<ZhlAuthUtils>,
        abadCacheManager: Provider<AbadCacheManager>,
        analyticsUseCase: Provider<CallSchedulerAnalyticsUseCase>,
        stringProvider: Provider<StringProvider>,
        loginManager: Provider<LoginManagerInterface>,
        zhlEventBus: Provider<ZhlEventBus>,
        telemetryEventHandler: Provider<ZHLTelemetryHandler>): CallSchedulerViewModel =
        CallSchedulerViewModel(featureFlagManager.get(), callSchedulerRepository.get(), zuidProvider.get(),
            timeProvider.get(), zhlAuthUtils.get(), abadCacheManager.get(), analyticsUseCase.get(),
            stringProvider.get(), loginManager.get(), zhlEventBus.get(), telemetryEventHandler.get())
  }
}
