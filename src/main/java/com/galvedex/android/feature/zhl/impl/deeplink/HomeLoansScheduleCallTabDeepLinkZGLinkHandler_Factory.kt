/*
 * Dagger factory for HomeLoansScheduleCallTabDeepLinkZGLinkHandler. create stores the two
 * providers, get() reads a value from both and passes them to newInstance, and newInstance calls
 * the constructor directly.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class HomeLoansScheduleCallTabDeepLinkZGLinkHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>
) : Factory<HomeLoansScheduleCallTabDeepLinkZGLinkHandler> {
  /**
   * A new handler is built on every call; whether its dependencies are shared depends on how the
   * providers are scoped.
   */
  override fun `get`(): HomeLoansScheduleCallTabDeepLinkZGLinkHandler =
      newInstance(appShellLauncher.get(), telemetry.get())

  companion object {
    // JvmStatic lets Java code call create and newInstance on the class, without going through
    // Companion.
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>
    ): HomeLoansScheduleCallTabDeepLinkZGLinkHandler_Factory =
        HomeLoansScheduleCallTabDeepLinkZGLinkHandler_Factory(appShellLauncher, telemetry)

    @JvmStatic
    fun newInstance(appShellLauncher: AppShellLauncher, telemetry: Telemetry):
        HomeLoansScheduleCallTabDeepLinkZGLinkHandler =
        HomeLoansScheduleCallTabDeepLinkZGLinkHandler(appShellLauncher, telemetry)
  }
}
