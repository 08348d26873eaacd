/*
 * Turns an account-menu action into a navigation command from that destination's own navigation
 * helper, then hands the command to the shared NavigationManager. A caller passes one
 * AccountActionType to navigateTo. The when expression picks the matching helper, and the chosen
 * command is dispatched through a single navigate call. The class keeps no mutable state, only the
 * helpers injected through its constructor.
 */
package com.galvedex.android.account.screen.account.ui

import com.galvedex.android.ad.choices.AdChoicesScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.hiddenhomes.HiddenHomesScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.rachel.application.pub.AllApplicationsScreenNavigation
import com.galvedex.android.renter.profile.RenterProfileScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.your.rental.YourRentalScreenNavigation

/**
 * Every destination helper and the NavigationManager are supplied from outside, so this class only
 * selects and forwards commands.
 */
class AccountNavigationManager(
    private val navigationManager: NavigationManager,
    private val profileSettingScreenNavigation: ProfileSettingScreenNavigation,
    private val notificationSettingsScreenNavigation: NotificationSettingsScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val hiddenHomesScreenNavigation: HiddenHomesScreenNavigation,
    private val renterProfileScreenNavigation: RenterProfileScreenNavigation,
    private val yourRentalScreenNavigation: YourRentalScreenNavigation,
    private val helpFeedbackScreenNavigation: HelpFeedbackScreenNavigation,
    private val privacyPolicyScreenNavigation: PrivacyPolicyScreenNavigation,
    private val termsOfUseScreenNavigation: TermsOfUseScreenNavigation,
    private val allApplicationsScreenNavigation: AllApplicationsScreenNavigation,
    private val adChoicesScreenNavigation: AdChoicesScreenNavigation,
) {
    fun navigateTo(actionType: AccountActionType) {
        // The when is used as an expression with no else branch, so it must cover every
        // AccountActionType case, and a new action type will not compile until a branch is added
        // here.
        val navigationCommand = when (actionType) {
            AccountActionType.Account -> profileSettingScreenNavigation.getNavigationCommand()
            AccountActionType.Notifications -> notificationSettingsScreenNavigation.getNavigationCommand()
            AccountActionType.App -> userSettingsScreenNavigation.getNavigationCommand()
            AccountActionType.HiddenHomes -> hiddenHomesScreenNavigation.getNavigationCommand()
            AccountActionType.RenterProfile -> renterProfileScreenNavigation.getNavigationCommand()
            // Passing isFromAccountMenu = true marks the rental screen's command as opened from
            // this menu rather than another entry point.
            AccountActionType.YourRental -> yourRentalScreenNavigation.getNavigationCommand(isFromAccountMenu = true)
            // The entryPoint string "account" tags the applications screen with this menu as its
            // origin.
            AccountActionType.Applications -> allApplicationsScreenNavigation.getNavigationCommand(entryPoint = "account")
            AccountActionType.HelpFeedback -> helpFeedbackScreenNavigation.getNavigationCommand()
            // The privacy screen's helper exposes a differently named builder method from the
            // other helpers, so it is called here by that name.
            AccountActionType.PrivacyNotice -> privacyPolicyScreenNavigation.getPrivacyPolicyScreenNavigationCommand()
            AccountActionType.AdChoices -> adChoicesScreenNavigation.getNavigationCommand()
            AccountActionType.TermsOfUse -> termsOfUseScreenNavigation.getNavigationCommand()
        }

        // Exactly one navigate call happens per invocation, after the command has been chosen.
        navigationManager.navigate(navigationCommand)
    }

    companion object
}
