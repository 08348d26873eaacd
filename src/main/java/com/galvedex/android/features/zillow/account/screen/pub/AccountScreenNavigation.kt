/*
 * Declares how callers obtain a NavigationCommand, styled Standard unless another
 * ActivityNavigationStyle is passed, together with the Destination it targets.
 */
package com.galvedex.android.features.zillow.account.screen.pub

import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface AccountScreenNavigation {

    fun getZillowAccountActivityNavigationCommand(
        style: ActivityNavigationStyle = ActivityNavigationStyle.Standard
    ): NavigationCommand

    val destination: Destination
}
