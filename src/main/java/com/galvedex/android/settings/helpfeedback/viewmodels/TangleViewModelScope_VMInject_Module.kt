/*
 * Contributes to TangleViewModelScope a provider function that builds a HelpFeedbackViewModel from
 * its two dependencies.
 */
package com.galvedex.android.settings.helpfeedback.viewmodels

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(HelpFeedbackViewModel::class)
  fun multibind_HelpFeedbackViewModel(viewModel: HelpFeedbackViewModel): ViewModel

  public companion object {
    /**
     * Each call resolves both Providers once through get() and makes a new view model; nothing is
     * cached here.
     */
    @Provides
    public fun provide_HelpFeedbackViewModel(navigationManager: Provider<NavigationManager>,
        helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>): HelpFeedbackViewModel =
        HelpFeedbackViewModel(navigationManager.get(), helpFeedbackScreenNavigation.get())
  }
}
