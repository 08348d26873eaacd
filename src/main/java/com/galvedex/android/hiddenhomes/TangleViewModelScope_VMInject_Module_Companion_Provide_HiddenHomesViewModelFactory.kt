/*
 * Wraps the module's provide function for HiddenHomesViewModel as a Factory. create captures seven
 * providers. get forwards the providers themselves, not their values, to the static
 * provide_HiddenHomesViewModel, which calls the module companion to resolve them and construct the
 * view model. The result is null-checked before it is returned, so each get call either yields a
 * new non-null view model or throws.
 */
package com.galvedex.android.hiddenhomes

import android.app.Application
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.hiddenhomes.analytics.HiddenHomesAnalyticsLogger
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds one provider for each view-model constructor dependency, unresolved for the life of the
 * factory.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HiddenHomesViewModelFactory(
  private val appContext: Provider<Application>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val hiddenHomesManager: Provider<HiddenHomesInterface>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val hiddenHomesAnalyticsLogger: Provider<HiddenHomesAnalyticsLogger>
) : Factory<HiddenHomesViewModel> {
  /**
   * Resolves no provider in this class. Resolution happens inside the module function, once per
   * get call.
   */
  public override fun `get`(): HiddenHomesViewModel =
      provide_HiddenHomesViewModel(appContext, loginManager, analyticsInterface, appShellLauncher,
      hiddenHomesManager, getTotalMonthlyPriceFeatureUseCase, hiddenHomesAnalyticsLogger)

  public companion object {
    // Only stores the providers, so creating a factory triggers no dependency lookup.
    @JvmStatic
    public fun create(
      appContext: Provider<Application>,
      loginManager: Provider<LoginManagerInterface>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      appShellLauncher: Provider<AppShellLauncher>,
      hiddenHomesManager: Provider<HiddenHomesInterface>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      hiddenHomesAnalyticsLogger: Provider<HiddenHomesAnalyticsLogger>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HiddenHomesViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HiddenHomesViewModelFactory(appContext,
        loginManager, analyticsInterface, appShellLauncher, hiddenHomesManager,
        getTotalMonthlyPriceFeatureUseCase, hiddenHomesAnalyticsLogger)

    // Can be called without a factory instance. If the module function returns null,
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below. The
    // failure therefore surfaces at this call rather than wherever the view model is later used.
    @JvmStatic
    public fun provide_HiddenHomesViewModel(
      appContext: Provider<Application>,
      loginManager: Provider<LoginManagerInterface>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      appShellLauncher: Provider<AppShellLauncher>,
      hiddenHomesManager: Provider<HiddenHomesInterface>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      hiddenHomesAnalyticsLogger: Provider<HiddenHomesAnalyticsLogger>
    ): HiddenHomesViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HiddenHomesViewModel(appContext,
        loginManager, analyticsInterface, appShellLauncher, hiddenHomesManager,
        getTotalMonthlyPriceFeatureUseCase, hiddenHomesAnalyticsLogger),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
