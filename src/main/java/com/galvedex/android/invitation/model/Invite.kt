package com.galvedex.android.invitation.model

import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.webservices.di.host.WebHost

/**
 * One invitation the user sent: its token, its status, the experience it leads to and any extra
 * data the server attached, and the screens the server drew for accepting it.
 */
data class Invite(
  val token: String,
  val status: InviteStatus,
  val inviteType: InviteType,
  val metadata: Any? = null,
  val views: InviteViews? = null,
)

/**
 * Generates the complete invite URL.
 *
 * Combines the web host's base URI with the invite token and the details path to create
 * a shareable invitation URL.
 *
 * @param webHost The WebHost instance containing the base URI
 * @return The complete invite URL string, or null if the invite is not pending
 */
fun Invite.generateInviteUrl(webHost: WebHost): String? {
  // Only pending invites produce a link; every other status yields null, so callers must handle a
  // missing URL.
  return if (this.status is InviteStatus.Pending) {
    "${webHost.getUri()}/invite/details?token=${this.token}"
  } else {
    null
  }
}
