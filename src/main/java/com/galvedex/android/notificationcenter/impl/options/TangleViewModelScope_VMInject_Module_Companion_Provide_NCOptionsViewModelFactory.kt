/*
 * Wraps the module's provider function in a Dagger Factory so the graph can create
 * NCOptionsViewModel on demand. The constructor only stores the nine Providers, and nothing is
 * resolved until get() runs. get() forwards them to the companion's provide_NCOptionsViewModel,
 * which calls the module function and rejects a null result. Each get() therefore builds a fresh
 * view model. create() is the static way to build this factory, and the three functions pass their
 * arguments by position, so their parameter order must stay aligned with the module function.
 */
package com.galvedex.android.notificationcenter.impl.options

import androidx.lifecycle.ViewModel
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.options.producer.NCOptionsProducer
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.saved.search.data.SavedSearchRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

/**
 * Stores Providers rather than resolved instances, so building the factory resolves no
 * dependencies and each get() obtains them anew.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NCOptionsViewModelFactory(
  private val producers: Provider<Map<NCOptionsType, Provider<NCOptionsProducer>>>,
  private val ncSettingsRepository: Provider<NCSettingsRepository>,
  private val searchesRepository: Provider<SavedSearchRepository>,
  private val errorReporter: Provider<ErrorReporter>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val permissionStateProvider: Provider<NCPermissionStateProvider>,
  private val ncOptionsAnalyticsTracker: Provider<NCOptionsAnalyticsTracker>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<NCOptionsViewModel> {
  /**
   * Passes the Provider objects themselves, not their values; they are resolved inside the module
   * function.
   */
  public override fun `get`(): NCOptionsViewModel =
      provide_NCOptionsViewModel(producers, ncSettingsRepository,
      searchesRepository, errorReporter, appShellLauncher,
      permissionStateProvider, ncOptionsAnalyticsTracker,
      coroutineDispatcherProvider, viewModelScopeDelegate)

  /**
   * Companion members can be called without a factory instance, which is how the graph obtains one
   * through create().
   */
  public companion object {
    // @JvmStatic exposes create as a real static method to Java callers, rather than only through
    // the Companion object.
    @JvmStatic
    public fun create(
      producers: Provider<Map<NCOptionsType, Provider<NCOptionsProducer>>>,
      ncSettingsRepository: Provider<NCSettingsRepository>,
      searchesRepository: Provider<SavedSearchRepository>,
      errorReporter: Provider<ErrorReporter>,
      appShellLauncher: Provider<AppShellLauncher>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      ncOptionsAnalyticsTracker: Provider<NCOptionsAnalyticsTracker>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NCOptionsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NCOptionsViewModelFactory(producers,
        ncSettingsRepository, searchesRepository, errorReporter, appShellLauncher,
        permissionStateProvider, ncOptionsAnalyticsTracker, coroutineDispatcherProvider,
        viewModelScopeDelegate)

    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches the graph. Because the module body is a plain
    // constructor call, the check passes on every normal path.
    @JvmStatic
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
    ): NCOptionsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NCOptionsViewModel(producers,
        ncSettingsRepository, searchesRepository, errorReporter, appShellLauncher,
        permissionStateProvider, ncOptionsAnalyticsTracker, coroutineDispatcherProvider,
        viewModelScopeDelegate), "Cannot return null from a non-@Nullable @Provides method")
  }
}
