package com.galvedex.android.illuminate.analytics

/**
 * Where the event happened (the detail section of the page); [value] is the string the clickstream block carries.
 */
interface TriggerLocation {
    val value: String
}
