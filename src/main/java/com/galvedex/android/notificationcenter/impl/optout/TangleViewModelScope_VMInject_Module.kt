/*
 * Contributes a factory function for NCBeforeOptOutViewModel to the Tangle view model scope, so
 * the graph can build the view model from its four dependencies.
 */
package com.galvedex.android.notificationcenter.impl.optout

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.reporting.ErrorReporter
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
 * Anvil merges this module into the component for TangleViewModelScope, so its bindings exist only
 * inside that scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the view model into the scope's ViewModel map under the key
   * NCBeforeOptOutViewModel::class.java, so a lookup by that class gets the instance built by the
   * provider below.
   */
  @Binds
  @IntoMap
  @ClassKey(NCBeforeOptOutViewModel::class)
  fun multibind_NCBeforeOptOutViewModel(viewModel: NCBeforeOptOutViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved with get() at the moment the view model is built, so each build
     * asks the graph for every dependency again; whether those are new instances depends on how
     * they are scoped.
     */
    @Provides
    public fun provide_NCBeforeOptOutViewModel(
      ncSettingsRepository: Provider<NCSettingsRepository>,
      errorReporter: Provider<ErrorReporter>,
      ncBeforeOptOutAnalyticsTracker: Provider<NCBeforeOptOutAnalyticsTracker>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): NCBeforeOptOutViewModel {
      return NCBeforeOptOutViewModel(ncSettingsRepository.`get`(), errorReporter.`get`(),
          ncBeforeOptOutAnalyticsTracker.`get`(), viewModelScopeDelegate.`get`())
    }
  }
}
