/*
 * Builds a PushOptInViewModel for injection from five providers: two string value stores, a
 * feature flag provider, analytics and telemetry. An instance keeps the providers it was
 * constructed with. Each get call delegates to its companion provide_PushOptInViewModel, which
 * hands them to TangleViewModelScope_VMInject_Module's companion and rejects a null result. create
 * is the static entry point for building the factory. get may be called repeatedly, and each call
 * makes a fresh call to the module.
 */
package com.galvedex.android.pushoptin

import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.store.ValueStore

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInViewModelFactory(
    private val treatmentValueStore: Provider<ValueStore<String>>,
    private val clickSourceValueStore: Provider<ValueStore<String>>,
    private val pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
    private val pushOptInAnalytics: Provider<PushOptInAnalytics>,
    private val pushOptInTelemetry: Provider<PushOptInTelemetry>
) : Factory<PushOptInViewModel> {
  /**
   * The Provider objects themselves are passed on rather than values taken from them, so the
   * module method decides when each dependency is obtained.
   */
  public override fun `get`(): PushOptInViewModel =
      provide_PushOptInViewModel(treatmentValueStore, clickSourceValueStore,
      pushOptInFeatureFlagProvider, pushOptInAnalytics, pushOptInTelemetry)

  public companion object {
    @JvmStatic
    public fun create(
      treatmentValueStore: Provider<ValueStore<String>>,
      clickSourceValueStore: Provider<ValueStore<String>>,
      pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
      pushOptInAnalytics: Provider<PushOptInAnalytics>,
      pushOptInTelemetry: Provider<PushOptInTelemetry>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_PushOptInViewModelFactory(treatmentValueStore,
        clickSourceValueStore, pushOptInFeatureFlagProvider, pushOptInAnalytics, pushOptInTelemetry)

    @JvmStatic
    public fun provide_PushOptInViewModel(
      treatmentValueStore: Provider<ValueStore<String>>,
      clickSourceValueStore: Provider<ValueStore<String>>,
      pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
      pushOptInAnalytics: Provider<PushOptInAnalytics>,
      pushOptInTelemetry: Provider<PushOptInTelemetry>
    ): PushOptInViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_PushOptInViewModel(treatmentValueStore,
        clickSourceValueStore, pushOptInFeatureFlagProvider, pushOptInAnalytics, pushOptInTelemetry),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
