/*
 * Supplies an app-scoped navigation command that opens the terms of service through
 * ActivityNavigatorUtil. The title and the real-estate flag depend on which app the build is for.
 */
package com.galvedex.android.termsofuse

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TermsOfUseScreenNavigationImpl @Inject constructor(
    private val activityUtil: ActivityNavigatorUtil?,
    private val buildInfo: BuildInfo
) : TermsOfUseScreenNavigation {

    private val destination: String = "terms-of-use-screen"

    override fun getNavigationCommand(
        style: JetpackNavigationStyle
    ): NavigationCommand {
        // Runs only when the command is executed with an Activity, which the cast requires to be a
        // FragmentActivity. The real-estate app gets the master terms title and true; other apps
        // get a null title and false.
        val actionHandler: (Activity) -> Unit = { navigatorActivity ->
            val title =
                if (buildInfo.app == App.REAL_ESTATE) navigatorActivity.getString(R.string.master_terms_of_use) else null
            val isRealEstateApp = (buildInfo.app == App.REAL_ESTATE)
            activityUtil?.openTermsOfService(
                navigatorActivity as FragmentActivity, title, isRealEstateApp
            )
        }
        // The command wraps only the handler, and style is not passed on; if activityUtil was
        // injected as null, executing it does nothing.
        return ActivityNavigation(actionHandler)
    }
}
