/*
 * Builds RentalContactFormViewModelProviderFactory for Dagger by wrapping a Provider of the view
 * model.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormViewModelProviderFactory_Factory(
  private val provider: Provider<RentalContactFormViewModel>,
) : Factory<RentalContactFormViewModelProviderFactory> {
  /**
   * Passes the Provider itself rather than provider.get(), so no view model is resolved here.
   * Resolution waits until the Android factory's create method asks for one.
   */
  override fun `get`(): RentalContactFormViewModelProviderFactory = newInstance(provider)

  public companion object {
    @JvmStatic
    public fun create(provider: Provider<RentalContactFormViewModel>):
        RentalContactFormViewModelProviderFactory_Factory =
        RentalContactFormViewModelProviderFactory_Factory(provider)

    @JvmStatic
    public fun newInstance(provider: Provider<RentalContactFormViewModel>):
        RentalContactFormViewModelProviderFactory = RentalContactFormViewModelProviderFactory(provider)
  }
}
