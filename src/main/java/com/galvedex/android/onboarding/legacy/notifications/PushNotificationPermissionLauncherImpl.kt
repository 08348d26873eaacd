/*
 * Opens the push notification permission dialog for callers that depend only on the launcher
 * interface. show builds the fragment with fixed arguments and shows it in the given
 * FragmentManager under a constant tag.
 */
package com.galvedex.android.onboarding.legacy.notifications

import androidx.fragment.app.FragmentManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.onboarding.PushNotificationPermissionLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PushNotificationPermissionLauncherImpl @Inject constructor() : PushNotificationPermissionLauncher {

    // Only the end of onboarding shows this screen, which then lands on the map tab.
    override fun show(fragmentManager: FragmentManager) {
        PushNotificationPermissionFragment.createInstance(
            isSavedSearch = false,
            focussedTab = MainTabItem.Type.MAIN_MAP,
            isLaunchedFromOnboarding = true,
        ).show(fragmentManager, TAG)
    }

    private companion object {
        /**
         * Because the tag is fixed, FragmentManager.findFragmentByTag can find the dialog once it
         * has been added.
         */
        const val TAG = "PushNotificationPermissionFragment"
    }
}
