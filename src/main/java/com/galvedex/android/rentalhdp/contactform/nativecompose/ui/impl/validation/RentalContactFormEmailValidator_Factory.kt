/*
 * Dagger factory for the email validator; it holds a Provider for the error builder and resolves
 * it again on each get call, so every call builds a new validator.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormEmailValidator_Factory(
  private val emailErrorBuilder: Provider<EmailValidatorErrorBuilder>,
) : Factory<RentalContactFormEmailValidator> {
  override fun get(): RentalContactFormEmailValidator =
      newInstance(emailErrorBuilder.get())

  /**
   * The static create and newInstance let callers build the factory from a Provider, or the
   * validator directly from a ready builder.
   */
  public companion object {
    @JvmStatic
    public fun create(emailErrorBuilder: Provider<EmailValidatorErrorBuilder>):
        RentalContactFormEmailValidator_Factory = RentalContactFormEmailValidator_Factory(emailErrorBuilder)

    @JvmStatic
    public fun newInstance(emailErrorBuilder: EmailValidatorErrorBuilder):
        RentalContactFormEmailValidator = RentalContactFormEmailValidator(emailErrorBuilder)
  }
}
