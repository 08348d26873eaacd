/*
 * Holds a home's optional save date and tracked tags, both defaulting to null.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

data class TrackedInfo(
    val saveDate: Long? = null,
    val tags: TrackedTags? = null
)
