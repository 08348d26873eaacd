/*
 * Builds the command that opens the profile settings screen, logging and recording an analytics
 * event each time a command is requested. The destination is fixed, the caller picks the style,
 * and the injected transition animation is always applied.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * ProfileSettingScreenNavigationImpl is a factory for tracking user analytics and obtaining the
 * destination and command for launching the ProfileSettingFragment.
 */
@ContributesBinding(AppScope::class)
class ProfileSettingScreenNavigationImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val slideAnimation: TransitionAnimation,
) : ProfileSettingScreenNavigation {
    /**
     * One Destination instance is created per object and reused for both the property and every
     * command it returns.
     */
    override val destination: Destination = Destination("profile-setting-screen")

    /**
     * The log and analytics calls run on every invocation, so requesting a command without
     * navigating still records an "Account"/"Profile" event.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        ZLog.debug("Open Profile Setting Fragment")
        analytics.trackEvent("Account", "Profile", null)

        return JetpackNavigation(
            destination = destination,
            navigationStyle = style,
            applyTransitionAnim = slideAnimation
        )
    }
}
