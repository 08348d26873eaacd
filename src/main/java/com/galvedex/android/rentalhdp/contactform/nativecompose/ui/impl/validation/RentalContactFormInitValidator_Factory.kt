/*
 * Dagger factory for the no-argument Init validator; as a singleton object, create returns itself
 * and get builds a new validator each call.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormInitValidator_Factory : Factory<RentalContactFormInitValidator> {
  override fun get(): RentalContactFormInitValidator = newInstance()

  @JvmStatic
  public fun create(): RentalContactFormInitValidator_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormInitValidator = RentalContactFormInitValidator()
}
