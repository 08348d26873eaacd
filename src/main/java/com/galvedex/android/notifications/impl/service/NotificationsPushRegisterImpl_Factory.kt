/*
 * Dagger Factory that builds NotificationsPushRegisterImpl from seven Providers, covering build
 * info, installation IDs, the push registration API, a GraphQL client, the notifications feature
 * flags, telemetry and logging. The Factory holds only the Providers. get() resolves each Provider
 * and hands the values to newInstance, which calls the constructor. Every parameter has a distinct
 * type, so if the argument order in get, create and newInstance drifts from the constructor, the
 * code fails to compile instead of passing the wrong dependency.
 */
package com.galvedex.android.notifications.impl.service

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.experimentation.NotificationsFeatureFlagProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.push.PushRegistrationApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Fields follow the constructor order of NotificationsPushRegisterImpl. A new constructor
 * dependency needs a new Provider here, and get, create and newInstance must be updated together.
 */
@StabilityInferred(parameters = 0)
class NotificationsPushRegisterImpl_Factory(
  private val buildInfo: Provider<BuildInfo>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
  private val pushRegistrationApi: Provider<PushRegistrationApi>,
  private val apolloClient: Provider<ZillowApolloClient>,
  private val notificationsFeatureFlagProvider: Provider<NotificationsFeatureFlagProvider>,
  private val telemetry: Provider<Telemetry>,
  private val logger: Provider<Logger>
) : Factory<NotificationsPushRegisterImpl> {
  /**
   * Resolves all seven Providers in declaration order on every call, so each call builds a new
   * instance from whatever those Providers return at that moment.
   */
  override fun `get`(): NotificationsPushRegisterImpl =
      newInstance(buildInfo.get(), installationIdProvider.get(), pushRegistrationApi.get(),
          apolloClient.get(), notificationsFeatureFlagProvider.get(), telemetry.get(), logger.get())

  public companion object {
    // Wraps the Providers without resolving any of them, so no dependency is created until get
    // runs.
    @JvmStatic
    public fun create(buildInfo: Provider<BuildInfo>,
        installationIdProvider: Provider<InstallationIdProvider>,
        pushRegistrationApi: Provider<PushRegistrationApi>,
        apolloClient: Provider<ZillowApolloClient>,
        notificationsFeatureFlagProvider: Provider<NotificationsFeatureFlagProvider>,
        telemetry: Provider<Telemetry>,
        logger: Provider<Logger>): NotificationsPushRegisterImpl_Factory =
        NotificationsPushRegisterImpl_Factory(buildInfo, installationIdProvider, pushRegistrationApi,
            apolloClient, notificationsFeatureFlagProvider, telemetry, logger)

    // Direct construction path that takes resolved values. Because of @JvmStatic, Java callers can
    // use it as a static method without going through the companion.
    @JvmStatic
    public fun newInstance(buildInfo: BuildInfo,
        installationIdProvider: InstallationIdProvider,
        pushRegistrationApi: PushRegistrationApi,
        apolloClient: ZillowApolloClient,
        notificationsFeatureFlagProvider: NotificationsFeatureFlagProvider,
        telemetry: Telemetry,
        logger: Logger): NotificationsPushRegisterImpl =
        NotificationsPushRegisterImpl(buildInfo, installationIdProvider, pushRegistrationApi,
            apolloClient, notificationsFeatureFlagProvider, telemetry, logger)
  }
}
