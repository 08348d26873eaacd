package com.galvedex.android.messaging.impl.ui.components.avatar

/**
 * Offsets of a group [MultiPersonaAvatar]'s circles, as fractions of one circle's diameter.
 */
data class AvatarOffsetFactors(
    val primary: Float,
    val secondary: Float,
    val tertiary: Float
)
