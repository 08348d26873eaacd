/*
 * Contributes a factory function for NCHomeViewModel to the Tangle view model scope, so the graph can build the view model from its dependencies.
 */
package com.galvedex.android.notificationcenter.impl.home

import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.home.mapper.NCHomeUiMapper
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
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
 * Anvil merges this module into the component for TangleViewModelScope, so both bindings exist
 * only in that scope's graph.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the NCHomeViewModel into the ViewModel map under its class key; the parameter is supplied
   * by provide_NCHomeViewModel in the companion, which is this module's binding for
   * NCHomeViewModel. An interface module can only declare abstract bindings like this one.
   */
  @Binds
  @IntoMap
  @ClassKey(NCHomeViewModel::class)
  fun multibind_NCHomeViewModel(viewModel: NCHomeViewModel): ViewModel

  /**
   * The Provides method lives in the companion because an interface module cannot hold a method
   * body; Dagger treats companion methods of a module as static provisions.
   */
  public companion object {
    /**
     * Arguments are passed to the constructor by position, so this parameter order must stay
     * aligned with NCHomeViewModel's constructor.
     */
    @Provides
    public fun provide_NCHomeViewModel(
      uiMapper: Provider<NCHomeUiMapper>,
      errorReporter: Provider<ErrorReporter>,
      ncSettingsRepository: Provider<NCSettingsRepository>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      stringProvider: Provider<StringProvider>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      ncHomeAnalyticsTracker: Provider<NCHomeAnalyticsTracker>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): NCHomeViewModel {
      // Each Provider is read once, at this call, so every call asks all nine bindings for an
      // instance; whether an instance is new depends on how that binding is scoped.
      return NCHomeViewModel(uiMapper.`get`(), errorReporter.`get`(), ncSettingsRepository.`get`(), coroutineDispatcherProvider.`get`(), stringProvider.`get`(), permissionStateProvider.`get`(), ncHomeAnalyticsTracker.`get`(), loginManagerInterface.`get`(), viewModelScopeDelegate.`get`())
    }
  }
}
