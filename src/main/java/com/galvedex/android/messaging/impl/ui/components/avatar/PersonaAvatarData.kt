/*
 * Holds the name shown for an avatar and its optional photo URL.
 */
package com.galvedex.android.messaging.impl.ui.components.avatar

data class PersonaAvatarData(
    val url: String?,
    val name: String
)
