/*
 * Supplies RentalContactFormPhoneValidator instances through Dagger's Factory interface. create
 * keeps a Provider of PhoneValidatorErrorBuilder, and get() resolves that Provider and passes the
 * result to newInstance, which only calls the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormPhoneValidator_Factory(
  private val phoneErrorBuilder: Provider<PhoneValidatorErrorBuilder>
) : Factory<RentalContactFormPhoneValidator> {

  /**
   * Each call returns a fresh validator, and the Provider is asked again every time.
   */
  override fun get(): RentalContactFormPhoneValidator {
    return newInstance(phoneErrorBuilder.get())
  }

  companion object {
    @JvmStatic
    fun create(
      phoneErrorBuilder: Provider<PhoneValidatorErrorBuilder>
    ): RentalContactFormPhoneValidator_Factory {
      return RentalContactFormPhoneValidator_Factory(phoneErrorBuilder)
    }

    @JvmStatic
    fun newInstance(
      phoneErrorBuilder: PhoneValidatorErrorBuilder
    ): RentalContactFormPhoneValidator {
      return RentalContactFormPhoneValidator(phoneErrorBuilder)
    }
  }
}
