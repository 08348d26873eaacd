/*
 * Dagger Factory for HdpToolbarHomeTrackerClickedUseCaseImpl that holds one Provider for each of
 * its four dependencies. get pulls a value from every Provider and passes the values through
 * newInstance. create and newInstance are static entry points for callers that hold Providers or
 * plain values.
 */
package com.galvedex.android.off.market.hdp.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class HdpToolbarHomeTrackerClickedUseCaseImpl_Factory(
    private val activityProvider: Provider<ActivityProvider>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val analyticsInterface: Provider<REUIAnalyticsInterface>,
    private val saveHomesLauncher: Provider<SaveHomesLauncher>,
) : Factory<HdpToolbarHomeTrackerClickedUseCaseImpl> {
  /**
   * Providers are read in constructor order on every call (activity provider, coroutine scope,
   * analytics, launcher), so each call yields a new use case.
   */
  public override fun `get`(): HdpToolbarHomeTrackerClickedUseCaseImpl =
      newInstance(activityProvider.get(), appCoroutineScope.get(), analyticsInterface.get(),
      saveHomesLauncher.get())

  public companion object {
    // Only stores the four Providers; none of them is resolved until get runs.
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>,
        appCoroutineScope: Provider<CoroutineScope>, analyticsInterface:
        Provider<REUIAnalyticsInterface>, saveHomesLauncher: Provider<SaveHomesLauncher>):
        HdpToolbarHomeTrackerClickedUseCaseImpl_Factory =
        HdpToolbarHomeTrackerClickedUseCaseImpl_Factory(activityProvider, appCoroutineScope,
        analyticsInterface, saveHomesLauncher)

    // Calls the constructor with values the caller supplies and skips the Providers entirely.
    @JvmStatic
    public fun newInstance(
        activityProvider: ActivityProvider,
        appCoroutineScope: CoroutineScope,
        analyticsInterface: REUIAnalyticsInterface,
        saveHomesLauncher: SaveHomesLauncher,
    ): HdpToolbarHomeTrackerClickedUseCaseImpl = HdpToolbarHomeTrackerClickedUseCaseImpl(activityProvider, appCoroutineScope, analyticsInterface, saveHomesLauncher)
  }
}
