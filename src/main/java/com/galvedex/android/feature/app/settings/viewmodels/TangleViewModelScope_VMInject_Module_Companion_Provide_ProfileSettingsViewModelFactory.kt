/*
 * Builds a ProfileSettingsViewModel for dependency injection by handing thirteen Provider handles
 * to TangleViewModelScope_VMInject_Module.provide_ProfileSettingsViewModel. The class keeps the
 * providers it is given and implements Dagger's Factory, so each get() call runs that module
 * method again with the same providers; nothing is cached here. The companion offers create() to
 * build the factory and a static provide method that get() delegates to. Providers are passed on
 * unresolved, so the module method decides when each dependency is obtained. A null result from
 * the module method is rejected with an exception carrying a fixed message.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsCreatePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.privacy.portal.PrivacyPortalNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Every parameter is a Provider rather than an instance, so building the factory resolves nothing.
 * The same parameter order is repeated in create() and in both provide calls. All thirteen types
 * differ, so an argument placed in the wrong position fails to compile rather than wiring the
 * wrong dependency.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ProfileSettingsViewModelFactory(
    private val navigationManager: Provider<NavigationManager>,
    private val privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
    private val privacyPortalNavigation: Provider<PrivacyPortalNavigation>,
    private val appSettingsProfileNameScreenNavigation:
        Provider<AppSettingsProfileNameScreenNavigation>,
    private val appSettingsProfilePasswordScreenNavigation:
        Provider<AppSettingsProfilePasswordScreenNavigation>,
    private val appSettingsCreatePasswordScreenNavigation:
        Provider<AppSettingsCreatePasswordScreenNavigation>,
    private val emailEditLoginGateScreenNavigation: Provider<EmailEditLoginGateScreenNavigation>,
    private val profileManager: Provider<ZProfileManager>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val profileSettingsListProvider: Provider<ProfileSettingsViewModel.ProfileSettingsListProvider>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
) : Factory<ProfileSettingsViewModel> {
    /**
     * Delegates to the companion's static method so this injected path and any direct static
     * caller share one null check. A new view model results from each call unless the module
     * method itself returns a shared one.
     */
    public override fun `get`(): ProfileSettingsViewModel =
        provide_ProfileSettingsViewModel(navigationManager, privacyPolicyScreenNavigation,
            privacyPortalNavigation, appSettingsProfileNameScreenNavigation,
            appSettingsProfilePasswordScreenNavigation, appSettingsCreatePasswordScreenNavigation,
            emailEditLoginGateScreenNavigation, profileManager, loginManager,
            profileSettingsListProvider, analytics, featureFlagManager,
            zillowAccountAnalyticsUseCase)

    /**
     * Holds the static entry points for this factory.
     */
    public companion object {
        // @JvmStatic lets Java callers use create() and provide_ProfileSettingsViewModel as static
        // methods on the factory class. create() only wraps the providers in a new factory, and no
        // provider is invoked until get() runs.
        @JvmStatic
        public fun create(
          navigationManager: Provider<NavigationManager>,
          privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
          privacyPortalNavigation: Provider<PrivacyPortalNavigation>,
          appSettingsProfileNameScreenNavigation:
              Provider<AppSettingsProfileNameScreenNavigation>,
          appSettingsProfilePasswordScreenNavigation:
              Provider<AppSettingsProfilePasswordScreenNavigation>,
          appSettingsCreatePasswordScreenNavigation:
              Provider<AppSettingsCreatePasswordScreenNavigation>,
          emailEditLoginGateScreenNavigation: Provider<EmailEditLoginGateScreenNavigation>,
          profileManager: Provider<ZProfileManager>,
          loginManager: Provider<LoginManagerInterface>,
          profileSettingsListProvider: Provider<ProfileSettingsViewModel.ProfileSettingsListProvider>,
          analytics: Provider<ZillowAnalyticsInterface>,
          featureFlagManager: Provider<FeatureFlagManager>,
          zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ProfileSettingsViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_ProfileSettingsViewModelFactory(navigationManager,
                privacyPolicyScreenNavigation, privacyPortalNavigation,
                appSettingsProfileNameScreenNavigation, appSettingsProfilePasswordScreenNavigation,
                appSettingsCreatePasswordScreenNavigation, emailEditLoginGateScreenNavigation,
                profileManager, loginManager, profileSettingsListProvider, analytics,
                featureFlagManager, zillowAccountAnalyticsUseCase)

        // Passes the providers themselves, not their values, to the module method.
        // Preconditions.checkNotNull then throws a NullPointerException with the given message if
        // that method returned null, so get() never hands null back through its non-null return
        // type.
        @JvmStatic
        public fun provide_ProfileSettingsViewModel(
          navigationManager: Provider<NavigationManager>,
          privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
          privacyPortalNavigation: Provider<PrivacyPortalNavigation>,
          appSettingsProfileNameScreenNavigation:
              Provider<AppSettingsProfileNameScreenNavigation>,
          appSettingsProfilePasswordScreenNavigation:
              Provider<AppSettingsProfilePasswordScreenNavigation>,
          appSettingsCreatePasswordScreenNavigation:
              Provider<AppSettingsCreatePasswordScreenNavigation>,
          emailEditLoginGateScreenNavigation: Provider<EmailEditLoginGateScreenNavigation>,
          profileManager: Provider<ZProfileManager>,
          loginManager: Provider<LoginManagerInterface>,
          profileSettingsListProvider: Provider<ProfileSettingsViewModel.ProfileSettingsListProvider>,
          analytics: Provider<ZillowAnalyticsInterface>,
          featureFlagManager: Provider<FeatureFlagManager>,
          zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
        ): ProfileSettingsViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ProfileSettingsViewModel(navigationManager,
                privacyPolicyScreenNavigation, privacyPortalNavigation,
                appSettingsProfileNameScreenNavigation, appSettingsProfilePasswordScreenNavigation,
                appSettingsCreatePasswordScreenNavigation, emailEditLoginGateScreenNavigation,
                profileManager, loginManager, profileSettingsListProvider, analytics,
                featureFlagManager, zillowAccountAnalyticsUseCase),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
