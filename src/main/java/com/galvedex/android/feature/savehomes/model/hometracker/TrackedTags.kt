package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.PropertyTagList

/**
 * A user's tags on a tracked home and when they were last changed (epoch milliseconds), which the
 * conversation timeline uses as the tag entry's time.
 */
data class TrackedTags(
    val modifiedDate: Long,
    val tags: PropertyTagList
)
