package com.galvedex.android.showcase.module.cta.impl.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Scrolls a line that runs past its width back and forth, so that all of it can be read: it waits,
 * scrolls to the end at a steady speed, waits, and returns, for as long as the caller's coroutine
 * runs. A line that fits does not move.
 */
internal suspend fun ScrollState.scrollEffect() {
    while (true) {
        delay(SCROLL_PAUSE_MS)
        val distance = maxValue
        if (distance <= 0) return
        val duration = (distance * MS_PER_PIXEL).coerceAtLeast(MIN_SCROLL_MS)
        animateScrollTo(distance, tween(durationMillis = duration, easing = LinearEasing))
        delay(SCROLL_PAUSE_MS)
        animateScrollTo(0, tween(durationMillis = duration, easing = LinearEasing))
    }
}

private const val SCROLL_PAUSE_MS = 1_500L
private const val MS_PER_PIXEL = 12
private const val MIN_SCROLL_MS = 600
