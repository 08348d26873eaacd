package com.galvedex.android.touring.models

/**
 * The level of the user's relationship with their agent, as the contact form render data names it.
 */
enum class MyAgentRelationshipLevel {
    ONE,
    TWO;

    companion object {
        /** The level whose name matches [value], ignoring case; null for a missing or unknown value. */
        fun from(value: String?): MyAgentRelationshipLevel? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
