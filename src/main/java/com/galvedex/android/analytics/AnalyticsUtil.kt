package com.galvedex.android.analytics

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.galvedex.android.util.ListStringBuilder

/**
 * Reads where an opening of the app came from.
 */
object AnalyticsUtil {
    private const val PARAM_SEPARATOR = "&"

    /**
     * The campaign parameters of the intent's link, as "utm_source=a&utm_medium=b" in the order of
     * [ReferrerParam]; null when the intent carries no hierarchical link.
     */
    @JvmStatic
    fun getReferrerFromIntent(intent: Intent?): ListStringBuilder? {
        val uri = intent?.data ?: return null
        if (!uri.isHierarchical) {
            return null
        }
        val referrer = ListStringBuilder(PARAM_SEPARATOR)
        for (param in ReferrerParam.entries) {
            uri.getQueryParameter(param.getName())?.let {
                referrer.appendWithSeparator(param.getName() + "=" + it)
            }
        }
        return referrer
    }

    /**
     * The app or page that sent the intent, read from its referrer extras as the platform reads
     * an activity's referrer.
     */
    @JvmStatic
    fun getReferrerCompatible(intent: Intent?): Uri? {
        if (intent == null) {
            return null
        }
        val referrer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_REFERRER)
        }
        if (referrer != null) {
            return referrer
        }
        return intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)?.let { Uri.parse(it) }
    }
}
