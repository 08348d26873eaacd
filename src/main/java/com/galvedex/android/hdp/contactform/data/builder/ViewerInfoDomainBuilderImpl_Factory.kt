/*
 * Gives Dagger a new ViewerInfoDomainBuilderImpl on every get, while create returns this same
 * stateless singleton factory.
 */
package com.galvedex.android.hdp.contactform.data.builder

import dagger.internal.Factory

object ViewerInfoDomainBuilderImpl_Factory : Factory<ViewerInfoDomainBuilderImpl> {
  override fun get(): ViewerInfoDomainBuilderImpl = newInstance()

  @JvmStatic
  fun create(): ViewerInfoDomainBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): ViewerInfoDomainBuilderImpl = ViewerInfoDomainBuilderImpl()
}
