/*
 * Supplies RentalContactFormLaunchEditValidator to Dagger; the validator has no dependencies, so
 * one object serves as its factory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormLaunchEditValidator_Factory :
    Factory<RentalContactFormLaunchEditValidator> {
  public override fun `get`(): RentalContactFormLaunchEditValidator = newInstance()

  /**
   * Returns this same object, but each get() still constructs a new validator.
   */
  @JvmStatic
  public fun create(): RentalContactFormLaunchEditValidator_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormLaunchEditValidator = RentalContactFormLaunchEditValidator()
}
