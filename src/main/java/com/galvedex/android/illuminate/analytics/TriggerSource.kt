package com.galvedex.android.illuminate.analytics

/**
 * The key the event is registered under; [value] is the string the clickstream block carries.
 */
interface TriggerSource {
    val value: String
}
