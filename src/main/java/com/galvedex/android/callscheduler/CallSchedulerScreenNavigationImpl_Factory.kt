/*
 * Supplies CallSchedulerScreenNavigationImpl instances to the Dagger graph. get resolves all three
 * providers on each call and hands the results to newInstance, so every call builds a new instance
 * from whatever the providers return at that moment. create only wraps the providers and resolves
 * nothing until get runs.
 */
package com.galvedex.android.callscheduler

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.abad.AbadScreenNavigation
import com.galvedex.android.illuminate.navigation.InAppBrowser
import dagger.internal.Factory
import javax.inject.Provider

class CallSchedulerScreenNavigationImpl_Factory(
  private val abadScreenNavigation: Provider<AbadScreenNavigation>,
  private val telemetry: Provider<Telemetry>,
  private val inAppBrowser: Provider<InAppBrowser>
) : Factory<CallSchedulerScreenNavigationImpl> {
  override fun get() = newInstance(
      abadScreenNavigation.get(), telemetry.get(), inAppBrowser.get())

  companion object {
    @JvmStatic
    fun create(
      abadScreenNavigation: Provider<AbadScreenNavigation>,
      telemetry: Provider<Telemetry>,
      inAppBrowser: Provider<InAppBrowser>
    ) = CallSchedulerScreenNavigationImpl_Factory(abadScreenNavigation, telemetry, inAppBrowser)

    // Takes already resolved dependencies, so an instance can be built directly without going
    // through providers.
    @JvmStatic
    fun newInstance(
      abadScreenNavigation: AbadScreenNavigation,
      telemetry: Telemetry,
      inAppBrowser: InAppBrowser
    ) = CallSchedulerScreenNavigationImpl(abadScreenNavigation, telemetry, inAppBrowser)
  }
}
