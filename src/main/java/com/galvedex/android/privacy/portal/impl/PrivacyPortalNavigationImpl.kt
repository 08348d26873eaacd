/*
 * Supplies the app-scope PrivacyPortalNavigation, whose command waits until an activity runs it
 * and then opens the privacy portal through ActivityNavigatorUtil.
 */
package com.galvedex.android.privacy.portal.impl

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.privacy.portal.PrivacyPortalNavigation
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import javax.inject.Inject

/**
 * Anvil binds this class as PrivacyPortalNavigation in AppScope, so injecting the interface yields
 * this implementation.
 */
@ContributesBinding(AppScope::class)
class PrivacyPortalNavigationImpl @Inject constructor(
    private val activityNavigatorUtil: ActivityNavigatorUtil,
) : PrivacyPortalNavigation {

    override fun getPrivacyPortalNavigationCommand(): NavigationCommand {
        // Runs when the command is executed; the launching activity must be a FragmentActivity.
        val actionHandler: (Activity) -> Unit = { activity ->
            activityNavigatorUtil.openPrivacyPortal(activity as FragmentActivity)
        }
        // Nothing opens here; the handler is only stored in the command, and each call builds a
        // new command.
        return ActivityNavigation(actionHandler)
    }
}
