/*
 * Contributes a factory function for NCOptionsViewModel to the Tangle view model scope, so the
 * graph can build the view model from its nine dependencies. Each dependency arrives as a
 * javax.inject Provider and is resolved only when the function runs, so each new view model gets
 * instances obtained at that moment.
 */
package com.galvedex.android.notificationcenter.impl.options

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.options.producer.NCOptionsProducer
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.saved.search.data.SavedSearchRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(NCOptionsViewModel::class)
  fun multibind_NCOptionsViewModel(viewModel: NCOptionsViewModel): ViewModel

  public companion object {
    /**
     * Arguments are passed to the constructor by position, so this parameter order must stay
     * aligned with NCOptionsViewModel's constructor.
     */
    @Provides
    public fun provide_NCOptionsViewModel(
      producers: Provider<Map<NCOptionsType, Provider<NCOptionsProducer>>>,
      ncSettingsRepository: Provider<NCSettingsRepository>,
      searchesRepository: Provider<SavedSearchRepository>,
      errorReporter: Provider<ErrorReporter>,
      appShellLauncher: Provider<AppShellLauncher>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      ncOptionsAnalyticsTracker: Provider<NCOptionsAnalyticsTracker>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): NCOptionsViewModel {
      // Every call invokes get() on all nine providers, so whether instances are shared across
      // view models depends on how each binding is scoped in the graph.
      return NCOptionsViewModel(producers.`get`(), ncSettingsRepository.`get`(),
          searchesRepository.`get`(), errorReporter.`get`(), appShellLauncher.`get`(),
          permissionStateProvider.`get`(), ncOptionsAnalyticsTracker.`get`(),
          coroutineDispatcherProvider.`get`(), viewModelScopeDelegate.`get`())
    }
  }
}
