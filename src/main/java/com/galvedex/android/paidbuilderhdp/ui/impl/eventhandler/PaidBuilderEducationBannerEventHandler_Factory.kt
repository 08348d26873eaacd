/*
 * Builds the education banner handler, which has no dependencies, so this factory is a single
 * shared object with no state.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import dagger.internal.Factory

public object PaidBuilderEducationBannerEventHandler_Factory :
    Factory<PaidBuilderEducationBannerEventHandler> {
  /**
   * Each call returns a new handler.
   */
  override fun `get`(): PaidBuilderEducationBannerEventHandler = newInstance()

  @JvmStatic
  public fun create(): PaidBuilderEducationBannerEventHandler_Factory = this

  @JvmStatic
  public fun newInstance(): PaidBuilderEducationBannerEventHandler =
      PaidBuilderEducationBannerEventHandler()
}
