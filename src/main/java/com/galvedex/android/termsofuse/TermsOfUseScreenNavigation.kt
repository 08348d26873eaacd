/*
 * Contract for getting a command that navigates to the terms-of-use screen.
 */
package com.galvedex.android.termsofuse

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface TermsOfUseScreenNavigation {

    /**
     * Callers may omit style; it then defaults to Standard.
     */
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand
}
