package com.galvedex.android.imx.repo

import android.net.Uri
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * The web address of an agent's public profile page, built on the app's web host from the agent's
 * profile screen name.
 */
class AgentUrlRepository @Inject constructor(private val webHost: WebHost) {

    /** The profile page of [screenName], or null when the agent has no screen name. */
    operator fun get(screenName: String?): String? {
        if (screenName.isNullOrBlank()) return null
        return Uri.parse(webHost.getUri())
            .buildUpon()
            .appendPath("profile")
            .appendPath(screenName)
            .build()
            .toString()
    }
}
