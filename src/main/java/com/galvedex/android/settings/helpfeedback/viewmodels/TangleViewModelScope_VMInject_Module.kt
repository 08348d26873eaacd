/*
 * Contributes to TangleViewModelScope a provider function that builds a HelpFeedbackViewModel from
 * its two dependencies.
 */
package com.galvedex.android.settings.helpfeedback.viewmodels

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each call resolves both Providers once through get() and makes a new view model; nothing is
     * cached here.
     */
    public fun provide_HelpFeedbackViewModel(navigationManager: Provider<NavigationManager>,
        helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>): HelpFeedbackViewModel =
        HelpFeedbackViewModel(navigationManager.get(), helpFeedbackScreenNavigation.get())
  }
}
