package com.galvedex.android.invitation.impl.data

import com.apollographql.apollo.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewEntryPoint

/**
 * Maps a string to an [InviteViewEntryPoint], absent if it is not a known entry point
 */
private fun String.toInviteViewEntryPoint(): Optional<InviteViewEntryPoint> {
    // Matching is exact and case-sensitive. Any other string maps to absent, so the field is
    // omitted rather than failing.
    val entryPoint =
        when (this) {
            "saved-search" -> InviteViewEntryPoint.SAVED_SEARCH
            else -> null
        }

    return Optional.presentIfNotNull(entryPoint)
}
