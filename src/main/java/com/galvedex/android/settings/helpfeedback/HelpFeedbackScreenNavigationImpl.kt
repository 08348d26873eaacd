/*
 * Builds navigation commands for the help and feedback settings screen and for the actions offered
 * on it. Every method except openFAQ records an analytics event when it is called. It then returns
 * a command. The screen itself is reached through a JetpackNavigation to a fixed destination with
 * a slide transition. The other commands are ActivityNavigation lambdas that take an activity and
 * open a web page, the message center, the licenses screen, the app market or a share sheet.
 */
package com.galvedex.android.settings.helpfeedback

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveInterface
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.settings.helpfeedback.impl.R
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.AppMarketUtil
import com.galvedex.android.webservices.core.ZillowUrlUtil
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class HelpFeedbackScreenNavigationImpl @Inject constructor(private val analytics: ZillowAnalyticsInterface, private val slideAnimation: TransitionAnimation, private val activityNavigatorUtil: ActivityNavigatorUtil, private val apptentiveInterface: ApptentiveInterface, private val appMarketUtil: AppMarketUtil) : HelpFeedbackScreenNavigation {
    override val destination = Destination("help-feedback-screen")

    /**
     * The event is tracked when the command is built, not when navigation happens, so a command
     * that is built but never run still counts.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        analytics.trackEvent("Account","HelpFeedback", null)
        return JetpackNavigation(destination, navigationStyle = style, applyTransitionAnim = slideAnimation)
    }

    override fun openFAQ(): NavigationCommand {
        return ActivityNavigation({ activity -> WebViewActivity.launch(activity, "https://help-center.example/help")})
    }

    override fun openCustomerSupport(): NavigationCommand {
        analytics.trackClickedUserSettingsCustomerSupport()
        return ActivityNavigation({
            apptentiveInterface.showMessageCenter()
        })
    }

    override fun openThirdPartyLicenses(): NavigationCommand {
        analytics.trackClickedUserSettingsThirdPartyLicenses()
        return ActivityNavigation({
            // The activity passed in must be a FragmentActivity, or the cast throws
            // ClassCastException.
            activityNavigatorUtil.openRealEstateLicenses(it as FragmentActivity)
        })
    }

    override fun openMobileChoices(): NavigationCommand {
        analytics.trackClickedUserSettingsMobileChoices()
        return ActivityNavigation({
            WebViewActivity.launch(it, ZillowUrlUtil.getZillowMobileChoices())
        })
    }

    override fun openRateApp(): NavigationCommand {
        analytics.trackClickedUserSettingsRateThisApp()
        // The intent is created once when the command is built, and the same instance is started
        // each time the lambda runs.
        val openAppMarketIntent = Intent(Intent.ACTION_VIEW, appMarketUtil.appMarketUrl)
        return ActivityNavigation({
            it.startActivity(openAppMarketIntent)
        })
    }

    override fun openShareApp(): NavigationCommand {
        analytics.trackClickedUserSettingsShareApp()
        // The market URL is read when the command is built, so later changes to it are not picked
        // up by this command.
        val httpUrl = appMarketUtil.appMarketHttpUrl
        val shareAppIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        return ActivityNavigation({
            // This replaces the text extra on the shared intent on each run. It puts the localized
            // share message directly before the URL, with no separator added.
            shareAppIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${it.getString(R.string.share_message)}$httpUrl"
            )
            it.startActivity(shareAppIntent)
        })
    }
}
