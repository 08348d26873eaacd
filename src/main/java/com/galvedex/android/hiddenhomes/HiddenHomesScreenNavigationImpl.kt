/*
 * Builds a NavigationCommand that opens the hidden homes screen through ActivityNavigatorUtil and
 * then applies a slide transition, picking the platform API by SDK level; Anvil binds it as the
 * app-scoped HiddenHomesScreenNavigation.
 */
package com.galvedex.android.hiddenhomes

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HiddenHomesScreenNavigationImpl @Inject constructor(
    private val activityUtil: ActivityNavigatorUtil?
) : HiddenHomesScreenNavigation {

    private val destination = "hidden-homes-screen"

    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        // The lambda casts the activity it receives to FragmentActivity, so callers must supply
        // one; a null activityUtil skips the open step, but the transition still runs.
        return ActivityNavigation({ activity ->
            activityUtil?.openHiddenHomes(activity as FragmentActivity)
            // Apply Transition for Enter
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 and above use the per-activity override with OVERRIDE_TRANSITION_OPEN;
                // older levels fall back to overridePendingTransition with the same two
                // animations.
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            } else {
                activity.overridePendingTransition(
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            }
        })
    }
}
