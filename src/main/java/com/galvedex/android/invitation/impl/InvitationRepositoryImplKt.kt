@file:JvmName("InvitationRepositoryImplKt")

package com.galvedex.android.invitation.impl

import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.invitation.model.Invite

/**
 * Returns the first Pending invite in list order, or null for an empty list or when none is
 * pending.
 */
internal fun List<Invite>.findPendingInvite(): Invite? {
    return this.find { it.status is InviteStatus.Pending }
}

/**
 * The user's invitation status from their invites: a confirmed invite wins, then the first pending
 * one; with neither, no invite.
 */
internal fun List<Invite>.toInviteStatus(): InviteStatus =
    when {
        any { it.status is InviteStatus.Confirmed } -> InviteStatus.Confirmed
        else -> findPendingInvite()?.status ?: InviteStatus.None
    }
