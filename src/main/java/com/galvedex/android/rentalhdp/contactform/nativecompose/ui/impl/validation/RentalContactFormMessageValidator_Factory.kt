/*
 * Creates RentalContactFormMessageValidator for Dagger and holds a provider for its
 * MessageValidatorErrorBuilder dependency.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.MessageValidatorErrorBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormMessageValidator_Factory(
  private val messageErrorBuilder: Provider<MessageValidatorErrorBuilder>,
) : Factory<RentalContactFormMessageValidator> {
  /**
   * Resolves the builder from the provider on every call and wraps it in a new validator.
   */
  public override fun `get`(): RentalContactFormMessageValidator =
      newInstance(messageErrorBuilder.get())

  public companion object {
    // Stores the provider without calling it, so the builder is resolved only when get runs.
    @JvmStatic
    public fun create(messageErrorBuilder: Provider<MessageValidatorErrorBuilder>):
        RentalContactFormMessageValidator_Factory =
        RentalContactFormMessageValidator_Factory(messageErrorBuilder)

    // Builds a validator from an already-resolved builder; get delegates here.
    @JvmStatic
    public fun newInstance(messageErrorBuilder: MessageValidatorErrorBuilder):
        RentalContactFormMessageValidator = RentalContactFormMessageValidator(messageErrorBuilder)
  }
}
