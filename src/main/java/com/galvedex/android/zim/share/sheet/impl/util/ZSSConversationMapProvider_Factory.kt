/*
 * Dagger factory for ZSSConversationMapProvider. It holds a Provider for each of the three
 * constructor dependencies and, on each get call, resolves all three and passes them to
 * newInstance. create wraps the Providers into a factory, while newInstance builds directly from
 * dependencies that are already resolved.
 */
package com.galvedex.android.zim.share.sheet.impl.util

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import dagger.internal.Factory
import javax.inject.Provider

public class ZSSConversationMapProvider_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val logger: Provider<Logger>,
  private val telemetry: Provider<ZSSTelemetry>,
) : Factory<ZSSConversationMapProvider> {
  /**
   * Nothing is cached here, so each call builds a new instance and asks every Provider again.
   */
  public override fun `get`(): ZSSConversationMapProvider =
      newInstance(messagingRepository.get(), logger.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(
      messagingRepository: Provider<MessagingRepository>,
      logger: Provider<Logger>,
      telemetry: Provider<ZSSTelemetry>,
    ): ZSSConversationMapProvider_Factory = ZSSConversationMapProvider_Factory(messagingRepository,
        logger, telemetry)

    @JvmStatic
    public fun newInstance(
      messagingRepository: MessagingRepository,
      logger: Logger,
      telemetry: ZSSTelemetry,
    ): ZSSConversationMapProvider = ZSSConversationMapProvider(messagingRepository, logger,
        telemetry)
  }
}
