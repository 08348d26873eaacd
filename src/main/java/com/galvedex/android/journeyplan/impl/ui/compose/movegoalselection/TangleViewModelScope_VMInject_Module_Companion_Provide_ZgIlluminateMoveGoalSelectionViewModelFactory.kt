/*
 * A Dagger Factory that holds the three dependency Providers and builds a new move-goal selection
 * ViewModel on each get(). The Providers are stored unresolved and passed down to the module's
 * companion function, which calls get() on them. The static create() only wraps the Providers in a
 * factory; nothing is built until get() is called.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "unchecked",
  "cast",
  "DEPRECATION",
  "RemoveRedundantQualifierName"
)
/**
 * Holds the Providers without resolving them, so building this factory never touches the
 * repository, tracker or telemetry.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory(
  private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
  private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ZgIlluminateMoveGoalSelectionViewModel> {
  /**
   * Returns a new ViewModel on every call, because nothing here keeps an earlier result.
   */
  public override fun `get`(): ZgIlluminateMoveGoalSelectionViewModel =
      provide_ZgIlluminateMoveGoalSelectionViewModel(repository,
      analyticsTracker, telemetryContract)

  public companion object {
    // Builds a factory from the Providers and has the same effect as the constructor.
    @JvmStatic
    public fun create(repository: Provider<ZgIlluminateJourneyPlanRepository>,
        analyticsTracker:
            Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory
        =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory(repository,
        analyticsTracker, telemetryContract)

    // Passes the Providers through unchanged and throws if the module yields null, which its
    // non-null return type rules out.
    @JvmStatic
    public fun
        provide_ZgIlluminateMoveGoalSelectionViewModel(repository:
        Provider<ZgIlluminateJourneyPlanRepository>,
        analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        ZgIlluminateMoveGoalSelectionViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateMoveGoalSelectionViewModel(repository,
        analyticsTracker, telemetryContract),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
