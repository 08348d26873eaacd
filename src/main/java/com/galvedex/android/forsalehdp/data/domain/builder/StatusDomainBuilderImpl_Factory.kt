/*
 * Dagger factory for the dependency-free StatusDomainBuilderImpl; the singleton object is its own
 * factory and every get builds a new instance.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import dagger.internal.Factory

object StatusDomainBuilderImpl_Factory : Factory<StatusDomainBuilderImpl> {
  override fun get(): StatusDomainBuilderImpl = newInstance()

  @JvmStatic
  fun create(): StatusDomainBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): StatusDomainBuilderImpl = StatusDomainBuilderImpl()
}
