/*
 * Turns renters insurance navigation events into screen launches from whichever activity is
 * currently in the foreground. handleEvent sends each event type to its own private method. Each
 * method reaches the activity through ActivityProvider.useForegroundActivity rather than holding
 * an activity reference of its own.
 */
package com.galvedex.android.renters.insurance.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.renters.insurance.impl.event.RenterInsuranceNavigationEvent
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.your.rental.YourRentalLauncher
import javax.inject.Inject

/**
 * Use case for handling all the navigation for Renter's insurance.
 *
 * @property activityProvider Used to get the current foreground activity.
 * @property webViewActivityLauncher Used for launching the WebView from this module.
 * @property yourRentalLauncher Used for launching back to your rental.
 */
public class RentersInsuranceNavigationUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val yourRentalLauncher: YourRentalLauncher,
) {

    /**
     * Handles the navigation for the navigation events provided by the sealed class.
     *
     * @param event Events for all the navigation for the renter's insurance.
     */
    public fun handleEvent(event: RenterInsuranceNavigationEvent) {
        // Each event maps to exactly one launch: the webview event carries its URL, while the
        // your-rental event needs no data.
        when (event) {
            is RenterInsuranceNavigationEvent.LaunchWebView -> {
                launchWebView(event)
            }

            is RenterInsuranceNavigationEvent.LaunchYourRental -> {
                launchYourRental()
            }
        }
    }

    private fun launchWebView(event: RenterInsuranceNavigationEvent.LaunchWebView) {
        activityProvider.useForegroundActivity { activity ->
            webViewActivityLauncher.launch(
                activity = activity,
                url = event.url
            )
        }
    }

    private fun launchYourRental() {
        activityProvider.useForegroundActivity { activity ->
            activity?.let {
                yourRentalLauncher.launchYourRental(activity.toFragmentActivity(), false)
                // Finishing the current activity after starting Your Rental removes it from the
                // back stack, so pressing back does not return to it.
                activity.finish()
            }
        }
    }
}
