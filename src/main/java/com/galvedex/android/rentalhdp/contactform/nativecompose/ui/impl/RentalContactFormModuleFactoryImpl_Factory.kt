/*
 * A Dagger Factory that produces RentalContactFormModuleFactoryImpl from four providers. create
 * only stores the providers and does not call them. get asks each provider for its value on every
 * call and hands the results to newInstance, which calls the constructor directly. Whether
 * repeated calls receive shared or fresh dependencies depends on how each provider is bound.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.time.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormModuleFactoryImpl_Factory(
  private val viewModelFactory: Provider<ViewModelProvider.Factory>,
  private val incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
  private val snackbarHandler: Provider<RentalContactFormSnackbarHandler>,
  private val timeProvider: Provider<TimeProvider>,
) : Factory<RentalContactFormModuleFactoryImpl> {
  /**
   * Resolves the providers in the constructor's parameter order. Because each parameter has a
   * distinct type, a wrong order would not compile.
   */
  public override fun `get`(): RentalContactFormModuleFactoryImpl =
      newInstance(viewModelFactory.get(), incomeRestrictedInfoProvider.get(), snackbarHandler.get(),
      timeProvider.get())

  public companion object {
    // Wraps the providers without resolving them, so no dependency is created until get runs.
    @JvmStatic
    public fun create(
      viewModelFactory: Provider<ViewModelProvider.Factory>,
      incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
      snackbarHandler: Provider<RentalContactFormSnackbarHandler>,
      timeProvider: Provider<TimeProvider>,
    ): RentalContactFormModuleFactoryImpl_Factory = RentalContactFormModuleFactoryImpl_Factory(
        viewModelFactory, incomeRestrictedInfoProvider, snackbarHandler, timeProvider)

    // Takes instances that are already resolved and builds the factory without any provider
    // lookup.
    @JvmStatic
    public fun newInstance(
      viewModelFactory: ViewModelProvider.Factory,
      incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
      snackbarHandler: RentalContactFormSnackbarHandler,
      timeProvider: TimeProvider,
    ): RentalContactFormModuleFactoryImpl = RentalContactFormModuleFactoryImpl(viewModelFactory,
        incomeRestrictedInfoProvider, snackbarHandler, timeProvider)
  }
}
