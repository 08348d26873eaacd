/*
 * Supplies fresh ImxDomainBuilderImpl instances to Dagger from a dependency-free singleton
 * factory.
 */
package com.galvedex.android.hdp.imx.data.impl

import dagger.internal.Factory

public object ImxDomainBuilderImpl_Factory : Factory<ImxDomainBuilderImpl> {
  override fun `get`(): ImxDomainBuilderImpl {
    return newInstance()
  }

  @JvmStatic
  public fun create(): ImxDomainBuilderImpl_Factory = ImxDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): ImxDomainBuilderImpl = ImxDomainBuilderImpl()
}
