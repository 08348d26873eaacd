/*
 * Supplies CommunityInfoDomainBuilderImpl to Dagger through one stateless factory object that
 * builds a fresh instance on each request.
 */
package com.galvedex.android.hdp.newconcommunityhub.data.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object CommunityInfoDomainBuilderImpl_Factory : Factory<CommunityInfoDomainBuilderImpl> {
  /**
   * Each call yields a new, uncached instance.
   */
  override public fun `get`(): CommunityInfoDomainBuilderImpl = newInstance()

  /**
   * Stateless, so it returns itself.
   */
  @JvmStatic
  public fun create(): CommunityInfoDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): CommunityInfoDomainBuilderImpl = CommunityInfoDomainBuilderImpl()
}
