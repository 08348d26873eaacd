/*
 * Dagger Factory that yields a HelpFeedbackViewModel on each get() by delegating to the companion
 * provider of TangleViewModelScope_VMInject_Module, keeping the two dependency Providers it was
 * built with. create is the static way to build the factory, and the companion's
 * provide_HelpFeedbackViewModel wraps the module call in a not-null check.
 */
package com.galvedex.android.settings.helpfeedback.viewmodels

import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_HelpFeedbackViewModelFactory(
  private val navigationManager: Provider<NavigationManager>,
  private val helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
) : Factory<HelpFeedbackViewModel> {
  /**
   * Builds a new view model on every call; the Providers are passed on unresolved, so their get()
   * runs inside the module function.
   */
  override public fun `get`(): HelpFeedbackViewModel =
      provide_HelpFeedbackViewModel(navigationManager, helpFeedbackScreenNavigation)

  public companion object {
    // JvmStatic exposes create as a static method on this class for Java callers.
    @JvmStatic
    public fun create(navigationManager: Provider<NavigationManager>,
        helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_HelpFeedbackViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HelpFeedbackViewModelFactory(navigationManager,
        helpFeedbackScreenNavigation)

    // Preconditions.checkNotNull throws with the given message if the module returns null;
    // otherwise the instance is returned unchanged.
    @JvmStatic
    public fun provide_HelpFeedbackViewModel(navigationManager: Provider<NavigationManager>,
        helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>): HelpFeedbackViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_HelpFeedbackViewModel(navigationManager,
        helpFeedbackScreenNavigation), "Cannot return null from a non-@Nullable @Provides method")
  }
}
