/*
 * Serves Dagger a fresh domain builder on every get, and needs no dependencies.
 */
package com.galvedex.android.rentalhdp.cta.data.impl

import dagger.internal.Factory

object RentalCtaDomainBuilderImpl_Factory : Factory<RentalCtaDomainBuilderImpl> {
  override fun get(): RentalCtaDomainBuilderImpl = newInstance()

  /**
   * Returns this same singleton object, since a dependency-free factory needs no per-call
   * instance.
   */
  @JvmStatic
  fun create(): RentalCtaDomainBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): RentalCtaDomainBuilderImpl = RentalCtaDomainBuilderImpl()
}
