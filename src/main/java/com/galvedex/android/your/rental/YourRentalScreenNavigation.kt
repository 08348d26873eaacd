/*
 * Declares a factory for a navigation command that opens the rental screen; style defaults to
 * JetpackNavigationStyle.Standard.
 */
package com.galvedex.android.your.rental

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface YourRentalScreenNavigation {
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard,
        isFromAccountMenu: Boolean,
    ) : NavigationCommand
}
