/*
 * Registers HiddenHomesViewModel in the view-model scope. Anvil merges this module into the
 * components of TangleViewModelScope. The companion's provide function builds the view model, and
 * the Binds method adds that binding to a map of ViewModel instances keyed by class.
 */
package com.galvedex.android.hiddenhomes

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.hiddenhomes.analytics.HiddenHomesAnalyticsLogger
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts HiddenHomesViewModel into the map of Class to ViewModel under its own class key. The
   * binding it forwards to comes from provide_HiddenHomesViewModel below.
   */
  @Binds
  @IntoMap
  @ClassKey(HiddenHomesViewModel::class)
  fun multibind_HiddenHomesViewModel(viewModel: HiddenHomesViewModel): ViewModel

  companion object {
    @Provides
    fun provide_HiddenHomesViewModel(
      appContext: javax.inject.Provider<Application>,
      loginManager: javax.inject.Provider<LoginManagerInterface>,
      analyticsInterface: javax.inject.Provider<ZillowAnalyticsInterface>,
      appShellLauncher: javax.inject.Provider<AppShellLauncher>,
      hiddenHomesManager: javax.inject.Provider<HiddenHomesInterface>,
      getTotalMonthlyPriceFeatureUseCase: javax.inject.Provider<GetTotalMonthlyPriceFeatureUseCase>,
      hiddenHomesAnalyticsLogger: javax.inject.Provider<HiddenHomesAnalyticsLogger>,
    ): HiddenHomesViewModel {
      // Resolves each provider exactly once for every view model built, in the order the
      // constructor expects.
      return HiddenHomesViewModel(appContext.get(),
        loginManager.get(), analyticsInterface.get(), appShellLauncher.get(),
        hiddenHomesManager.get(), getTotalMonthlyPriceFeatureUseCase.get(),
        hiddenHomesAnalyticsLogger.get())
    }
  }
}
