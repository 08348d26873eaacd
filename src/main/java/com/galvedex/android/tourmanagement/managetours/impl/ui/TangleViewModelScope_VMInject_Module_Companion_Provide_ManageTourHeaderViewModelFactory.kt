/*
 * Supplies ManageTourHeaderViewModel to Dagger through its Factory interface. The factory holds
 * four Providers and, on each get call, hands them unresolved to
 * TangleViewModelScope_VMInject_Module.Companion_2.provide_ManageTourHeaderViewModel. Both the
 * constructor and the static create build an instance. The static provide method does the null
 * check, so get and direct callers take the same path.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.managetours.impl.data.repository.ManageTourListRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"]
)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory(
  private val repository: Provider<ManageTourListRepository>,
  private val featureStore: Provider<ZgIlluminateFeatureStore>,
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>
) : Factory<ManageTourHeaderViewModel> {
  init {
    // Records entry with Reaper under a fixed identifier each time a factory is constructed; the
    // companion's init block does the same once, when the companion is first initialized.
    ReaperInternal.logMethodEntry(-3217678652771270614L)
  }

  /**
   * Each call delegates again, so whether a fresh view model comes back is decided by the module
   * method, not here. Passing the Providers themselves leaves it to that method to decide when, or
   * whether, each dependency is resolved.
   */
  public override fun `get`(): ManageTourHeaderViewModel =
      provide_ManageTourHeaderViewModel(repository, featureStore, analyticsTracker,
      telemetryContract)

  public companion object {
    init {
      ReaperInternal.logMethodEntry(5048874681867371582L)
    }

    @JvmStatic
    public fun create(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory(repository,
        featureStore, analyticsTracker, telemetryContract)

    // The module method may hand back null, so checkNotNull throws with the given message instead
    // of letting null escape through a non-null return type.
    @JvmStatic
    public fun provide_ManageTourHeaderViewModel(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>
    ): ManageTourHeaderViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion_2.provide_ManageTourHeaderViewModel(repository,
        featureStore, analyticsTracker, telemetryContract), "Cannot return null from a non-@Nullable @Provides method")
  }
}
