/*
 * Singleton factory that builds a new RentalUrlUtil on every get call, while create returns this
 * same object.
 */
package com.galvedex.android.webservices.core

import dagger.internal.Factory

public object RentalUrlUtil_Factory : Factory<RentalUrlUtil> {
  override fun get(): RentalUrlUtil = newInstance()

  @JvmStatic
  public fun create(): RentalUrlUtil_Factory = this

  @JvmStatic
  public fun newInstance(): RentalUrlUtil = RentalUrlUtil()
}
