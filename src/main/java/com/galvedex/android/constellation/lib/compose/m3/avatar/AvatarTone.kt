/*
 * Maps each AvatarTone to one slot of the theme's avatar palette, with one function for each role:
 * text, icon, background and border. Each function picks the palette group for the tone (Neutral
 * reads avatar, AccentN reads avatarAccentN) and returns that role's color from it. All four use
 * the same tone-to-group mapping, so the colors they return for one tone belong together.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun getAvatarTextColor(avatarTone: AvatarTone): Color {
    // The when has no else branch, so it must cover every AvatarTone; adding a tone will not
    // compile until it gets a branch here and in the three functions below.
    return when (avatarTone) {
        AvatarTone.Neutral -> Constellation.colorT3.avatar.text
        AvatarTone.Accent1 -> Constellation.colorT3.avatarAccent1.text
        AvatarTone.Accent2 -> Constellation.colorT3.avatarAccent2.text
        AvatarTone.Accent3 -> Constellation.colorT3.avatarAccent3.text
        AvatarTone.Accent4 -> Constellation.colorT3.avatarAccent4.text
    }
}

@Composable
fun getAvatarIconColor(avatarTone: AvatarTone): Color {
    return when (avatarTone) {
        AvatarTone.Neutral -> Constellation.colorT3.avatar.icon
        AvatarTone.Accent1 -> Constellation.colorT3.avatarAccent1.icon
        AvatarTone.Accent2 -> Constellation.colorT3.avatarAccent2.icon
        AvatarTone.Accent3 -> Constellation.colorT3.avatarAccent3.icon
        AvatarTone.Accent4 -> Constellation.colorT3.avatarAccent4.icon
    }
}

@Composable
fun getAvatarBackgroundColor(avatarTone: AvatarTone): Color {
    return when (avatarTone) {
        AvatarTone.Neutral -> Constellation.colorT3.avatar.bg
        AvatarTone.Accent1 -> Constellation.colorT3.avatarAccent1.bg
        AvatarTone.Accent2 -> Constellation.colorT3.avatarAccent2.bg
        AvatarTone.Accent3 -> Constellation.colorT3.avatarAccent3.bg
        AvatarTone.Accent4 -> Constellation.colorT3.avatarAccent4.bg
    }
}

/**
 * For example, Accent2 yields avatarAccent2.border here, and the matching background above is
 * avatarAccent2.bg.
 */
@Composable
fun getAvatarBorderColor(avatarTone: AvatarTone): Color {
    return when (avatarTone) {
        AvatarTone.Neutral -> Constellation.colorT3.avatar.border
        AvatarTone.Accent1 -> Constellation.colorT3.avatarAccent1.border
        AvatarTone.Accent2 -> Constellation.colorT3.avatarAccent2.border
        AvatarTone.Accent3 -> Constellation.colorT3.avatarAccent3.border
        AvatarTone.Accent4 -> Constellation.colorT3.avatarAccent4.border
    }
}

/**
 * Color set of an avatar: Constellation.colorT3.avatar (Neutral) or avatarAccent1 to avatarAccent4.
 */
enum class AvatarTone {
    Neutral,
    Accent1,
    Accent2,
    Accent3,
    Accent4,
}
