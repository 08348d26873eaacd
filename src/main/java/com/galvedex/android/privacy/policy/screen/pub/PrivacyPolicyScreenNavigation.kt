/*
 * Declares how callers get navigation commands for the privacy policy and cookie screens; each
 * command is built for a navigation style, which is standard unless stated.
 */
package com.galvedex.android.privacy.policy.screen.pub

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the privacy portal or the cookie page.
 */
interface PrivacyPolicyScreenNavigation {

    fun getPrivacyPolicyScreenNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand

    fun getPrivacyCookiesScreenNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand
}
