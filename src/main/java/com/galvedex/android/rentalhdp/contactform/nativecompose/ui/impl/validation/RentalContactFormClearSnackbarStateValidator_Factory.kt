/*
 * Dagger factory for the stateless snackbar validator: a singleton object whose get and create
 * both lead to newInstance, which builds a fresh validator on every call.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormClearSnackbarStateValidator_Factory : Factory<RentalContactFormClearSnackbarStateValidator> {
  override fun get(): RentalContactFormClearSnackbarStateValidator = newInstance()

  @JvmStatic
  public fun create(): RentalContactFormClearSnackbarStateValidator_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormClearSnackbarStateValidator =
      RentalContactFormClearSnackbarStateValidator()
}
