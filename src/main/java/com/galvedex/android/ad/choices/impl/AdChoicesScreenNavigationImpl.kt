/*
 * Supplies the app-scoped AdChoicesScreenNavigation binding, whose command launches
 * WebViewActivity on a fixed page.
 */
package com.galvedex.android.ad.choices.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.account.screen.account.ui.R
import com.galvedex.android.ad.choices.AdChoicesScreenNavigation
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

/**
 * Opens the ad choices page of the privacy portal in WebViewActivity, titled like its menu item.
 */
@ContributesBinding(AppScope::class)
class AdChoicesScreenNavigationImpl @Inject constructor() : AdChoicesScreenNavigation {
    /**
     * Nothing is launched when the command is built. The launch runs only once the command is
     * executed with a context, and the title string is read from that context's resources at that
     * time. Both boolean arguments go to WebViewActivity.launch as given.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand =
        ActivityNavigation({ context ->
            WebViewActivity.launch(
                context,
                AD_CHOICES_URL,
                context.getString(R.string.account_ui_item_ad_choices_headline),
                true,
                true
            )
        })

    companion object {
        private const val AD_CHOICES_URL = "https://privacy.vendor.example/ad-choices"
    }
}
