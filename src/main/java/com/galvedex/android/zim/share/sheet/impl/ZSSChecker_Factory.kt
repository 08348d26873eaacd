/*
 * Builds ZSSChecker for Dagger from five Providers. The companion's create wraps the providers in
 * a factory. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the constructor in the same argument order. Because of @JvmStatic, Java callers can
 * use create and newInstance as static methods.
 */
package com.galvedex.android.zim.share.sheet.impl

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zim.share.sheet.impl.experimentation.ZSSFeatureFlagProvider
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import dagger.internal.Factory
import javax.inject.Provider

public class ZSSChecker_Factory(
  private val telemetry: Provider<ZSSTelemetry>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val zssFeatureFlagProvider: Provider<ZSSFeatureFlagProvider>,
) : Factory<ZSSChecker> {
  /**
   * Calls each provider again on every get. Whether that returns a shared or a fresh dependency
   * depends on how the provider is bound.
   */
  override fun `get`(): ZSSChecker = newInstance(
      telemetry.`get`(),
      messagingRepository.`get`(),
      loginManagerInterface.`get`(),
      zuidProvider.`get`(),
      zssFeatureFlagProvider.`get`(),
    )

  public companion object {
    @JvmStatic
    public fun create(
      telemetry: Provider<ZSSTelemetry>,
      messagingRepository: Provider<MessagingRepository>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      zuidProvider: Provider<ZuidProvider>,
      zssFeatureFlagProvider: Provider<ZSSFeatureFlagProvider>,
    ): ZSSChecker_Factory = ZSSChecker_Factory(telemetry, messagingRepository, loginManagerInterface, zuidProvider, zssFeatureFlagProvider)

    // The parameter order must match ZSSChecker's constructor. Adding a dependency there means
    // changing this method, create and the fields together.
    @JvmStatic
    public fun newInstance(
      telemetry: ZSSTelemetry,
      messagingRepository: MessagingRepository,
      loginManagerInterface: LoginManagerInterface,
      zuidProvider: ZuidProvider,
      zssFeatureFlagProvider: ZSSFeatureFlagProvider,
    ): ZSSChecker = ZSSChecker(telemetry, messagingRepository, loginManagerInterface, zuidProvider, zssFeatureFlagProvider)
  }
}
