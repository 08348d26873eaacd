/*
 * Supplies VowNoGateMediaListStateBuilder objects to Dagger from three stored Providers: a
 * for-sale media list state builder, a media stream item state builder and a media stream module
 * factory. The constructor or create only stores the providers. get() resolves all three on each
 * call and passes them to newInstance, so every get() produces a new
 * VowNoGateMediaListStateBuilder. The providers' scoping decides whether its dependencies are
 * shared.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.vow.impl.media.moduleFactory.VowMediaStreamModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class VowNoGateMediaListStateBuilder_Factory : Factory<VowNoGateMediaListStateBuilder> {
  /**
   * The providers are held unresolved, so building this factory creates none of the three
   * dependencies.
   */
  private val forSaleMediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>

  private val vowMediaStreamItemStateBuilder: Provider<VowMediaStreamItemStateBuilder>

  private val vowMediaStreamModuleFactory: Provider<VowMediaStreamModuleFactory>

  public constructor(
    forSaleMediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
    vowMediaStreamItemStateBuilder: Provider<VowMediaStreamItemStateBuilder>,
    vowMediaStreamModuleFactory: Provider<VowMediaStreamModuleFactory>,
  ) {
    this.forSaleMediaListStateBuilder = forSaleMediaListStateBuilder
    this.vowMediaStreamItemStateBuilder = vowMediaStreamItemStateBuilder
    this.vowMediaStreamModuleFactory = vowMediaStreamModuleFactory
  }

  /**
   * Resolves the providers in the order of newInstance's parameter list. Any provider failure
   * propagates, and no builder is returned.
   */
  public override fun `get`(): VowNoGateMediaListStateBuilder =
      newInstance(forSaleMediaListStateBuilder.`get`(), vowMediaStreamItemStateBuilder.`get`(),
      vowMediaStreamModuleFactory.`get`())

  public companion object {
    // @JvmStatic makes this callable as a static method from Java. It only wraps the three
    // providers without resolving them.
    @JvmStatic
    public fun create(forSaleMediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
        vowMediaStreamItemStateBuilder: Provider<VowMediaStreamItemStateBuilder>,
        vowMediaStreamModuleFactory: Provider<VowMediaStreamModuleFactory>):
        VowNoGateMediaListStateBuilder_Factory =
        VowNoGateMediaListStateBuilder_Factory(forSaleMediaListStateBuilder,
        vowMediaStreamItemStateBuilder, vowMediaStreamModuleFactory)

    // A direct construction path for callers that already hold the three dependency instances,
    // which skips the providers entirely.
    @JvmStatic
    public fun newInstance(forSaleMediaListStateBuilder: ForSaleMediaListStateBuilder,
        vowMediaStreamItemStateBuilder: VowMediaStreamItemStateBuilder,
        vowMediaStreamModuleFactory: VowMediaStreamModuleFactory):
        VowNoGateMediaListStateBuilder = VowNoGateMediaListStateBuilder(forSaleMediaListStateBuilder,
        vowMediaStreamItemStateBuilder, vowMediaStreamModuleFactory)
  }
}
