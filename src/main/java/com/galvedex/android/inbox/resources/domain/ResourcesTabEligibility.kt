package com.galvedex.android.inbox.resources.domain

/**
 * Whether and how the inbox's Resources sub-tab shows: its title, its gleam count and the inbox
 * deep links it takes. The repository's fallback (an empty title, no deep links) stands for a user
 * it could not find eligible.
 */
data class ResourcesTabEligibility(
    val tabTitle: String,
    val gleamCount: Int,
    val canHandleDeepLink: (deepLink: String) -> Boolean,
)
