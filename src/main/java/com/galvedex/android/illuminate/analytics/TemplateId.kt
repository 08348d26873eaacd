package com.galvedex.android.illuminate.analytics

/**
 * The clickstream template of the event; [value] is the string the clickstream block carries.
 */
interface TemplateId {
    val value: String
}
