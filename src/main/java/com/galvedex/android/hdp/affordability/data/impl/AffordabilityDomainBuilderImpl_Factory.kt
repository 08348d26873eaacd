/*
 * Dagger factory for AffordabilityDomainBuilderImpl, which takes no dependencies, so get() and
 * newInstance() each build a fresh instance with the no-argument constructor, while create()
 * returns this singleton factory.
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
public object AffordabilityDomainBuilderImpl_Factory : Factory<AffordabilityDomainBuilderImpl> {
  override fun get(): AffordabilityDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): AffordabilityDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): AffordabilityDomainBuilderImpl = AffordabilityDomainBuilderImpl()

  init {
    ReaperInternal.logMethodEntry(-5177424790301664913L)
  }
}
