/*
 * Builds WaitlistValidatorErrorBuilderImpl for Dagger: get resolves a StringProvider from its
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds only the Provider, so a StringProvider is obtained on each get call rather than when the
 * factory is made.
 */
class WaitlistValidatorErrorBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<WaitlistValidatorErrorBuilderImpl> {
  override fun `get`(): WaitlistValidatorErrorBuilderImpl =
      newInstance(stringProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        WaitlistValidatorErrorBuilderImpl_Factory = WaitlistValidatorErrorBuilderImpl_Factory(stringProvider)

    // Builds from a StringProvider that has already been resolved, and get delegates here so both
    // paths construct the object the same way.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): WaitlistValidatorErrorBuilderImpl =
        WaitlistValidatorErrorBuilderImpl(stringProvider)
  }
}
