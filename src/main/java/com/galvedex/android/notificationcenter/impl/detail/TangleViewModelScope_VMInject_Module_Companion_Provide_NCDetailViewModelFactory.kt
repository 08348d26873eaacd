/*
 * Wraps the module's provider function in a Dagger Factory so the graph can create NCDetailViewModel on
 * demand; each get() builds a fresh view model.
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
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one Provider for each NCDetailViewModel dependency and resolves none of them until get()
 * runs. The companion offers a static create that builds this factory and a static function that
 * builds the view model directly from the same Providers.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NCDetailViewModelFactory(
  private val producers: Provider<Map<NCCategory, Provider<NCDetailProducer>>>,
  private val errorReporter: Provider<ErrorReporter>,
  private val logger: Provider<Logger>,
  private val eventProcessor: Provider<NCEventProcessor>,
  private val stringProvider: Provider<StringProvider>,
  private val ncDetailAnalyticsTracker: Provider<NCDetailAnalyticsTracker>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val permissionStateProvider: Provider<NCPermissionStateProvider>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<NCDetailViewModel> {
  /**
   * Passes the Providers themselves, not their values, and the module function calls get() on each
   * one. Every call of this get() therefore resolves all nine dependencies again.
   */
  public override fun `get`(): NCDetailViewModel =
      provide_NCDetailViewModel(producers, errorReporter, logger, eventProcessor, stringProvider, ncDetailAnalyticsTracker, appShellLauncher, permissionStateProvider, viewModelScopeDelegate)

  /**
   * JvmStatic on both members makes them static methods on the factory class for Java callers,
   * alongside the companion's instance methods.
   */
  public companion object {
    // Only stores the nine Providers. Nothing is resolved and no view model is built until get()
    // is called.
    @JvmStatic
    public fun create(
      producers: Provider<Map<NCCategory, Provider<NCDetailProducer>>>,
      errorReporter: Provider<ErrorReporter>,
      logger: Provider<Logger>,
      eventProcessor: Provider<NCEventProcessor>,
      stringProvider: Provider<StringProvider>,
      ncDetailAnalyticsTracker: Provider<NCDetailAnalyticsTracker>,
      appShellLauncher: Provider<AppShellLauncher>,
      permissionStateProvider: Provider<NCPermissionStateProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NCDetailViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NCDetailViewModelFactory(producers, errorReporter, logger, eventProcessor, stringProvider, ncDetailAnalyticsTracker, appShellLauncher, permissionStateProvider, viewModelScopeDelegate)

    // Both this function and get() end in the module's companion function, so the constructor call
    // exists in one place only. checkNotNull throws a NullPointerException with the given message
    // when the result is null, and otherwise returns the view model unchanged.
    @JvmStatic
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
    ): NCDetailViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NCDetailViewModel(producers, errorReporter, logger, eventProcessor, stringProvider, ncDetailAnalyticsTracker, appShellLauncher, permissionStateProvider, viewModelScopeDelegate), "Cannot return null from a non-@Nullable @Provides method")
  }
}
