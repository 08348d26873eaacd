package com.galvedex.android.urbanairship

import com.urbanairship.UAirship
import javax.inject.Inject

/**
 * Adds and removes the segmentation tags of this device's Urban Airship channel. Before Airship
 * has taken off, changes are dropped.
 */
class UrbanAirshipTagManager @Inject constructor() {
    fun tag(tag: UrbanAirshipTags) {
        if (UAirship.isFlying()) {
            UAirship.shared().channel.editTags().addTag(tag.string).apply()
        }
    }

    fun untag(tag: UrbanAirshipTags) {
        if (UAirship.isFlying()) {
            UAirship.shared().channel.editTags().removeTag(tag.string).apply()
        }
    }
}
