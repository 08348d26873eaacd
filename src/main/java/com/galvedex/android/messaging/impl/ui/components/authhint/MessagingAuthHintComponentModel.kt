package com.galvedex.android.messaging.impl.ui.components.authhint

/**
 * What the sign-in hint knows of the signed-in user: the email, when there is one.
 */
data class MessagingAuthHintComponentModel(
    val userEmail: String?,
)
