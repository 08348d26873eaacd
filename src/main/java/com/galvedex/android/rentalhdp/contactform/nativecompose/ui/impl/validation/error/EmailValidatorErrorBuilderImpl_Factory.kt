/*
 * Dagger factory that builds EmailValidatorErrorBuilderImpl from a Provider of StringProvider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class EmailValidatorErrorBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<EmailValidatorErrorBuilderImpl> {
  /**
   * Resolves the provider on every call and constructs a fresh instance, so nothing is cached
   * here.
   */
  public override fun `get`(): EmailValidatorErrorBuilderImpl =
      newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        EmailValidatorErrorBuilderImpl_Factory = EmailValidatorErrorBuilderImpl_Factory(stringProvider)

    // Direct construction path for callers that already hold a resolved StringProvider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): EmailValidatorErrorBuilderImpl =
        EmailValidatorErrorBuilderImpl(stringProvider)
  }
}
