/*
 * Dagger factory for HomeLoansPreApprovalDashboardHandler. create stores the two providers, get()
 * reads both and hands them to newInstance, and newInstance calls the constructor directly.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class HomeLoansPreApprovalDashboardHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>
) : Factory<HomeLoansPreApprovalDashboardHandler> {
  /**
   * A new handler is constructed on every get().
   */
  override fun `get`(): HomeLoansPreApprovalDashboardHandler =
      newInstance(appShellLauncher.get(), telemetry.get())

  companion object {
    // JvmStatic exposes create and newInstance as static methods to Java callers.
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>
    ): HomeLoansPreApprovalDashboardHandler_Factory =
        HomeLoansPreApprovalDashboardHandler_Factory(appShellLauncher, telemetry)

    @JvmStatic
    fun newInstance(appShellLauncher: AppShellLauncher, telemetry: Telemetry):
        HomeLoansPreApprovalDashboardHandler = HomeLoansPreApprovalDashboardHandler(appShellLauncher,
        telemetry)
  }
}
