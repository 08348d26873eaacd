/*
 * Contributes a view model binding to the TangleViewModelScope graph through Anvil's
 * ContributesTo, so it is merged into whatever component serves that scope. Its one function turns
 * nine Providers into a PushOptInDwellTimeViewModel, resolving each Provider once, in constructor
 * order, at the moment a view model is requested. Because Providers are passed rather than values,
 * no dependency is built before that request.
 */
package com.galvedex.android.pushoptin.dwell

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The interface itself declares nothing; the companion object holds the only function.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(PushOptInDwellTimeViewModel::class)
  fun multibind_PushOptInDwellTimeViewModel(viewModel: PushOptInDwellTimeViewModel): ViewModel

  public companion object {
    /**
     * Every call resolves all nine Providers and constructs a new view model, with no caching
     * here. Despite its name, buildType supplies a BuildInfo, and viewModelScopeDelegate supplies
     * a ReadOnlyProperty from which a ViewModel reads its CoroutineScope.
     */
    @Provides
    public fun provide_PushOptInDwellTimeViewModel(
      pushOptInDwellTimeChecker: Provider<PushOptInDwellTimeChecker>,
      pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      pushOptInAnalytics: Provider<PushOptInAnalytics>,
      pushOptInTelemetry: Provider<PushOptInTelemetry>,
      buildType: Provider<BuildInfo>,
      logger: Provider<Logger>,
      pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): PushOptInDwellTimeViewModel = PushOptInDwellTimeViewModel(pushOptInDwellTimeChecker.get(),
        pushOptInTimeSinceLastPromptMediator.get(), coroutineDispatcherProvider.get(),
        pushOptInAnalytics.get(), pushOptInTelemetry.get(), buildType.get(), logger.get(),
        pushOptInFeatureFlagProvider.get(), viewModelScopeDelegate.get())
  }
}
