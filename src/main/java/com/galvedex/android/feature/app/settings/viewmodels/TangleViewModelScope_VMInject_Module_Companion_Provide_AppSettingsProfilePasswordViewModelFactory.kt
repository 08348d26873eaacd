/*
 * Builds AppSettingsProfilePasswordViewModel for Dagger. Callers obtain a factory through create,
 * which stores five providers. Each get then passes those providers, not their values, through the
 * companion provide method to TangleViewModelScope_VMInject_Module, whose result must
 * be non-null. Nothing is cached here, so every get asks the module again.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds one Provider per dependency, kept unresolved so the module decides when, and whether, to
 * call their get.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsProfilePasswordViewModelFactory(
  private val navigationManager: Provider<NavigationManager>,
  private val appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val passwordValidationManager: Provider<AppSettingsPasswordValidationManager>,
  private val profileManager: Provider<ZProfileManager>,
) : Factory<AppSettingsProfilePasswordViewModel> {
  /**
   * Arguments go in the order the provide method declares them; each has a distinct Provider type,
   * so a swap fails to compile instead of miswiring.
   */
  public override fun `get`(): AppSettingsProfilePasswordViewModel {
    return provide_AppSettingsProfilePasswordViewModel(navigationManager, appSettingsProfileNameScreenNavigation,
        analytics, passwordValidationManager, profileManager)
  }

  /**
   * Logs a fixed id through ReaperInternal each time a factory instance is constructed.
   */
  init {
        ReaperInternal.logMethodEntry(532999732552003630L)
  }

  public companion object {
        /**
         * Runs once per class load, separately from the per-instance log above.
         */
        init {
              ReaperInternal.logMethodEntry(-3294805792874532088L)
        }

        @JvmStatic
        public fun create(
      navigationManager: Provider<NavigationManager>,
      appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
      analytics: Provider<ZillowAnalyticsInterface>,
      passwordValidationManager: Provider<AppSettingsPasswordValidationManager>,
      profileManager: Provider<ZProfileManager>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsProfilePasswordViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsProfilePasswordViewModelFactory(navigationManager,
          appSettingsProfileNameScreenNavigation, analytics, passwordValidationManager, profileManager)
    }

    @JvmStatic
    public fun provide_AppSettingsProfilePasswordViewModel(
      navigationManager: Provider<NavigationManager>,
      appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
      analytics: Provider<ZillowAnalyticsInterface>,
      passwordValidationManager: Provider<AppSettingsPasswordValidationManager>,
      profileManager: Provider<ZProfileManager>,
    ): AppSettingsProfilePasswordViewModel {
      // A null view model throws a NullPointerException with the message below instead of being
      // returned.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AppSettingsProfilePasswordViewModel(navigationManager,
          appSettingsProfileNameScreenNavigation, analytics, passwordValidationManager, profileManager),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
