/*
 * Registers AccountScreenViewModel with Dagger so that code can look it up by its class inside
 * TangleViewModelScope, which Anvil merges this module into. The @Binds entry puts the view model
 * into a multibound map of ViewModel keyed by class. The companion's provider builds each instance
 * from seventeen injected providers. A request for that map key goes through the binding to the
 * provider method, which resolves every dependency and calls the constructor.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.ad.choices.AdChoicesScreenNavigation
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.features.zillow.account.screen.impl.analytics.AccountEventsAnalyticsHandler
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.hiddenhomes.HiddenHomesScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.renter.profile.RenterProfileScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.your.rental.YourRentalScreenNavigation

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Module for [AccountScreenViewModel]
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(AccountScreenViewModel::class)
    fun multibind_AccountScreenViewModel(viewModel: AccountScreenViewModel): ViewModel

    @Suppress("ClassName")
    companion object {
        /**
         * No scope annotation is present, so Dagger calls this method each time the binding is
         * requested and returns a fresh view model. Taking Provider wrappers means no dependency
         * is created until this method runs.
         */
        @Provides
        fun provide_AccountScreenViewModel(navigationManager: Provider<NavigationManager>, signInScreenNavigation: Provider<SignInScreenNavigation>, profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>, notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>, renterProfileScreenNavigation: Provider<RenterProfileScreenNavigation>, hiddenHomesScreenNavigation: Provider<HiddenHomesScreenNavigation>, userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>, helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>, privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>, termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>, accountScreenNavigation: Provider<AccountScreenNavigation>, analytics: Provider<ZillowAnalyticsInterface>, telemetry: Provider<ZgTelemetry>, yourRentalScreenNavigation: Provider<YourRentalScreenNavigation>, featureFlagManager: Provider<FeatureFlagManager>, eventsAnalyticsHandler: Provider<AccountEventsAnalyticsHandler>, adChoicesScreenNavigation: Provider<AdChoicesScreenNavigation>): AccountScreenViewModel {
            // The arguments are positional, so their order must match the AccountScreenViewModel
            // constructor. Each get() is called exactly once per construction.
            return AccountScreenViewModel(navigationManager.get(), signInScreenNavigation.get(), profileSettingScreenNavigation.get(), notificationSettingsScreenNavigation.get(), renterProfileScreenNavigation.get(), hiddenHomesScreenNavigation.get(), userSettingsScreenNavigation.get(), helpFeedbackScreenNavigation.get(), privacyPolicyScreenNavigation.get(), termsOfUseScreenNavigation.get(), accountScreenNavigation.get(), analytics.get(), telemetry.get(), yourRentalScreenNavigation.get(), featureFlagManager.get(), eventsAnalyticsHandler.get(), adChoicesScreenNavigation.get())
        }
    }
}
