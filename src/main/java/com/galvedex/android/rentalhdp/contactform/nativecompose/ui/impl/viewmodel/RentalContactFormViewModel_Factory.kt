/*
 * Assembles RentalContactFormViewModel for Dagger from four dependencies: the view-state builder,
 * input validator, navigation handler and analytics use case. Each dependency is held as a
 * Provider. get resolves all four in the constructor's parameter order and hands them to
 * newInstance, which calls the constructor. create only wraps the providers, so nothing is
 * resolved until get runs.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics.RentalContactFormAnalyticsUseCase
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.RentalContactFormNavigationHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInputValidator
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormViewModel_Factory(
  private val viewStateBuilder: Provider<RentalContactFormViewStateBuilder>,
  private val inputValidator: Provider<RentalContactFormInputValidator>,
  private val navHandler: Provider<RentalContactFormNavigationHandler>,
  private val analyticsUseCase: Provider<RentalContactFormAnalyticsUseCase>,
) : Factory<RentalContactFormViewModel> {
  /**
   * Resolves the providers left to right in argument order. If any get call throws, no view model
   * is built and the exception propagates to the caller.
   */
  override fun `get`(): RentalContactFormViewModel = newInstance(viewStateBuilder.`get`(),
      inputValidator.`get`(), navHandler.`get`(), analyticsUseCase.`get`())

  public companion object {
    // Static entry point for building the factory. It only stores the four providers and resolves
    // none of them.
    @JvmStatic
    public fun create(
      viewStateBuilder: Provider<RentalContactFormViewStateBuilder>,
      inputValidator: Provider<RentalContactFormInputValidator>,
      navHandler: Provider<RentalContactFormNavigationHandler>,
      analyticsUseCase: Provider<RentalContactFormAnalyticsUseCase>,
    ): RentalContactFormViewModel_Factory = RentalContactFormViewModel_Factory(viewStateBuilder,
        inputValidator, navHandler, analyticsUseCase)

    // Constructs the view model from dependencies that are already resolved, bypassing the
    // providers. Arguments are positional and must follow the constructor's order.
    @JvmStatic
    public fun newInstance(
      viewStateBuilder: RentalContactFormViewStateBuilder,
      inputValidator: RentalContactFormInputValidator,
      navHandler: RentalContactFormNavigationHandler,
      analyticsUseCase: RentalContactFormAnalyticsUseCase,
    ): RentalContactFormViewModel = RentalContactFormViewModel(viewStateBuilder, inputValidator,
        navHandler, analyticsUseCase)
  }
}
