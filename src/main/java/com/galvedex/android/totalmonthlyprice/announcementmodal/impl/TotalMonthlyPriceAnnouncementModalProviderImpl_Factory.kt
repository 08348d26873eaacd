/*
 * Supplies provider instances for injection; the constructor takes no arguments, so one stateless
 * object acts as its own factory and create returns that same object.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl

import dagger.internal.Factory

public object TotalMonthlyPriceAnnouncementModalProviderImpl_Factory :
    Factory<TotalMonthlyPriceAnnouncementModalProviderImpl> {
  override fun get(): TotalMonthlyPriceAnnouncementModalProviderImpl = newInstance()

  @JvmStatic
  public fun create(): TotalMonthlyPriceAnnouncementModalProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TotalMonthlyPriceAnnouncementModalProviderImpl =
      TotalMonthlyPriceAnnouncementModalProviderImpl()
}
