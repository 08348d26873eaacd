/*
 * Declares the contract for building a navigation command to the renter profile screen, with a
 * default style and account-menu flag.
 */
package com.galvedex.android.renter.profile

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface RenterProfileScreenNavigation {
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard,
        isFromAccountMenu: Boolean = false
    ): NavigationCommand
}
