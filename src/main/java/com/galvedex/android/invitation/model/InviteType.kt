package com.galvedex.android.invitation.model

/**
 * The experience an invite leads to.
 */
enum class InviteType {
    CYOL,
    GENERIC,
    UNKNOWN,
}
