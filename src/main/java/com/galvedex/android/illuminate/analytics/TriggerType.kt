package com.galvedex.android.illuminate.analytics

/**
 * The kind of trigger: impression, interaction, view; [value] is the string the clickstream block carries.
 */
interface TriggerType {
    val value: String
}
