/*
 * Builds navigation commands that open the privacy portal and the cookie page in WebViewActivity,
 * each titled from a string resource. Anvil binds this class as the app-scoped
 * PrivacyPolicyScreenNavigation. Each getter records the privacy-policy click in analytics when
 * the command is built, not when it runs.
 */
package com.galvedex.android.privacy.policy.screen.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.app.settings.R as FeatureAppSettingsR
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PrivacyPolicyScreenNavigationImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) : PrivacyPolicyScreenNavigation {

    private val destination: String = "privacy-policy-screen"

    private val cookiesDestination: String = "privacy-cookies-screen"

    override fun getPrivacyPolicyScreenNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        analytics.trackClickedUserSettingsPrivacyPolicy()
        // Launching is deferred into a lambda that gets the Context at navigation time, which is
        // also when the title string is resolved.
        return ActivityNavigation({ context ->
            WebViewActivity.launch(
                context,
                "https://privacy.vendor.example",
                context.getString(R.string.master_privacy_portal),
                true,
                true
            )
        })
    }

    override fun getPrivacyCookiesScreenNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        analytics.trackClickedUserSettingsPrivacyPolicy()
        // Same flow as the portal command, but with the cookie page and cookie title, after
        // recording the same analytics event.
        return ActivityNavigation({ context ->
            WebViewActivity.launch(
                context,
                "https://privacy.vendor.example/cookie",
                context.getString(FeatureAppSettingsR.string.privacy_cookie_title_case),
                true,
                true
            )
        })
    }
}
