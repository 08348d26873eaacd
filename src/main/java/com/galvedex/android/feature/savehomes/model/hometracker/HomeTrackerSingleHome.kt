package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.UserInfo

/**
 * One tracked home as the home tracker page shows it, with the co-shopper who shares it, if any.
 */
data class HomeTrackerSingleHome(
    val trackedHome: TrackedHome,
    val coshopper: UserInfo? = null
)
