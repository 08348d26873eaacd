/*
 * Declares the invitation data contract: three Flow properties expose acceptance data, invite flow
 * and invite status, the last wrapped in StreamState, while suspend functions refresh state or
 * fetch by token, dark-mode flag and entry point.
 */
package com.galvedex.android.invitation

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteAcceptanceResponse
import com.galvedex.android.invitation.model.InviteFlow
import kotlinx.coroutines.flow.Flow

interface InvitationRepository {
    val inviteAcceptanceDataStream: Flow<InviteAcceptanceData>
    val inviteFlowStream: Flow<InviteFlow>
    val inviteStatusStream: Flow<StreamState<InviteStatus>>

    suspend fun refreshInviteStatus()
    suspend fun fetchInviteAcceptance(token: String, isDarkMode: Boolean)
    suspend fun fetchInviteFlow(token: String, isDarkMode: Boolean, entryPoint: String)
    /**
     * Accept, decline and link calls return a Result, and decline carries only Unit.
     */
    suspend fun acceptInvite(token: String): Result<InviteAcceptanceResponse>
    suspend fun declineInvite(token: String): Result<Unit>
    suspend fun getInvitationLink(): Result<String>
}
