/*
 * Dagger factory that holds providers for the handler's three dependencies and builds the handler
 * on demand. create wraps the providers. get resolves each provider at call time and hands the
 * values to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.inbox.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.illuminate.featureflag.InboxFeature
import dagger.internal.Factory
import javax.inject.Provider

class InboxFeatureZGLinkHandlerImpl_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>,
  private val inboxFeature: Provider<InboxFeature>,
) : Factory<InboxFeatureZGLinkHandlerImpl> {

  /**
   * Nothing is cached, so each call queries the providers again and constructs a fresh handler.
   */
  override fun get(): InboxFeatureZGLinkHandlerImpl {
    return newInstance(appShellLauncher.get(), telemetry.get(), inboxFeature.get())
  }

  companion object {
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>,
      inboxFeature: Provider<InboxFeature>,
    ): InboxFeatureZGLinkHandlerImpl_Factory {
      return InboxFeatureZGLinkHandlerImpl_Factory(appShellLauncher, telemetry, inboxFeature)
    }

    /**
     * Takes ready-made dependencies, so no providers are involved.
     */
    @JvmStatic
    fun newInstance(
      appShellLauncher: AppShellLauncher,
      telemetry: Telemetry,
      inboxFeature: InboxFeature,
    ): InboxFeatureZGLinkHandlerImpl {
      return InboxFeatureZGLinkHandlerImpl(appShellLauncher, telemetry, inboxFeature)
    }
  }
}
