/*
 * Dagger Factory that builds SrpContactFormContainerImpl from three Providers, one per constructor
 * argument. get resolves each Provider when it is called and hands the values to newInstance, so
 * every get call constructs a new container from whatever each Provider returns at that moment.
 * create wraps the Providers into a factory, while newInstance calls the constructor directly with
 * values that are already resolved.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.srp

import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen.FullScreenContactFormContentProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import dagger.internal.Factory
import javax.inject.Provider

class SrpContactFormContainerImpl_Factory(
  private val incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
  private val viewModelProviderFactory: Provider<ViewModelProvider.Factory>,
  private val contentProvider: Provider<FullScreenContactFormContentProvider>,
) : Factory<SrpContactFormContainerImpl> {
  /**
   * Arguments are fetched in constructor order: income-restricted info, then view model factory,
   * then content provider.
   */
  override fun `get`(): SrpContactFormContainerImpl = newInstance(incomeRestrictedInfoProvider.get(),
      viewModelProviderFactory.get(), contentProvider.get())

  public companion object {
    // @JvmStatic exposes these as static methods, so Java callers need no Companion reference.
    @JvmStatic
    public fun create(
      incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
      viewModelProviderFactory: Provider<ViewModelProvider.Factory>,
      contentProvider: Provider<FullScreenContactFormContentProvider>,
    ): SrpContactFormContainerImpl_Factory = SrpContactFormContainerImpl_Factory(incomeRestrictedInfoProvider,
        viewModelProviderFactory, contentProvider)

    // Takes resolved instances and performs no Provider lookup.
    @JvmStatic
    public fun newInstance(
      incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
      viewModelProviderFactory: ViewModelProvider.Factory,
      contentProvider: FullScreenContactFormContentProvider,
    ): SrpContactFormContainerImpl = SrpContactFormContainerImpl(incomeRestrictedInfoProvider,
        viewModelProviderFactory, contentProvider)
  }
}
