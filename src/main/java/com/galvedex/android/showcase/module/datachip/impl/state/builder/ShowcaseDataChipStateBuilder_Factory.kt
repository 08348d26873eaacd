/*
 * Supplies ShowcaseDataChipStateBuilder instances to Dagger from providers of its two builder
 * dependencies. create wraps the providers without resolving them. Each get call resolves both
 * providers and passes the results to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.showcase.module.datachip.impl.state.builder

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.refiestimate.ui.builder.DefaultRefinanceStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

class ShowcaseDataChipStateBuilder_Factory(
  private val defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
  private val defaultRefinanceStateBuilder: Provider<DefaultRefinanceStateBuilder>,
) : Factory<ShowcaseDataChipStateBuilder> {
  /**
   * Both providers are asked on every call, so each call returns a new builder object; the
   * argument order must match the constructor.
   */
  override fun `get`(): ShowcaseDataChipStateBuilder = newInstance(
      defaultDataChipStateBuilder.`get`(), defaultRefinanceStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
        defaultRefinanceStateBuilder: Provider<DefaultRefinanceStateBuilder>):
        ShowcaseDataChipStateBuilder_Factory =
        ShowcaseDataChipStateBuilder_Factory(defaultDataChipStateBuilder, defaultRefinanceStateBuilder)

    @JvmStatic
    public fun newInstance(defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
        defaultRefinanceStateBuilder: DefaultRefinanceStateBuilder):
        ShowcaseDataChipStateBuilder = ShowcaseDataChipStateBuilder(defaultDataChipStateBuilder,
        defaultRefinanceStateBuilder)
  }
}
