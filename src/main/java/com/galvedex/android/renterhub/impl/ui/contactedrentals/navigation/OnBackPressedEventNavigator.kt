/*
 * Turns a contacted-rentals view event into a back press on whichever activity is in the
 * foreground. It is registered as an app-scope RenterHubEventNavigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.BackPressed::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
@StabilityInferred(parameters = 0)
internal class OnBackPressedEventNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
) : RenterHubEventNavigator {
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        activityProvider.useForegroundActivity {
            // A safe cast: if the foreground activity is null or not a FragmentActivity, nothing
            // is dispatched and the event has no effect.
            val activity = it as? FragmentActivity
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
