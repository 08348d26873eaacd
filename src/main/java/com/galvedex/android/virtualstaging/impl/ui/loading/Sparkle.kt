package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.random.Random

/**
 * One sparkle of the loading overlay: its place as fractions of the canvas, its size as a multiple
 * of the smallest icon size, and its fade timing.
 */
internal data class Sparkle(
    val horizontalRatio: Float,
    val verticalRatio: Float,
    val sizeRatio: Float,
    val animationDuration: Int,
    val animationDelay: Int,
)

/**
 * [count] sparkles from a seeded generator (the same seed gives the same layout): places anywhere on
 * the canvas, sizes from 0.5 to 1.5 times the smallest icon, fades of 600 to 1200 ms that start
 * after [minDelayMs] to [maxDelayMs].
 */
internal fun generateSparkles(
    seed: Int,
    count: Int,
    minDelayMs: Int,
    maxDelayMs: Int,
): List<Sparkle> {
    val random = Random(seed)
    return List(count) {
        Sparkle(
            horizontalRatio = random.nextFloat(),
            verticalRatio = random.nextFloat(),
            sizeRatio = 0.5f + random.nextFloat(),
            animationDuration = random.nextInt(600, 1201),
            animationDelay = random.nextInt(minDelayMs, maxDelayMs + 1),
        )
    }
}

/**
 * Draws a four-pointed star of the given [size] (tip to tip) centred on [position].
 */
internal fun DrawScope.drawSparkle(position: Offset, size: Float, color: Color) {
    val half = size / 2
    val waist = size / 8
    val path = Path().apply {
        moveTo(position.x, position.y - half)
        lineTo(position.x + waist, position.y - waist)
        lineTo(position.x + half, position.y)
        lineTo(position.x + waist, position.y + waist)
        lineTo(position.x, position.y + half)
        lineTo(position.x - waist, position.y + waist)
        lineTo(position.x - half, position.y)
        lineTo(position.x - waist, position.y - waist)
        close()
    }
    drawPath(path, color)
}
