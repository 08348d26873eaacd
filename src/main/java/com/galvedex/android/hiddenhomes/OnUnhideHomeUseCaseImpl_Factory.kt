/*
 * Builds OnUnhideHomeUseCaseImpl instances for dependency injection from six providers, one for
 * each constructor argument. create only stores the providers and resolves none of them. get later
 * resolves all six and hands the results to newInstance, which calls the constructor. Nothing is
 * built until get is called, and each get call resolves every provider again and returns a new use
 * case object.
 */
package com.galvedex.android.hiddenhomes

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class OnUnhideHomeUseCaseImpl_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val analyticsInterface: Provider<REUIAnalyticsInterface>,
  private val stickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
  private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
  private val activityProvider: Provider<ActivityProvider>
) : Factory<OnUnhideHomeUseCaseImpl> {
  /**
   * Resolves the providers in constructor order. Whether two calls receive the same dependency
   * objects depends on how those providers are bound, but the returned use case is always a new
   * object.
   */
  override fun get(): OnUnhideHomeUseCaseImpl = newInstance(
      loginManager.get(),
      analyticsInterface.get(),
      stickyParametersBuilderUseCase.get(),
      hiddenHomesInterface.get(),
      propertyInfoBuilder.get(),
      activityProvider.get())

  companion object {
    // Takes providers rather than values, so no dependency lookup happens until get is called.
    @JvmStatic
    fun create(
      loginManager: Provider<LoginManagerInterface>,
      analyticsInterface: Provider<REUIAnalyticsInterface>,
      stickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      hiddenHomesInterface: Provider<HiddenHomesInterface>,
      propertyInfoBuilder: Provider<PropertyInfoBuilder>,
      activityProvider: Provider<ActivityProvider>
    ): OnUnhideHomeUseCaseImpl_Factory = OnUnhideHomeUseCaseImpl_Factory(
        loginManager,
        analyticsInterface,
        stickyParametersBuilderUseCase,
        hiddenHomesInterface,
        propertyInfoBuilder,
        activityProvider)

    // Serves callers that already hold resolved dependencies. The arguments pass straight through
    // to the constructor, so their order must match its parameter order.
    @JvmStatic
    fun newInstance(
      loginManager: LoginManagerInterface,
      analyticsInterface: REUIAnalyticsInterface,
      stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      hiddenHomesInterface: HiddenHomesInterface,
      propertyInfoBuilder: PropertyInfoBuilder,
      activityProvider: ActivityProvider
    ): OnUnhideHomeUseCaseImpl = OnUnhideHomeUseCaseImpl(
        loginManager,
        analyticsInterface,
        stickyParametersBuilderUseCase,
        hiddenHomesInterface,
        propertyInfoBuilder,
        activityProvider)
  }
}
