/*
 * Shared Compose helpers for the card layout: a full-width surface card with the hub-and-spoke
 * shape, and a padding modifier for content placed inside it.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

/**
 * Full-width surface card drawn with the hub-and-spoke shape.
 */
@Composable
fun UdpCard(
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  val shape = hubAndSpokeShape()
  // fillMaxWidth is chained after the caller's modifier, so the card always fills the available
  // width even when the caller passes size modifiers.
  SurfaceCard(shape = shape, modifier = modifier.fillMaxWidth(), content = content)
}

/**
 * Horizontal padding uses the tight spacing token and vertical padding uses the default token.
 */
@Composable
fun Modifier.cardPadding() = padding(
  horizontal = Constellation.size.spacing.tight,
  vertical = Constellation.size.spacing.default,
)
