package com.galvedex.android.illuminate.common.ui.util

import com.galvedex.android.constellation.lib.compose.m3.avatar.AvatarTone
import kotlin.math.abs

/**
 * Picks the avatar tone for a tone key: a key naming a tone (any case) gives that tone; any other
 * key, such as a participant id, always gives the same accent tone for the same key.
 */
object AvatarToneProvider {
    private val accentTones = listOf(AvatarTone.Accent1, AvatarTone.Accent2, AvatarTone.Accent3, AvatarTone.Accent4)

    fun getAvatarTone(toneKey: String): AvatarTone =
        AvatarTone.entries.firstOrNull { it.name.equals(toneKey, ignoreCase = true) }
            ?: accentTones[abs(toneKey.hashCode() % accentTones.size)]
}
