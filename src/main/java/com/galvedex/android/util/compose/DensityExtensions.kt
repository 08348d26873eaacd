package com.galvedex.android.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Pixels to dp at the current density.
 */
@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

/**
 * Pixels to dp at the current density.
 */
@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
@JvmName("pxToDpOf")
fun pxToDp(px: Int): Dp = px.pxToDp()

/**
 * Dp to pixels at the current density.
 */
@Composable
fun Dp.dpToPx(): Float = with(LocalDensity.current) { this@dpToPx.toPx() }

@Composable
@JvmName("dpToPxOf")
fun dpToPx(dp: Dp): Float = dp.dpToPx()
