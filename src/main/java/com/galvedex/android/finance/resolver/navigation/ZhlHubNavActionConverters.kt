package com.galvedex.android.finance.resolver.navigation

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * A hub action as the home-loans tab opens it: a URL action becomes the ZHL URL action (same tag,
 * analytics, ABAD flag and URL experience), which the tab's handlers route; other actions are kept.
 */
fun ZgIlluminateHubNavAction.toZhlHubNavAction(): ZgIlluminateHubNavAction = when (this) {
    is ZgIlluminateHubNavAction.Url -> ZgIlluminateHubNavAction.ZHLUrlNavAction(
        analyticsTag = analyticsTag.orEmpty(),
        analytics = analytics,
        showAbad = showAbad,
        urlNavExperience = urlExperience,
    )
    else -> this
}
