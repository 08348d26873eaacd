/*
 * Converts server user claims into the client User model. Signer details are copied over, and a
 * map is built from each claimed document's ID to its user groups. If sub lacks "user/", signerId
 * is the whole sub.
 */
package com.galvedex.zdocs.document.signer.repository.user.api

import com.galvedex.zdocs.document.signer.models.client.User
import com.galvedex.zdocs.document.signer.models.client.UserGroup
import com.galvedex.zdocs.document.signer.models.server.ZDocsUserClaims

internal fun ZDocsUserClaims.asUser() = User(
    signerId = sub.substringAfter("user/"),
    displayName = details.name ?: "",
    signerName = details.signer?.name,
    signerInitials = details.signer?.initials,
    signerSignatureUrl = details.signer?.emailAddress,
    userGroupMap = details.documents.associate {
        // If two documents share an ID, the last one's groups win, because associate overwrites
        // earlier keys.
        it.id to it.getUserGroups()
    }
)

private fun ZDocsUserClaims.Document.getUserGroups() = groups.map {
    UserGroup(it.id, it.index)
}
