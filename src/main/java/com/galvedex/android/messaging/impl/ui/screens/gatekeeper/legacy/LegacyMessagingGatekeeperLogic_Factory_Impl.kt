/*
 * Adapts LegacyMessagingGatekeeperLogic_Factory to the LegacyMessagingGatekeeperLogic.Factory
 * interface. Callers supply only conversationId and entryPointValue, and delegateFactory.get adds
 * the remaining dependencies.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import dagger.internal.InstanceFactory
import dagger.internal.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
)
public class LegacyMessagingGatekeeperLogic_Factory_Impl(
  private val delegateFactory: LegacyMessagingGatekeeperLogic_Factory,
) : LegacyMessagingGatekeeperLogic.Factory {
  override fun create(conversationId: String?, entryPointValue: String?):
      LegacyMessagingGatekeeperLogic = delegateFactory.get(conversationId,entryPointValue)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: LegacyMessagingGatekeeperLogic_Factory):
        Provider<LegacyMessagingGatekeeperLogic.Factory> {
      val factory = LegacyMessagingGatekeeperLogic_Factory_Impl(delegateFactory)
      // InstanceFactory wraps this one adapter, so every get on the returned Provider yields the
      // same object.
      return InstanceFactory.create(factory)
    }
  }
}
