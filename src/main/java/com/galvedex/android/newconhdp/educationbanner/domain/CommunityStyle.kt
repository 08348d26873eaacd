/*
 * Maps a free-text community label onto CommunityStyle by exact, case-insensitive comparison.
 */
package com.galvedex.android.newconhdp.educationbanner.domain

/**
 * Null and any unmatched label both give UNKNOWN, and spacing must match exactly, so "Condo Only "
 * with a trailing space is UNKNOWN.
 */
fun String?.toCommunityType(): CommunityStyle {
    if (this == null) {
        return CommunityStyle.UNKNOWN
    }

    if (this.equals("Condo Only", ignoreCase = true)) {
        return CommunityStyle.CONDO_ONLY
    } else if (this.equals("55Plus", ignoreCase = true)) {
        return CommunityStyle.FIFTY_FIVE_PLUS
    } else if (this.equals("Active Adult", ignoreCase = true)) {
        return CommunityStyle.FIFTY_FIVE_PLUS
    } else if (this.equals("multi family", ignoreCase = true)) {
        return CommunityStyle.MULTI_FAMILY
    }
    return CommunityStyle.UNKNOWN
}

/**
 * The kind of new-construction community, as far as the education banner tells them apart.
 */
enum class CommunityStyle {
    CONDO_ONLY,
    FIFTY_FIVE_PLUS,
    MULTI_FAMILY,
    UNKNOWN,
}
