/*
 * Contributes a factory function for NCDetailViewModel to the Tangle view model scope, so the graph can build the view model from its dependencies.
 */
package com.galvedex.android.notificationcenter.impl.detail

import androidx.lifecycle.ViewModel
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.detail.producer.NCDetailProducer
import com.galvedex.android.notificationcenter.impl.event.NCEventProcessor
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.Logger
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The two bindings work as a pair. The Binds entry places NCDetailViewModel into a class-keyed
 * ViewModel map, and the companion's Provides function tells Dagger how to build the
 * NCDetailViewModel that entry needs.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * ClassKey makes NCDetailViewModel::class the map key, so looking the view model up by its class
   * finds this binding. Two bindings with the same key in one map would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NCDetailViewModel::class)
  fun multibind_NCDetailViewModel(viewModel: NCDetailViewModel): ViewModel

  /**
   * The Provides function sits in the companion because this module is an interface. The factory
   * class calls it through the module's name.
   */
  public companion object {
    /**
     * Arguments are passed to the constructor by position, so this parameter order must stay
     * aligned with NCDetailViewModel's constructor.
     */
    @Provides
    public fun provide_NCDetailViewModel(
      producers: Provider<Map<NCCategory, Provider<NCDetailProducer>>>,
      errorReporter: Provider<ErrorReporter>,
      logger: Provider<Logger>,
      eventProcessor: Provider<NCEventProcessor>,
      stringProvider: Provider<StringProvider>,
      ncDetailAnalyticsTracker: Provider<NCDetailAnalyticsTracker>,
      appShellLauncher: Provider<AppShellLauncher>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): NCDetailViewModel {
      // Each Provider is resolved here with get(), so every dependency is fetched once for each
      // view model built. The producers map still holds a Provider per category, so each producer
      // comes from its own Provider only when the view model asks for it.
      return NCDetailViewModel(producers.`get`(), errorReporter.`get`(), logger.`get`(), eventProcessor.`get`(), stringProvider.`get`(), ncDetailAnalyticsTracker.`get`(), appShellLauncher.`get`(), permissionStateProvider.`get`(), viewModelScopeDelegate.`get`())
    }
  }
}
