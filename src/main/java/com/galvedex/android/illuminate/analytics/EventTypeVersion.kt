package com.galvedex.android.illuminate.analytics

/**
 * Which instance of the event was displayed; [value] is the string the clickstream block carries.
 */
interface EventTypeVersion {
    val value: String
}
