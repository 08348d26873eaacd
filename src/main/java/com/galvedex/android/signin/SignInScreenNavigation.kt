/*
 * Supplies the navigation command that opens the sign-in screen.
 */
package com.galvedex.android.signin

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the sign-in screen.
 */
interface SignInScreenNavigation {
    /**
     * Callers that pass no style get JetpackNavigationStyle.Standard.
     */
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
}
