/*
 * Supplies RentalContactFormViewStateBuilderImpl instances through Dagger's Factory interface: it
 * keeps a StringProvider provider, and each get resolves it and hands the result to newInstance,
 * which builds a new builder.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormViewStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormViewStateBuilderImpl> {

  override fun get(): RentalContactFormViewStateBuilderImpl {
    // The provider is queried on every call, so whether builders share one StringProvider depends
    // on that provider's scoping.
    return newInstance(stringProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
        stringProvider: Provider<StringProvider>): RentalContactFormViewStateBuilderImpl_Factory {
      return RentalContactFormViewStateBuilderImpl_Factory(stringProvider)
    }

    @JvmStatic
    fun newInstance(stringProvider: StringProvider): RentalContactFormViewStateBuilderImpl {
      return RentalContactFormViewStateBuilderImpl(stringProvider)
    }
  }
}
