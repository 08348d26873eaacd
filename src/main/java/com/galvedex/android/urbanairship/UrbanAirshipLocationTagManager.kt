package com.galvedex.android.urbanairship

import com.urbanairship.UAirship
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tags this device's Urban Airship channel with the city and state of the latest search, so that
 * location segments follow the user's searches. The tags of the previous search are removed when
 * the location changes; an unchanged location or one before Airship has taken off edits nothing.
 */
@Singleton
class UrbanAirshipLocationTagManager @Inject constructor() {
    private var currentTags: Set<String> = emptySet()

    @Synchronized
    fun updateSearchLocationTags(city: String?, state: String?) {
        if (!UAirship.isFlying()) {
            return
        }
        val newTags = listOfNotNull(
            locationTag(SEARCH_CITY_PREFIX, city),
            locationTag(SEARCH_STATE_PREFIX, state)
        ).toSet()
        if (newTags == currentTags) {
            return
        }
        val editor = UAirship.shared().channel.editTags()
        (currentTags - newTags).forEach { editor.removeTag(it) }
        (newTags - currentTags).forEach { editor.addTag(it) }
        editor.apply()
        currentTags = newTags
    }

    private fun locationTag(prefix: String, value: String?): String? {
        val name = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return prefix + name.lowercase(Locale.US).replace(' ', '_')
    }

    companion object {
        private const val SEARCH_CITY_PREFIX = "search_city_"
        private const val SEARCH_STATE_PREFIX = "search_state_"
    }
}
