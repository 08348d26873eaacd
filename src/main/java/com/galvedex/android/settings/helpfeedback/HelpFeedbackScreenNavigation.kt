/*
 * Describes how the help and feedback screen is reached and where each of its six entries leads,
 * as NavigationCommand values that a caller hands to a navigation manager rather than navigating
 * directly.
 */
package com.galvedex.android.settings.helpfeedback

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface HelpFeedbackScreenNavigation {
    val destination: Destination

    /**
     * Callers that pass no style get JetpackNavigationStyle.Standard.
     */
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand

    fun openFAQ(): NavigationCommand
    fun openCustomerSupport(): NavigationCommand
    fun openThirdPartyLicenses(): NavigationCommand
    fun openMobileChoices(): NavigationCommand
    fun openRateApp(): NavigationCommand
    fun openShareApp(): NavigationCommand
}
