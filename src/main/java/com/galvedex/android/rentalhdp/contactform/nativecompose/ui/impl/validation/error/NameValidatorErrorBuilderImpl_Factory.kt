/*
 * Dagger factory that builds NameValidatorErrorBuilderImpl from a Provider of StringProvider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class NameValidatorErrorBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<NameValidatorErrorBuilderImpl> {
  /**
   * Resolves the provider on every call and constructs a fresh instance, so nothing is cached
   * here.
   */
  public override fun `get`(): NameValidatorErrorBuilderImpl = newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        NameValidatorErrorBuilderImpl_Factory = NameValidatorErrorBuilderImpl_Factory(stringProvider)

    // Direct construction path for callers that already hold a resolved StringProvider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): NameValidatorErrorBuilderImpl =
        NameValidatorErrorBuilderImpl(stringProvider)
  }
}
