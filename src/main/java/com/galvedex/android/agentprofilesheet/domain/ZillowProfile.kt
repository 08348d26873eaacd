/*
 * The agent's review profile the sheet links to: its page, reviews and average rating, and
 * whether the agent is a top agent.
 */
package com.galvedex.android.agentprofilesheet.domain

data class ZillowProfile(
    val url: String? = null,
    val profileUrlRelative: String? = null,
    val reviewsUrl: String? = null,
    val reviewsText: String? = null,
    val reviewsAverage: Float? = null,
    val encodedZuid: String? = null,
    val screenName: String? = null,
    val isTopAgent: Boolean = false,
)
