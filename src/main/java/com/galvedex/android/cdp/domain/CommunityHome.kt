package com.galvedex.android.cdp.domain

import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import java.util.Date

/**
 * One home of a community: an available home (with its move-in readiness, move-in date and year
 * built) or a buildable plan (name, floor-plan image and home facts only).
 */
data class CommunityHome(
    val name: String? = null,
    val moveInReady: Boolean? = null,
    val moveInCompletionDate: Date? = null,
    val yearBuilt: Int? = null,
    val mediumImageLink: String? = null,
    val homeDomain: HomeDomain,
)
