/*
 * Binds AbadViewerViewModel into the TangleViewModelScope graph in two steps. The companion builds
 * the ViewModel from an AbadRepo and an EconsentAnalyticsTracker. The @Binds method then puts that
 * instance into a map of ViewModel keyed by its class.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Declares only a type mapping, and Dagger fills the argument from provide_AbadViewerViewModel.
   */
  @Binds
  @IntoMap
  @ClassKey(AbadViewerViewModel::class)
  fun multibind_AbadViewerViewModel(viewModel: AbadViewerViewModel): ViewModel

  public companion object {
    /**
     * Resolves each Provider once per call, so every ViewModel gets whatever the Providers return
     * at that moment.
     */
    @Provides
    public fun provide_AbadViewerViewModel(abadRepo: Provider<AbadRepo>,
        analyticsTracker: Provider<EconsentAnalyticsTracker>): AbadViewerViewModel =
        AbadViewerViewModel(
      abadRepo = abadRepo.get(),
      analyticsTracker = analyticsTracker.get(),
    )
  }
}
