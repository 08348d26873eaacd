package com.galvedex.android.illuminate.analytics

/**
 * The semantic event tied to the analytics sub type; [value] is the string the clickstream block carries.
 */
interface SemanticEvent {
    val value: String
}
