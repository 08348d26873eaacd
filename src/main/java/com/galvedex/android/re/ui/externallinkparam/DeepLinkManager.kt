/*
 * Binds DeepLinkManagerInterface in app scope to a handler that builds a home details back stack
 * from a URL string with HDPUriParser and sends it.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.app.Activity
import android.app.PendingIntent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import javax.inject.Inject

/**
 * Parses home details deep links and sends the intent that displays the related screen
 */

@ContributesBinding(scope = AppScope::class)
class DeepLinkManager @Inject constructor() : DeepLinkManagerInterface {

    override fun parseZillowHDPUri(activity: Activity, url: String) {
        try {
            // When build() returns null nothing is sent. A cancelled PendingIntent is logged and
            // reported but not rethrown, so the caller never sees that failure.
            HDPUriParser.parseZillowHDPUri(Uri.parse(url), activity).build()?.send()
        } catch (e: PendingIntent.CanceledException) {
            ZLog.error("HDPUri Parsing Intent should not be canceled $e")
            ZillowTelemetryUtil.logException(e)
        }
    }
}
