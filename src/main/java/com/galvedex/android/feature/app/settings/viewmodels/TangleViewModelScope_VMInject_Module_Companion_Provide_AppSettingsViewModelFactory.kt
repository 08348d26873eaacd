/*
 * Builds AppSettingsViewModel for Dagger from eleven dependencies: the Application, the navigation
 * manager, seven screen navigations, the login manager and the profile manager. create stores a
 * Provider for each. Every get hands all eleven providers unchanged through the companion provide
 * method to TangleViewModelScope_VMInject_Module.Companion_2 and rejects a null result. The
 * factory holds only those providers, so each get yields whatever the module builds at that
 * moment.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Providers are stored as given and never resolved here; resolving them, and how often, is left to
 * the module function that receives them.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory(
  private val application: Provider<Application>,
  private val navigationManager: Provider<NavigationManager>,
  private val privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
  private val termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
  private val signInScreenNavigation: Provider<SignInScreenNavigation>,
  private val profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
  private val notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
  private val userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
  private val helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val profileManager: Provider<ZProfileManager>,
) : Factory<AppSettingsViewModel> {
  /**
   * Forwards the stored providers in declaration order; since each is a Provider of a different
   * type, a misplaced argument is a compile error rather than a wrong dependency.
   */
  public override fun `get`(): AppSettingsViewModel {
    return provide_AppSettingsViewModel(application, navigationManager, privacyPolicyScreenNavigation,
        termsOfUseScreenNavigation, signInScreenNavigation, profileSettingScreenNavigation,
        notificationSettingsScreenNavigation, userSettingsScreenNavigation, helpFeedbackScreenNavigation,
        loginManager, profileManager)
  }

  /**
   * Per instance: logs a fixed id through ReaperInternal whenever the constructor runs, including
   * through create.
   */
  init {
        ReaperInternal.logMethodEntry(1011686739164790673L)
  }

  public companion object {
        /**
         * Runs once for the class, not per factory, and logs its own fixed id.
         */
        init {
              ReaperInternal.logMethodEntry(4242509457910826526L)
        }

        @JvmStatic
        public fun create(
      application: Provider<Application>,
      navigationManager: Provider<NavigationManager>,
      privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
      termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
      signInScreenNavigation: Provider<SignInScreenNavigation>,
      profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
      notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
      userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
      helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
      loginManager: Provider<LoginManagerInterface>,
      profileManager: Provider<ZProfileManager>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory(application,
          navigationManager, privacyPolicyScreenNavigation, termsOfUseScreenNavigation,
          signInScreenNavigation, profileSettingScreenNavigation, notificationSettingsScreenNavigation,
          userSettingsScreenNavigation, helpFeedbackScreenNavigation, loginManager, profileManager)
    }

    @JvmStatic
    public fun provide_AppSettingsViewModel(
      application: Provider<Application>,
      navigationManager: Provider<NavigationManager>,
      privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
      termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
      signInScreenNavigation: Provider<SignInScreenNavigation>,
      profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
      notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
      userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
      helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
      loginManager: Provider<LoginManagerInterface>,
      profileManager: Provider<ZProfileManager>,
    ): AppSettingsViewModel {
      // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
      // module returns null, so callers of get never receive null.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion_2.provide_AppSettingsViewModel(application,
          navigationManager, privacyPolicyScreenNavigation, termsOfUseScreenNavigation,
          signInScreenNavigation, profileSettingScreenNavigation, notificationSettingsScreenNavigation,
          userSettingsScreenNavigation, helpFeedbackScreenNavigation, loginManager, profileManager),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
