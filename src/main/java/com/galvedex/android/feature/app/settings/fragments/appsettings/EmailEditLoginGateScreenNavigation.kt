/*
 * Declares the navigation for the login gate in front of email editing: a destination, and a
 * command that opens sign-in and returns a result.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

public interface EmailEditLoginGateScreenNavigation {
    public val destination: Destination

    public fun getEmailEditLoginWithResultNavigationCommand(): NavigationCommand
}
