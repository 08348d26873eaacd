package com.galvedex.android.messaging.impl.ui.components.avatar

/**
 * How many circles a [MultiPersonaAvatar] draws: one member, two overlapping members, or a group
 * of three circles (the third showing the remaining count beyond three).
 */
enum class AvatarConfiguration {
    Single,
    Double,
    Group
}
