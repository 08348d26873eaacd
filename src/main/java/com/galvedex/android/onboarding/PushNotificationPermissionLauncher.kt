package com.galvedex.android.onboarding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.appshell.MainTabItem

/**
 * Shows the push-notification permission screen that follows onboarding.
 */
interface PushNotificationPermissionLauncher {

    fun show(fragmentManager: FragmentManager)

    /**
     * The activity hosting the screen; it closes the dialog and moves to [selectedMainTab].
     */
    interface DismissListener {
        fun dismissDialog(
            dialogFragment: DialogFragment,
            selectedMainTab: MainTabItem.Type?,
            wasPermissionGranted: Boolean,
        )
    }
}
