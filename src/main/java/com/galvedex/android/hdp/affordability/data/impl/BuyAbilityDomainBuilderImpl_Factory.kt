/*
 * Dagger factory for BuyAbilityDomainBuilderImpl, which needs no dependencies, so instances come
 * from its no-argument constructor.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
)
public object BuyAbilityDomainBuilderImpl_Factory : Factory<BuyAbilityDomainBuilderImpl> {
  /**
   * get() delegates to newInstance(), so both paths yield a separate builder on every call, with
   * no caching.
   */
  override fun get(): BuyAbilityDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): BuyAbilityDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BuyAbilityDomainBuilderImpl = BuyAbilityDomainBuilderImpl()

  init {
    ReaperInternal.logMethodEntry(-4194363770909891055L)
  }
}
