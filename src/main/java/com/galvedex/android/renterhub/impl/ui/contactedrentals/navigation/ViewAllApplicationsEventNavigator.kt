/*
 * Handles the SeeApplications event from the contacted rentals screen by opening the full list of
 * rental applications. handleEvent takes the foreground activity from ActivityProvider and asks
 * AuthUtil to validate strong auth, using LoginManagerInterface for the login path. Only the
 * completion callback builds the list intent from RentalApplicationsIntentProvider and starts it.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import javax.inject.Inject

/**
 * The event class is the key, so the RenterHubEventNavigator multibinding in AppScope picks this
 * navigator for SeeApplications events.
 */
@RenterHubEventKey(ContactedRentalsViewEvent.SeeApplications::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
class ViewAllApplicationsEventNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val authUtil: AuthUtil,
    private val rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
    private val loginManager: LoginManagerInterface,
    private val buildType: BuildInfo,
) : RenterHubEventNavigator {
    /**
     * The source sent with the intent depends on the build's app: REAL_ESTATE gives
     * "contacted_rentals" and any other app gives "renter_hub". The event argument itself is never
     * read.
     */
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        activityProvider.useForegroundActivity {
            // With no foreground activity the event is dropped, so there is no login prompt and no
            // navigation.
            if (it == null) {
                return@useForegroundActivity
            }
            // The foreground activity must be a FragmentActivity, or this cast throws. The
            // applications screen opens only from onLoginComplete, after strong auth passes.
            this@ViewAllApplicationsEventNavigator.authUtil.validateStrongAuthWithLoginAction(
                activity = it as FragmentActivity,
                loginManager = this@ViewAllApplicationsEventNavigator.loginManager,
                onLoginComplete = {
                    val intent = this@ViewAllApplicationsEventNavigator.rentalApplicationsIntentProvider
                        .getViewAllApplicationActivityIntent(
                            context = it,
                            source = if (this@ViewAllApplicationsEventNavigator.buildType.app == App.REAL_ESTATE) {
                                "contacted_rentals"
                            } else {
                                "renter_hub"
                            },
                        )
                    it.startActivity(intent)
                },
                loginRegistrationReason = RegistrationReason.CONTACTED_RENTALS,
            )
        }
    }
}
