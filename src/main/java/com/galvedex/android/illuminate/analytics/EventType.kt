package com.galvedex.android.illuminate.analytics

/**
 * The page that showed the element; [value] is the string the clickstream block carries.
 */
interface EventType {
    val value: String
}
