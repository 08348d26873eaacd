/*
 * Supplies the view model instances for TangleViewModelScope. Each @Binds @IntoMap method puts one
 * settings view model into a Map<Class<*>, ViewModel> keyed by its own class. The @Provides
 * factory for the same type in the companion object builds the instance that the @Binds method
 * forwards. Each factory receives its dependencies as Provider<T> and calls get() only while
 * constructing, so nothing is resolved until a view model is requested. The six map keys are the
 * same six classes registered in TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsCreatePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.privacy.portal.PrivacyPortalNavigation
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(AppSettingsProfilePasswordViewModel::class)
    fun multibind_AppSettingsProfilePasswordViewModel(viewModel: AppSettingsProfilePasswordViewModel): ViewModel

    /**
     * Same pattern: the key is AppSettingsEmailEditViewModel, and
     * provide_AppSettingsEmailEditViewModel builds the value.
     */
    @Binds
    @IntoMap
    @ClassKey(AppSettingsEmailEditViewModel::class)
    fun multibind_AppSettingsEmailEditViewModel(viewModel: AppSettingsEmailEditViewModel): ViewModel

    /**
     * The key is AppSettingsProfileNameViewModel, and provide_AppSettingsProfileNameViewModel
     * builds the value.
     */
    @Binds
    @IntoMap
    @ClassKey(AppSettingsProfileNameViewModel::class)
    fun multibind_AppSettingsProfileNameViewModel(viewModel: AppSettingsProfileNameViewModel): ViewModel

    /**
     * The key is ProfileSettingsViewModel, and looking it up ends in the thirteen-Provider factory
     * below.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileSettingsViewModel::class)
    fun multibind_ProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    /**
     * The key is LoginResultNavigationViewModel, and the single-dependency factory below builds
     * the value.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginResultNavigationViewModel::class)
    fun multibind_LoginResultNavigationViewModel(viewModel: LoginResultNavigationViewModel): ViewModel

    /**
     * The key is NotificationSettingsViewModel, the sixth and last entry, and
     * provide_NotificationSettingsViewModel builds the value.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationSettingsViewModel::class)
    fun multibind_NotificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel

    companion object {
        /**
         * Dagger checks at compile time that a binding exists for every Provider parameter
         * declared here, whether or not get() is called on it.
         */
        @Provides
        fun provide_AppSettingsProfilePasswordViewModel(
            navigationManager: Provider<NavigationManager>,
            appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
            analytics: Provider<ZillowAnalyticsInterface>,
            passwordValidationManager: Provider<AppSettingsPasswordValidationManager>,
            profileManager: Provider<ZProfileManager>): AppSettingsProfilePasswordViewModel {
            // Arguments are positional and must follow the constructor's parameter order. This is
            // the only factory that also needs AppSettingsPasswordValidationManager.
            return AppSettingsProfilePasswordViewModel(
                analytics.get() /* ZillowAnalyticsInterface */,
                passwordValidationManager.get() /* AppSettingsPasswordValidationManager */,
                profileManager.get() /* ZProfileManager */
            )
        }

        /**
         * Builds AppSettingsEmailEditViewModel with one get() per constructor argument, and each
         * call creates a new view model.
         */
        @Provides
        fun provide_AppSettingsEmailEditViewModel(
            navigationManager: Provider<NavigationManager>,
            appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
            analytics: Provider<ZillowAnalyticsInterface>,
            profileManager: Provider<ZProfileManager>): AppSettingsEmailEditViewModel {
            // There are two positional arguments, analytics and then profile manager, and the
            // order follows the constructor's parameters.
            return AppSettingsEmailEditViewModel(
                analytics.get() /* ZillowAnalyticsInterface */,
                profileManager.get() /* ZProfileManager */
            )
        }

        /**
         * Unlike the password and email factories, this one passes navigation into its view model:
         * navigationManager and the profile-name screen navigation come first.
         */
        @Provides
        fun provide_AppSettingsProfileNameViewModel(
            navigationManager: Provider<NavigationManager>,
            appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
            analytics: Provider<ZillowAnalyticsInterface>,
            profileManager: Provider<ZProfileManager>): AppSettingsProfileNameViewModel {
            // The four Providers map one to one onto the four constructor arguments, in the same
            // order as the parameters above.
            return AppSettingsProfileNameViewModel(
                navigationManager.get() /* NavigationManager */,
                appSettingsProfileNameScreenNavigation.get() /* AppSettingsProfileNameScreenNavigation */,
                analytics.get() /* ZillowAnalyticsInterface */,
                profileManager.get() /* ZProfileManager */
            )
        }

        /**
         * This is the widest factory, with thirteen Providers, one per constructor argument.
         * Adding a dependency to ProfileSettingsViewModel means adding a parameter here and a
         * matching get() in the same position below.
         */
        @Provides
        fun provide_ProfileSettingsViewModel(
            navigationManager: Provider<NavigationManager>,
            privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
            privacyPortalNavigation: Provider<PrivacyPortalNavigation>,
            appSettingsProfileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation>,
            appSettingsProfilePasswordScreenNavigation: Provider<AppSettingsProfilePasswordScreenNavigation>,
            appSettingsCreatePasswordScreenNavigation: Provider<AppSettingsCreatePasswordScreenNavigation>,
            emailEditLoginGateScreenNavigation: Provider<EmailEditLoginGateScreenNavigation>,
            profileManager: Provider<ZProfileManager>,
            loginManager: Provider<LoginManagerInterface>,
            profileSettingsListProvider: Provider<ProfileSettingsViewModel.ProfileSettingsListProvider>,
            analytics: Provider<ZillowAnalyticsInterface>,
            featureFlagManager: Provider<FeatureFlagManager>,
            zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>): ProfileSettingsViewModel {
            // All thirteen get() calls run left to right, in argument order, before the
            // constructor is entered.
            return ProfileSettingsViewModel(
                navigationManager.get() /* NavigationManager */,
                privacyPolicyScreenNavigation.get() /* PrivacyPolicyScreenNavigation */,
                privacyPortalNavigation.get() /* PrivacyPortalNavigation */,
                appSettingsProfileNameScreenNavigation.get() /* AppSettingsProfileNameScreenNavigation */,
                appSettingsProfilePasswordScreenNavigation.get() /* AppSettingsProfilePasswordScreenNavigation */,
                appSettingsCreatePasswordScreenNavigation.get() /* AppSettingsCreatePasswordScreenNavigation */,
                emailEditLoginGateScreenNavigation.get() /* EmailEditLoginGateScreenNavigation */,
                profileManager.get() /* ZProfileManager */,
                loginManager.get() /* LoginManagerInterface */,
                profileSettingsListProvider.get() /* ProfileSettingsViewModel.ProfileSettingsListProvider */,
                analytics.get() /* ZillowAnalyticsInterface */,
                featureFlagManager.get() /* FeatureFlagManager */,
                zillowAccountAnalyticsUseCase.get() /* ZillowAccountAnalyticsUseCase */
            )
        }

        /**
         * This is the smallest factory, with one Provider and one constructor argument. The view
         * model depends only on the email-edit login gate navigation.
         */
        @Provides
        fun provide_LoginResultNavigationViewModel(
            emailEditLoginGateScreenNavigation: Provider<EmailEditLoginGateScreenNavigation>): LoginResultNavigationViewModel {
            return LoginResultNavigationViewModel(
                emailEditLoginGateScreenNavigation.get() /* EmailEditLoginGateScreenNavigation */
            )
        }

        /**
         * Six Providers, all passed to the constructor in declaration order: navigation,
         * location-services screen navigation, feature flags, the tracker, the notification
         * manager and the notification-center experiment provider.
         */
        @Provides
        fun provide_NotificationSettingsViewModel(
            navigationManager: Provider<NavigationManager>,
            notificationLocationServicesScreenNavigation: Provider<NotificationLocationServicesScreenNavigation>,
            featureFlagManager: Provider<FeatureFlagManager>,
            urbanAirshipTracker: Provider<UrbanAirshipTracker>,
            notificationManager: Provider<NotificationManagerInterface>,
            notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>): NotificationSettingsViewModel {
            // Each get() runs once per factory call. Whether it returns a shared or a new object
            // depends on how that dependency's own binding is scoped, not on this factory.
            return NotificationSettingsViewModel(
                navigationManager.get() /* NavigationManager */,
                notificationLocationServicesScreenNavigation.get() /* NotificationLocationServicesScreenNavigation */,
                featureFlagManager.get() /* FeatureFlagManager */,
                urbanAirshipTracker.get() /* UrbanAirshipTracker */,
                notificationManager.get() /* NotificationManagerInterface */,
                notificationCenterExperimentProvider.get() /* NotificationCenterExperimentProvider */
            )
        }
    }
}
