/*
 * Declares suspend calls for creating, listing, loading, accepting and declining invites, each
 * returning a Kotlin Result; token lookups also take a dark-mode flag, getInviteForToken adds an
 * entry point, and decline yields the same response type as accept.
 */
package com.galvedex.android.invitation

import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteAcceptanceResponse

interface InviteService {
    suspend fun createInvitation(): Result<Invite>

    suspend fun getExistingInvites(): Result<List<Invite>>

    suspend fun getInviteAcceptanceForToken(
        token: String,
        isDarkMode: Boolean,
    ): Result<InviteAcceptanceData>

    suspend fun getInviteForToken(
        token: String,
        isDarkMode: Boolean,
        entryPoint: String,
    ): Result<Invite>

    suspend fun acceptInvite(token: String): Result<InviteAcceptanceResponse>

    suspend fun declineInvite(token: String): Result<InviteAcceptanceResponse>
}
