package com.galvedex.android.illuminate.analytics

/**
 * The object that was interacted with; [value] is the string the clickstream block carries.
 */
interface TriggerObject {
    val value: String
}
