package com.galvedex.android.feature.notifications.urbanairship

import com.urbanairship.UAirship
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.ZLog

object UrbanAirshipUtil {
    /**
     * Adds or removes the provided tag.
     *
     * @param tag the tag
     * @param add true to add the tag, false to remove it
     */
    fun setTag(tag: UrbanAirshipTags, add: Boolean) {
        // When the airship is not flying, the change is only logged and dropped; it is not queued
        // or retried later.
        if (!UAirship.isFlying()) {
            ZLog.error("Urban Airship is not running when we are trying to update tags")
            return
        }
        val airship = UAirship.shared()
        val tagEditor = airship.channel.editTags()
        if (add) {
            tagEditor.addTag(tag.getString())
            ZLog.debug("Urban Airship added tag: " + tag.getString())
        } else {
            tagEditor.removeTag(tag.getString())
            ZLog.debug("Urban Airship removed tag: " + tag.getString())
        }
        // Edits stay pending in the editor until apply(), so without this call neither the add nor
        // the remove reaches the channel.
        tagEditor.apply()
    }
}
