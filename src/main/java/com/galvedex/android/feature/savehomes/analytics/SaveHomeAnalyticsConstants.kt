package com.galvedex.android.feature.savehomes.analytics

import com.galvedex.android.analytics.CustomVariable

/**
 * Analytics values shared by the saved homes screens.
 */
class SaveHomeAnalyticsConstants {
    companion object {
        /**
         * The custom variables that tie an event to a home: the zpid, or nothing when it is
         * unknown.
         */
        fun getZpidCustomVariableMap(zpid: Int?): Map<CustomVariable, String> =
            zpid?.let { mapOf(CustomVariable.ZPID to it.toString()) } ?: emptyMap()
    }
}
