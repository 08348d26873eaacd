/*
 * Builds a PushOptInDwellTimeViewModel for Dagger by handing nine dependency providers to a module
 * method and rejecting a null result. The class holds the providers, and its companion supplies
 * both the static constructor and the static build step that get() calls. Callers obtain an
 * instance through create() and then call get() each time a view model is needed. Both the
 * companion and each instance report their initialization to ReaperInternal with a fixed
 * identifier.
 */
package com.galvedex.android.pushoptin.dwell

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

/**
 * Keeps Provider wrappers rather than resolved objects, so nothing is fetched from the graph when
 * the factory is built; buildType carries the BuildInfo provider despite its name.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInDwellTimeViewModelFactory constructor(
  private val pushOptInDwellTimeChecker: Provider<PushOptInDwellTimeChecker>,
  private val pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val pushOptInAnalytics: Provider<PushOptInAnalytics>,
  private val pushOptInTelemetry: Provider<PushOptInTelemetry>,
  private val buildType: Provider<BuildInfo>,
  private val logger: Provider<Logger>,
  private val pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<PushOptInDwellTimeViewModel> {
  /**
   * Passes the stored Provider objects themselves, not their values, so the module method decides
   * when each dependency is resolved; every call runs that method again.
   */
  public override fun `get`(): PushOptInDwellTimeViewModel =
      TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInDwellTimeViewModelFactory.provide_PushOptInDwellTimeViewModel(pushOptInDwellTimeChecker,
      pushOptInTimeSinceLastPromptMediator, coroutineDispatcherProvider, pushOptInAnalytics,
      pushOptInTelemetry, buildType, logger, pushOptInFeatureFlagProvider, viewModelScopeDelegate)

  public companion object {
    // Runs once, when the companion is first initialized, which happens before the first create()
    // or provide_PushOptInDwellTimeViewModel() call completes.
    init {
      ReaperInternal.logMethodEntry(-8749580870877631729L)
    }

    // Only wraps the constructor; @JvmStatic lets Java callers reach it on the class without going
    // through Companion.
    @JvmStatic
    public fun create(
      pushOptInDwellTimeChecker: Provider<PushOptInDwellTimeChecker>,
      pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      pushOptInAnalytics: Provider<PushOptInAnalytics>,
      pushOptInTelemetry: Provider<PushOptInTelemetry>,
      buildType: Provider<BuildInfo>,
      logger: Provider<Logger>,
      pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ):
        TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInDwellTimeViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInDwellTimeViewModelFactory(pushOptInDwellTimeChecker,
        pushOptInTimeSinceLastPromptMediator, coroutineDispatcherProvider, pushOptInAnalytics,
        pushOptInTelemetry, buildType, logger, pushOptInFeatureFlagProvider, viewModelScopeDelegate)

    // A null from the module method makes Preconditions.checkNotNull throw NullPointerException
    // with the given message, so the graph never receives a null view model.
    @JvmStatic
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
    ): PushOptInDwellTimeViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_PushOptInDwellTimeViewModel(pushOptInDwellTimeChecker,
            pushOptInTimeSinceLastPromptMediator, coroutineDispatcherProvider, pushOptInAnalytics,
            pushOptInTelemetry, buildType, logger, pushOptInFeatureFlagProvider,
            viewModelScopeDelegate),
            "Cannot return null from a non-@Nullable @Provides method")
  }

  /**
   * Runs on every factory construction and logs a different identifier than the companion block,
   * so class setup and instance creation are reported separately.
   */
  init {
    ReaperInternal.logMethodEntry(-7394949675215026469L)
  }
}
