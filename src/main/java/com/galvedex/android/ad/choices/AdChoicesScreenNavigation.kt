package com.galvedex.android.ad.choices

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the page where the user manages interest-based ads.
 */
interface AdChoicesScreenNavigation {
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand
}
