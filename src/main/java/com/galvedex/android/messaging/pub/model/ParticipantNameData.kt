package com.galvedex.android.messaging.pub.model

/**
 * The name fields a user participant carries, as the service sends them; any may be missing.
 */
interface ParticipantNameData {
    val name: String?
    val firstName: String?
    val lastName: String?
    val displayName: String?
    val screenName: String?
}
