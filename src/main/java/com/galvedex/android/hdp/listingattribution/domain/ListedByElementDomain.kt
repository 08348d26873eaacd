package com.galvedex.android.hdp.listingattribution.domain

/**
 * One element of a "listed by" line: a name or a phone number (or an element of another kind),
 * its text and the action a tap on it starts, if any.
 */
data class ListedByElementDomain(
    val action: ListedByElementActionDomain?,
    val type: Type,
    val text: String,
) {
    enum class Type {
        NAME,
        PHONE,
        UNKNOWN,
    }
}
