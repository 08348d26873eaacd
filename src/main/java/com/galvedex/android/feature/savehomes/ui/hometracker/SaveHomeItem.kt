/*
 * Pairs a tracked home with its property tags as the data for one saved-home row.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome

data class SaveHomeItem (
    val trackedHome: TrackedHome,
    val tags: PropertyTagList
)
