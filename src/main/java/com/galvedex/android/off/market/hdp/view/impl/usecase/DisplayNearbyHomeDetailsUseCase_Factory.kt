/*
 * Builds DisplayNearbyHomeDetailsUseCase for Dagger from four providers. create wraps the
 * providers in a factory, and get takes one value from each provider and passes them to
 * newInstance. newInstance calls the use case constructor with the same parameter order.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

public class DisplayNearbyHomeDetailsUseCase_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
  private val timeProvider: Provider<TimeProvider>,
  private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<DisplayNearbyHomeDetailsUseCase> {
  /**
   * The providers are read on every call, not when the factory is made, and each call constructs a
   * new use case object, so this factory caches nothing.
   */
  public override fun `get`(): DisplayNearbyHomeDetailsUseCase = newInstance(
    activityProvider.get(),
    homeDetailsLauncher.get(),
    timeProvider.get(),
    appCoroutineScope.get(),
  )

  public companion object {
    // @JvmStatic lets Java callers use create and newInstance as static methods instead of through
    // the companion instance.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
      timeProvider: Provider<TimeProvider>,
      appCoroutineScope: Provider<CoroutineScope>,
    ): DisplayNearbyHomeDetailsUseCase_Factory =
        DisplayNearbyHomeDetailsUseCase_Factory(activityProvider, homeDetailsLauncher, timeProvider,
        appCoroutineScope)

    // Callers that already hold all four dependencies can build the use case here without any
    // providers.
    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      homeDetailsLauncher: HomeDetailsLauncher,
      timeProvider: TimeProvider,
      appCoroutineScope: CoroutineScope,
    ): DisplayNearbyHomeDetailsUseCase = DisplayNearbyHomeDetailsUseCase(activityProvider,
        homeDetailsLauncher, timeProvider, appCoroutineScope)
  }
}
