/*
 * Wraps the module's provider function in a Dagger Factory so the graph can create NCHomeViewModel on
 * demand; each get() builds a fresh view model.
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
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the nine Providers unresolved, so building this factory creates no dependency; nothing is
 * read until get() runs. Because Factory is a Provider, the graph can pass this object wherever a
 * Provider<NCHomeViewModel> is needed. The ViewModel map entry bound in the module can then be
 * built lazily through it.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NCHomeViewModelFactory(
  private val uiMapper: Provider<NCHomeUiMapper>,
  private val errorReporter: Provider<ErrorReporter>,
  private val ncSettingsRepository: Provider<NCSettingsRepository>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val stringProvider: Provider<StringProvider>,
  private val permissionStateProvider: Provider<NCPermissionStateProvider>,
  private val ncHomeAnalyticsTracker: Provider<NCHomeAnalyticsTracker>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<NCHomeViewModel> {
  /**
   * Hands the stored Providers to the static provide_NCHomeViewModel below, in the same order as
   * the module method's parameters. Every Provider has a different type, so a swapped pair would
   * fail to compile rather than pass the wrong dependency.
   */
  public override fun `get`(): NCHomeViewModel =
      provide_NCHomeViewModel(uiMapper, errorReporter, ncSettingsRepository, coroutineDispatcherProvider, stringProvider, permissionStateProvider, ncHomeAnalyticsTracker, loginManagerInterface, viewModelScopeDelegate)

  /**
   * The static entry points that the component calls, one to build the factory and one to make the
   * view model directly.
   */
  public companion object {
    // Only wraps its arguments in a new factory; no Provider is read here. JvmStatic lets Java
    // callers use it as a plain static method.
    @JvmStatic
    public fun create(
      uiMapper: Provider<NCHomeUiMapper>,
      errorReporter: Provider<ErrorReporter>,
      ncSettingsRepository: Provider<NCSettingsRepository>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      stringProvider: Provider<StringProvider>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      ncHomeAnalyticsTracker: Provider<NCHomeAnalyticsTracker>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NCHomeViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NCHomeViewModelFactory(uiMapper, errorReporter, ncSettingsRepository, coroutineDispatcherProvider, stringProvider, permissionStateProvider, ncHomeAnalyticsTracker, loginManagerInterface, viewModelScopeDelegate)

    // Calls the module's companion method, then passes the result through
    // Preconditions.checkNotNull, which throws a NullPointerException with the given message if
    // the result is null. The Kotlin return type already rules out null, so the check only matters
    // for callers that reach this method from Java. On success the same instance is returned
    // unchanged.
    @JvmStatic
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
    ): NCHomeViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NCHomeViewModel(uiMapper, errorReporter, ncSettingsRepository, coroutineDispatcherProvider, stringProvider, permissionStateProvider, ncHomeAnalyticsTracker, loginManagerInterface, viewModelScopeDelegate), "Cannot return null from a non-@Nullable @Provides method")
  }
}
