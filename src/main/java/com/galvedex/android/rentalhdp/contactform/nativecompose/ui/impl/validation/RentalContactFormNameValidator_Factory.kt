/*
 * Supplies RentalContactFormNameValidator instances through Dagger's Factory interface. create
 * stores a Provider of the error builder, and each get() pulls a builder from it and hands it to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormNameValidator_Factory(
  private val nameErrorBuilder: Provider<NameValidatorErrorBuilder>
) : Factory<RentalContactFormNameValidator> {

  /**
   * Every call builds a new validator; whether it also gets a new error builder depends on how the
   * Provider is bound.
   */
  override fun get(): RentalContactFormNameValidator {
    return newInstance(nameErrorBuilder.get())
  }

  companion object {
    @JvmStatic
    fun create(
      nameErrorBuilder: Provider<NameValidatorErrorBuilder>
    ): RentalContactFormNameValidator_Factory {
      return RentalContactFormNameValidator_Factory(nameErrorBuilder)
    }

    @JvmStatic
    fun newInstance(
      nameErrorBuilder: NameValidatorErrorBuilder
    ): RentalContactFormNameValidator {
      return RentalContactFormNameValidator(nameErrorBuilder)
    }
  }
}
