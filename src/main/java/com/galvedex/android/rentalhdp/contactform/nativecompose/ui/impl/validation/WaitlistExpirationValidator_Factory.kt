/*
 * Supplies WaitlistExpirationValidator instances to Dagger. On each get() call it resolves its two
 * providers and passes the results to the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.WaitlistValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Declared internal like the validator it builds, so only this module can construct one.
 */
internal class WaitlistExpirationValidator_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val waitlistValidatorErrorBuilder: Provider<WaitlistValidatorErrorBuilder>,
) : Factory<WaitlistExpirationValidator> {
  /**
   * Each call returns a new validator. Whether the string provider and error builder instances are
   * shared between validators depends on how those providers are scoped.
   */
  override fun `get`(): WaitlistExpirationValidator = newInstance(stringProvider.get(),
      waitlistValidatorErrorBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        waitlistValidatorErrorBuilder: Provider<WaitlistValidatorErrorBuilder>):
        WaitlistExpirationValidator_Factory = WaitlistExpirationValidator_Factory(stringProvider,
        waitlistValidatorErrorBuilder)

    // Builds a validator from already resolved dependencies, for callers that do not go through
    // providers.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider,
        waitlistValidatorErrorBuilder: WaitlistValidatorErrorBuilder):
        WaitlistExpirationValidator = WaitlistExpirationValidator(stringProvider,
        waitlistValidatorErrorBuilder)
  }
}
