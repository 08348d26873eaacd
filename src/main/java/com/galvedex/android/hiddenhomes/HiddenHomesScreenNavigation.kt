/*
 * Declares one method that builds a NavigationCommand to the hidden homes screen, using Standard
 * style by default.
 */
package com.galvedex.android.hiddenhomes

import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface HiddenHomesScreenNavigation {
    /** @param style: Specify transition style. */
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
}
