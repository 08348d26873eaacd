/*
 * Creates NotificationSettingsZGLinkHandler instances for dependency injection from five
 * providers. create wraps the providers in a factory. Each get call pulls a value from every
 * provider and passes them, in constructor order, to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.notificationcenter.impl.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.featureflag.InboxFeature

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Providers are held unresolved, so each dependency is fetched only when get runs.
 */
class NotificationSettingsZGLinkHandler_Factory(
  private val inboxFeature: Provider<InboxFeature>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>
) : Factory<NotificationSettingsZGLinkHandler> {
  /**
   * Returns a new handler on every call; no instance is cached here.
   */
  override fun `get`(): NotificationSettingsZGLinkHandler = newInstance(
      inboxFeature.get(),
      coroutineScope.get(),
      coroutineDispatcherProvider.get(),
      appShellLauncher.get(),
      telemetry.get()
  )

  companion object {
    // JvmStatic lets Java callers invoke create on the class without going through Companion.
    @JvmStatic
    fun create(
      inboxFeature: Provider<InboxFeature>,
      coroutineScope: Provider<CoroutineScope>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>
    ): NotificationSettingsZGLinkHandler_Factory =
        NotificationSettingsZGLinkHandler_Factory(inboxFeature, coroutineScope,
        coroutineDispatcherProvider, appShellLauncher, telemetry)

    // Builds a handler from already-resolved dependencies without using providers; argument order
    // must match the handler's constructor.
    @JvmStatic
    fun newInstance(
      inboxFeature: InboxFeature,
      coroutineScope: CoroutineScope,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      appShellLauncher: AppShellLauncher,
      telemetry: Telemetry
    ): NotificationSettingsZGLinkHandler = NotificationSettingsZGLinkHandler(inboxFeature,
        coroutineScope, coroutineDispatcherProvider, appShellLauncher, telemetry)
  }
}
