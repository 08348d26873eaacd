/*
 * Binds SplitOverrideNavigation in the app scope with a command that starts SplitOverrideActivity
 * from whatever activity runs it, with no intent extras or flags.
 */
package com.galvedex.android.debug.exerimentation.override

import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.experiments.SplitOverrideActivity
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SplitOverrideNavigationImpl @Inject constructor() : SplitOverrideNavigation {
    /**
     * Each call builds a new command, and the intent is created only when the command runs with an
     * activity.
     */
    override fun createNavigationCommand(): NavigationCommand =
        ActivityNavigation({ activity ->
            activity.startActivity(Intent(activity, SplitOverrideActivity::class.java))
        })
}
