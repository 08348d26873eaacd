/*
 * Implements LegacyGateKeeperViewModelFactory by passing the caller's logic to a
 * LegacyGatekeeperViewModel_Factory. createFactoryProvider wraps one such implementation in a
 * provider for the graph.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class LegacyGateKeeperViewModelFactory_Impl(private val delegateFactory:
    LegacyGatekeeperViewModel_Factory) : LegacyGateKeeperViewModelFactory {
  public override fun create(logic: LegacyGatekeeperLogic): LegacyGatekeeperViewModel =
      delegateFactory.`get`(logic)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: LegacyGatekeeperViewModel_Factory):
        Provider<LegacyGateKeeperViewModelFactory> {
      // InstanceFactory holds this single instance, so every get() on the returned provider yields
      // the same factory object.
      val factory: Factory<LegacyGateKeeperViewModelFactory> =
          InstanceFactory.create(LegacyGateKeeperViewModelFactory_Impl(delegateFactory))
      return factory
    }
  }
}
