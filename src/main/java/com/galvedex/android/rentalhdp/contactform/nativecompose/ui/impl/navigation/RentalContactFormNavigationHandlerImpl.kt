/*
 * Turns each RentalContactFormNavigationEvent into one concrete navigation action: sign-in flows,
 * web views, custom tabs, the main map, home details, the rentals inbox or the phone dialer. Most
 * branches go through navigateOnValidActivity, which looks up the foreground activity at call time
 * and acts only if it is a FragmentActivity. The inbox and dialer branches call their launchers
 * directly. The two login branches pass callbacks that, after sign-in, may open renterProfileUrl
 * in a web view, built from the web host URI, event fields and the installation id.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.renterProfileUrl
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

import javax.inject.Inject

/**
 * Anvil binds this class as the RentalContactFormNavigationHandler in AppScope, so injection sites
 * asking for the interface receive this implementation.
 */
@ContributesBinding(scope = AppScope::class)
class RentalContactFormNavigationHandlerImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
    private val webHost: WebHost,
    private val appShellLauncher: AppShellLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val rentalMessagesLauncher: RentalMessagesActivityLaunchable,
    private val installationIdProvider: InstallationIdProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val dialerUseCase: PhoneDialerNavigationUseCase,
): RentalContactFormNavigationHandler {

    /**
     * Empty does nothing, and no branch reports whether navigation happened, since a missing or
     * non-FragmentActivity foreground activity drops the action silently.
     */
    override fun navigate(event: RentalContactFormNavigationEvent) {
        when (event) {
            is RentalContactFormNavigationEvent.NavigateToLogin -> {
                navigateOnValidActivity { activity ->
                    loginManagerInterface.launchSignInWithEmail(
                        activity,
                        RegistrationReason.RENTER_PROFILE,
                        event.email,
                        true,
                        {
                            // After a successful sign-in the renter profile opens only if the
                            // event asks for it; otherwise the callback ends without navigating.
                            if (event.showRenterProfile) {
                                // The foreground activity is looked up again here instead of
                                // reusing the one captured before sign-in, so the web view opens
                                // on whatever FragmentActivity is in front when the callback runs;
                                // the installation id is also read at that moment.
                                navigateOnValidActivity { profileActivity ->
                                    webViewActivityLauncher.launch(activity = profileActivity, url = renterProfileUrl(webHost.getUri(),
                                        event.zpid, event.pageType, event.rentalsQueueId, event.closeRenterProfileOnSubmit, installationIdProvider.getInstallationId(),)) }
                            }
                        },
                        {}
                    )
                }
            }

            is RentalContactFormNavigationEvent.NavigateToFreepassLogin -> {
                // On cancel this falls back to an email-token login only when rToken is present.
                // With a null rToken the cancel is dropped silently.
                navigateOnValidActivity { activity ->
                    loginManagerInterface.launchCreatePasswordForFreepassUser(
                        email = event.email,
                        activity = activity,
                        token = event.token,
                        reason = RegistrationReason.RENTER_PROFILE,
                        runAfterLogin = {
                            if (event.showRenterProfile) {
                                // Same renter-profile launch as the email login path, with the
                                // foreground activity looked up again when the callback runs,
                                // whereas the cancel callback below reuses the activity captured
                                // before the password screen.
                                navigateOnValidActivity { profileActivity ->
                                    webViewActivityLauncher.launch(activity = profileActivity, url = renterProfileUrl(webHost.getUri(),
                                        event.zpid, event.pageType, event.rentalsQueueId, event.closeRenterProfileOnSubmit, installationIdProvider.getInstallationId(),),) }
                                }
                            },
                        runAfterLoginCancel = {
                            event.rToken?.let { token ->
                                loginManagerInterface.loginWithEmailToken(
                                    token = token,
                                    activity = activity,
                                )
                            }
                        },
                        isFirstFreepassPswd = true,
                    )
                }
            }

            is RentalContactFormNavigationEvent.NavigateToWebView -> {
                navigateOnValidActivity { activity ->
                    webViewActivityLauncher.launch(
                        activity = activity,
                        url = event.url
                    )
                }
            }

            is RentalContactFormNavigationEvent.NavigateToSrp -> {
                navigateOnValidActivity { activity ->
                    appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
                }
            }
            is RentalContactFormNavigationEvent.NavigateToHdp -> {
                navigateOnValidActivity { activity ->
                    homeDetailsLauncher.launchFromId(
                        activity = activity,
                        itemId = event.id
                    )
                }
            }

            is RentalContactFormNavigationEvent.NavigateToCustomTab -> {
                navigateOnValidActivity { activity ->
                    CustomTabsIntent.Builder().build().apply {
                        // Assignment replaces any flags already on the intent with
                        // FLAG_ACTIVITY_NO_HISTORY, so the tab's activity is not kept in the back
                        // stack once the user leaves it.
                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        // Uri.parse does not validate the string, so a malformed url still reaches
                        // launchUrl.
                        launchUrl(activity, Uri.parse(event.url))
                    }
                }
            }

            is RentalContactFormNavigationEvent.NavigateToInbox -> {
                // Not gated on a FragmentActivity: the inbox launches even when no suitable
                // foreground activity exists, and the finish step then acts on whatever activity
                // is in the foreground, skipping a null one.
                rentalMessagesLauncher.launch()
                // Close the screen currently in the foreground once the inbox is opened
                activityProvider.useForegroundActivity { activity ->
                    activity?.finish()
                }
            }

            is RentalContactFormNavigationEvent.NavigateToDialer -> {
                // Also bypasses the FragmentActivity check; the phone number is handed to the
                // dialer use case as it is.
                dialerUseCase.launchDialer(event.phoneNumber)
            }

            is RentalContactFormNavigationEvent.Empty -> Unit
        }
    }

    // Runs the navigation only when the foreground activity is a FragmentActivity
    private fun navigateOnValidActivity(navigate: (FragmentActivity) -> Unit) {
        // A null foreground activity also fails the is-check, so in that case and in the
        // non-FragmentActivity case the lambda never runs and nothing is retried.
        activityProvider.useForegroundActivity { activity ->
            if (activity is FragmentActivity) {
                navigate(activity)
            }
        }
    }
}
