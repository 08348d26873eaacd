/*
 * Sends nullable call-to-action targets to their default screens: a URL opens in a web view and a
 * phone number opens the dialer. Each launch happens only if the target is non-null, and is
 * otherwise skipped silently.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject

open class CtaProviderDefaultNavigationUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher
) {

    /**
     * Performs a default navigation to [url] using activities provided by the [activityProvider].
     */
    fun performDefaultUrlNavigation(url: String?) {
        if (url == null) {
            return
        }
        // The launcher gets whichever activity useForegroundActivity hands to the block rather
        // than holding one, so no Activity reference is kept in this class.
        activityProvider.useForegroundActivity {
            webViewActivityLauncher.launch(it, url)
        }
    }

    /**
     * Performs a default navigation to [phoneNumber] using activities provided by the [activityProvider].
     */
    fun performDefaultDialerNavigation(phoneNumber: String?) {
        if (phoneNumber == null) {
            return
        }
        activityProvider.useForegroundActivity {
            ContactUtil.launchDialerActivity(it, phoneNumber)
        }
    }
}
