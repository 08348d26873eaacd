package com.galvedex.android.privacy.portal

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the privacy portal, where the user manages their privacy choices.
 */
interface PrivacyPortalNavigation {
    fun getPrivacyPortalNavigationCommand(): NavigationCommand
}
