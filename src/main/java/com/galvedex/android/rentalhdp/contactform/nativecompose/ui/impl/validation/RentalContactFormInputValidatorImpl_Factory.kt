/*
 * Builds RentalContactFormInputValidatorImpl for Dagger from a provider of the map from event
 * classes to validators.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormInputValidatorImpl_Factory(
  private val validators: Provider<Map<Class<out RentalContactFormInputEvent>,
      @JvmSuppressWildcards RentalContactFormInputTypeValidator>>,
) : Factory<RentalContactFormInputValidatorImpl> {
  /**
   * Reads the map from the provider on each call, and every get() constructs a new validator
   * instance rather than reusing one.
   */
  public override fun `get`(): RentalContactFormInputValidatorImpl =
      newInstance(validators.get())

  public companion object {
    // Only wraps the provider and does not call it, so the map is resolved later, when get runs.
    @JvmStatic
    public fun create(validators: Provider<Map<Class<out RentalContactFormInputEvent>,
        @JvmSuppressWildcards RentalContactFormInputTypeValidator>>): RentalContactFormInputValidatorImpl_Factory =
        RentalContactFormInputValidatorImpl_Factory(validators)

    // Takes an already-resolved map; get delegates here after reading the provider.
    @JvmStatic
    public fun newInstance(validators: Map<Class<out RentalContactFormInputEvent>,
        @JvmSuppressWildcards RentalContactFormInputTypeValidator>): RentalContactFormInputValidatorImpl =
        RentalContactFormInputValidatorImpl(validators)
  }
}
