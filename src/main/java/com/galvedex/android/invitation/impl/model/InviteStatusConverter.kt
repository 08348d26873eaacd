package com.galvedex.android.invitation.impl.model

import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.invitation.gql.CreateInviteMutation
import com.galvedex.android.invitation.gql.InviteStatusQuery
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteType
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus as GraphInviteStatus

fun List<InviteStatusQuery.InvitesForUser?>.convert(): List<Invite> {
    // Null entries are dropped, and so are invites whose status is neither PENDING nor ACCEPTED, including null, are dropped, so the
    // result can be shorter than the input.
    return filterNotNull().mapNotNull {
        val expiration = it.inviteFragment.expiration.toString()
        val status = it.inviteFragment.status.convert(expiration)
        if (status != null) {
            Invite(
                token = it.inviteFragment.token,
                status = status,
                inviteType = it.inviteFragment.experience.convert(),
                metadata = null
            )
        } else {
            null
        }
    }
}

/**
 * The created invite; a status other than pending or accepted counts as no invite status.
 */
fun CreateInviteMutation.InitiateInvite.convert(): Invite =
    Invite(
        token = token,
        status = status.convert(expiration.toString()) ?: InviteStatus.None,
        inviteType = experience.convert(),
    )

fun GraphInviteStatus?.convert(expiration: String): InviteStatus? = when (this) {
    // Only Pending carries the expiration; Confirmed discards it.
    GraphInviteStatus.PENDING -> InviteStatus.Pending(expiration)
    GraphInviteStatus.ACCEPTED -> InviteStatus.Confirmed
    else -> null
}

fun InviteExperience?.convert(): InviteType =
    when (this) {
        // A null experience and an unrecognised server value both become UNKNOWN; ZIM maps to
        // GENERIC.
        null -> InviteType.UNKNOWN
        InviteExperience.CYOL -> InviteType.CYOL
        InviteExperience.ZIM -> InviteType.GENERIC
        InviteExperience.UNKNOWN__ -> InviteType.UNKNOWN
    }
