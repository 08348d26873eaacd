/*
 * Builds the account and settings navigation graph, pairing each settings fragment with the route
 * reported by an injected screen navigation object. No route is written here: each is read from
 * destination.route when createNavGraph runs. A feature that changes its route therefore changes
 * the graph with it, while the fragment class for that route stays fixed in this file. Routes must
 * be distinct, since the graph tells its destinations apart by route.
 */
package com.galvedex.android.rentals.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.navigation.ZillowAccountNavigationFactory
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsEmailEditFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountFragment
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.passkey.auth.PasskeyGateScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.settings.helpfeedback.fragments.HelpFeedbackFragment
import javax.inject.Inject

/**
 * The account and settings screens (each navigation's destination route) and the fragment each
 * one shows. The account screen is the start. The passkey gate has no screen in this app, so it
 * adds no route.
 */
@ContributesBinding(AppScope::class)
class RentalsZillowAccountNavigationFactory @Inject constructor(
    private val accountScreenNavigation: AccountScreenNavigation,
    private val profileSettingScreenNavigation: ProfileSettingScreenNavigation,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    private val appSettingsProfilePasswordScreenNavigation: AppSettingsProfilePasswordScreenNavigation,
    private val editLoginGateScreenNavigation: EmailEditLoginGateScreenNavigation,
    private val notificationSettingsScreenNavigation: NotificationSettingsScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val helpFeedbackScreenNavigation: HelpFeedbackScreenNavigation,
    private val passkeyGateScreenNavigation: PasskeyGateScreenNavigation,
    private val notificationLocationServicesScreenNavigation: NotificationLocationServicesScreenNavigation,
) : ZillowAccountNavigationFactory {

    /**
     * The start is read from the same property as the account destination below, so the graph's
     * start and the account screen share one route. A different start must still be one of the
     * routes declared in this block.
     */
    override fun createNavGraph(navController: NavController): NavGraph =
        navController.createGraph(startDestination = accountScreenNavigation.destination.route) {
            fragment<ZillowAccountFragment>(accountScreenNavigation.destination.route)
            // Each fragment<T>(route) call adds a destination whose class is T; the fragment
            // navigator creates that fragment when its route is navigated to.
            fragment<ProfileSettingsFragment>(profileSettingScreenNavigation.destination.route)
            fragment<AppSettingsProfileNameFragment>(appSettingsProfileNameScreenNavigation.destination.route)
            fragment<AppSettingsProfilePasswordFragment>(appSettingsProfilePasswordScreenNavigation.destination.route)
            // The email edit fragment sits under the email-edit login gate navigation's route, so
            // navigating to that gate's route shows AppSettingsEmailEditFragment; no separate gate
            // destination is declared.
            fragment<AppSettingsEmailEditFragment>(editLoginGateScreenNavigation.destination.route)
            fragment<NotificationSettingsFragment>(notificationSettingsScreenNavigation.destination.route)
            fragment<UserSettingsFragment>(userSettingsScreenNavigation.destination.route)
            fragment<HelpFeedbackFragment>(helpFeedbackScreenNavigation.destination.route)
            // A new settings screen needs both its navigation object in the constructor and its
            // own fragment line in this block before its route exists in the graph.
            fragment<NotificationLocationServicesFragment>(notificationLocationServicesScreenNavigation.destination.route)
        }
}
