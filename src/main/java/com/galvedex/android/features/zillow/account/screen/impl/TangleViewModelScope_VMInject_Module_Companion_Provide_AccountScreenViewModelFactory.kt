/*
 * Supplies AccountScreenViewModel instances to a Dagger graph by holding seventeen Provider
 * handles, one for each navigation target, analytics, telemetry or feature-flag dependency, and
 * forwarding them on demand. Dagger or Java code builds the factory through create, which only
 * wraps the constructor, and the constructor stores the providers without calling any of them.
 * When get runs, it passes the stored providers unchanged to the companion's
 * provide_AccountScreenViewModel. That function hands them to
 * TangleViewModelScope_VMInject_Module.Companion.provide_AccountScreenViewModel and rejects a null
 * result. Calls to ReaperInternal.logMethodEntry in the companion initializer and the constructor
 * record when the class and each instance come into use.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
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
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_AccountScreenViewModelFactory : Factory<AccountScreenViewModel> {
    /**
     * Each field holds a Provider, not the dependency itself, so nothing is created here. Whether
     * and when each provider's get is called is left to the module function that receives it
     * through get. All seventeen fields are fixed at construction and never reassigned.
     */
    private val navigationManager: Provider<NavigationManager>

    private val signInScreenNavigation: Provider<SignInScreenNavigation>

    private val profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>

    private val notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>

    private val renterProfileScreenNavigation: Provider<RenterProfileScreenNavigation>

    private val hiddenHomesScreenNavigation: Provider<HiddenHomesScreenNavigation>

    private val userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>

    private val helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>

    private val privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>

    private val termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>

    private val accountScreenNavigation: Provider<AccountScreenNavigation>

    private val analytics: Provider<ZillowAnalyticsInterface>

    private val telemetry: Provider<ZgTelemetry>

    private val yourRentalScreenNavigation: Provider<YourRentalScreenNavigation>

    private val featureFlagManager: Provider<FeatureFlagManager>

    private val eventsAnalyticsHandler: Provider<AccountEventsAnalyticsHandler>

    private val adChoicesScreenNavigation: Provider<AdChoicesScreenNavigation>

    /**
     * The parameter order is the one every other entry point in this class uses: create, get and
     * provide_AccountScreenViewModel all pass these seventeen providers by position. Each
     * parameter has a distinct type, so a swapped pair fails to compile instead of wiring the
     * wrong dependency. Adding a dependency means changing the constructor, create, get and
     * provide_AccountScreenViewModel together.
     */
    constructor(
        navigationManager: Provider<NavigationManager>,
        signInScreenNavigation: Provider<SignInScreenNavigation>,
        profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
        notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
        renterProfileScreenNavigation: Provider<RenterProfileScreenNavigation>,
        hiddenHomesScreenNavigation: Provider<HiddenHomesScreenNavigation>,
        userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
        helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
        privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
        termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
        accountScreenNavigation: Provider<AccountScreenNavigation>,
        analytics: Provider<ZillowAnalyticsInterface>,
        telemetry: Provider<ZgTelemetry>,
        yourRentalScreenNavigation: Provider<YourRentalScreenNavigation>,
        featureFlagManager: Provider<FeatureFlagManager>,
        eventsAnalyticsHandler: Provider<AccountEventsAnalyticsHandler>,
        adChoicesScreenNavigation: Provider<AdChoicesScreenNavigation>,
    ) : super() {
        // Logs the same id that the companion initializer logs first, so that id is recorded once
        // when the class is initialized and once more for every factory built, ahead of the field
        // assignments.
        ReaperInternal.logMethodEntry(6034966411135235596L)
        // The assignments only copy references: each provider is stored as it is and comes into
        // use only through get.
        this.navigationManager = navigationManager
        this.signInScreenNavigation = signInScreenNavigation
        this.profileSettingScreenNavigation = profileSettingScreenNavigation
        this.notificationSettingsScreenNavigation = notificationSettingsScreenNavigation
        this.renterProfileScreenNavigation = renterProfileScreenNavigation
        this.hiddenHomesScreenNavigation = hiddenHomesScreenNavigation
        this.userSettingsScreenNavigation = userSettingsScreenNavigation
        this.helpFeedbackScreenNavigation = helpFeedbackScreenNavigation
        this.privacyPolicyScreenNavigation = privacyPolicyScreenNavigation
        this.termsOfUseScreenNavigation = termsOfUseScreenNavigation
        this.accountScreenNavigation = accountScreenNavigation
        this.analytics = analytics
        this.telemetry = telemetry
        this.yourRentalScreenNavigation = yourRentalScreenNavigation
        this.featureFlagManager = featureFlagManager
        this.eventsAnalyticsHandler = eventsAnalyticsHandler
        this.adChoicesScreenNavigation = adChoicesScreenNavigation
    }

    /**
     * Returns whatever the module function yields for the stored providers, after the null check
     * in provide_AccountScreenViewModel. A null from the module therefore surfaces here as a
     * NullPointerException instead of as a null ViewModel.
     */
    override fun get(): AccountScreenViewModel {
        // The field names match the companion function's parameter names, and the arguments go in
        // declaration order, from navigationManager first to adChoicesScreenNavigation
        // seventeenth.
        return provide_AccountScreenViewModel(navigationManager, signInScreenNavigation,
                profileSettingScreenNavigation, notificationSettingsScreenNavigation, renterProfileScreenNavigation,
                hiddenHomesScreenNavigation, userSettingsScreenNavigation, helpFeedbackScreenNavigation,
                privacyPolicyScreenNavigation, termsOfUseScreenNavigation, accountScreenNavigation, analytics,
                telemetry, yourRentalScreenNavigation, featureFlagManager, eventsAnalyticsHandler,
                adChoicesScreenNavigation)
    }

    companion object {
        // Reaper usage tracking for class and companion initialization
        init {
            // Runs once, when the companion is first initialized. The first id matches the one the
            // constructor logs, and the second is logged only here.
            ReaperInternal.logMethodEntry(6034966411135235596L)
            ReaperInternal.logMethodEntry(1480211640342846473L)
        }

        /**
         * Builds a factory from the providers without touching them. Kotlin's null checks on these
         * non-null parameters make a null provider passed from Java fail at this call instead of
         * later inside get.
         */
        @JvmStatic
        fun create(navigationManager: Provider<NavigationManager>,
                   signInScreenNavigation: Provider<SignInScreenNavigation>,
                   profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
                   notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
                   renterProfileScreenNavigation: Provider<RenterProfileScreenNavigation>,
                   hiddenHomesScreenNavigation: Provider<HiddenHomesScreenNavigation>,
                   userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
                   helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
                   privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
                   termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
                   accountScreenNavigation: Provider<AccountScreenNavigation>,
                   analytics: Provider<ZillowAnalyticsInterface>, telemetry: Provider<ZgTelemetry>,
                   yourRentalScreenNavigation: Provider<YourRentalScreenNavigation>,
                   featureFlagManager: Provider<FeatureFlagManager>,
                   eventsAnalyticsHandler: Provider<AccountEventsAnalyticsHandler>,
                   adChoicesScreenNavigation: Provider<AdChoicesScreenNavigation>):
                   TangleViewModelScope_VMInject_Module_Companion_Provide_AccountScreenViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_AccountScreenViewModelFactory(navigationManager,
                    signInScreenNavigation, profileSettingScreenNavigation,
                    notificationSettingsScreenNavigation, renterProfileScreenNavigation,
                    hiddenHomesScreenNavigation, userSettingsScreenNavigation,
                    helpFeedbackScreenNavigation, privacyPolicyScreenNavigation,
                    termsOfUseScreenNavigation, accountScreenNavigation, analytics, telemetry,
                    yourRentalScreenNavigation, featureFlagManager, eventsAnalyticsHandler,
                    adChoicesScreenNavigation)
        }

        /**
         * Can be called without a factory instance, which lets callers obtain a ViewModel straight
         * from a set of providers. It calls the module function every time and keeps nothing
         * between calls.
         */
        @JvmStatic
        fun provide_AccountScreenViewModel(navigationManager: Provider<NavigationManager>,
                                           signInScreenNavigation: Provider<SignInScreenNavigation>,
                                           profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
                                           notificationSettingsScreenNavigation:
                                           Provider<NotificationSettingsScreenNavigation>,
                                           renterProfileScreenNavigation: Provider<RenterProfileScreenNavigation>,
                                           hiddenHomesScreenNavigation: Provider<HiddenHomesScreenNavigation>,
                                           userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
                                           helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
                                           privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
                                           termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
                                           accountScreenNavigation: Provider<AccountScreenNavigation>,
                                           analytics: Provider<ZillowAnalyticsInterface>,
                                           telemetry: Provider<ZgTelemetry>,
                                           yourRentalScreenNavigation: Provider<YourRentalScreenNavigation>,
                                           featureFlagManager: Provider<FeatureFlagManager>,
                                           eventsAnalyticsHandler: Provider<AccountEventsAnalyticsHandler>,
                                           adChoicesScreenNavigation: Provider<AdChoicesScreenNavigation>):
                                           AccountScreenViewModel {
            // Preconditions.checkNotNull throws a NullPointerException carrying this message when
            // the module returns null, and otherwise returns the same reference, so callers of get
            // never receive null.
            return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_AccountScreenViewModel(navigationManager,
                    signInScreenNavigation, profileSettingScreenNavigation,
                    notificationSettingsScreenNavigation, renterProfileScreenNavigation,
                    hiddenHomesScreenNavigation, userSettingsScreenNavigation,
                    helpFeedbackScreenNavigation, privacyPolicyScreenNavigation,
                    termsOfUseScreenNavigation, accountScreenNavigation, analytics, telemetry,
                    yourRentalScreenNavigation, featureFlagManager, eventsAnalyticsHandler,
                    adChoicesScreenNavigation),
                    "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
