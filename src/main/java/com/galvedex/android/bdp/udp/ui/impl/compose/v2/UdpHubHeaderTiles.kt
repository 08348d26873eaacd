/*
 * Renders a list of tile states as a grid of rounded icon-and-text tiles, two per row.
 * UdpHubHeaderTiles splits the list into pairs and lays each pair out as a weighted row. UdpTile
 * draws one tile from one state, resolving its label from either a ready string or a string
 * resource.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.bdp.udp.ui.state.v2.UdpTileState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * UDP hub header tiles (v2).
 *
 * Tile state: [UdpTileState]. Nothing is rendered when [tiles] is empty.
 *
 * Layout: tiles are arranged in a 2-column grid, filling the container width; tiles share width equally.
 */
@Composable
public fun UdpHubHeaderTiles(
  tiles: List<UdpTileState>,
  modifier: Modifier = Modifier
) {
  // Returning before the Column means an empty list adds no layout node, so the caller's modifier
  // and spacing take up no space.
  if (tiles.isEmpty()) return

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    horizontalAlignment = Alignment.Start
  ) {
    // Render tiles in a 2-column grid, with each tile sharing width equally.
    val rows = tiles.chunked(2)
    // chunked(2) keeps the list order, so 5 tiles give rows of sizes 2, 2 and 1.
    rows.forEach { rowTiles ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
      ) {
        rowTiles.forEach { state ->
          UdpTile(
            state = state,
            modifier = Modifier.weight(1f)
          )
        }

        // If odd number of tiles, leave an empty slot to preserve grid alignment.
        if (rowTiles.size == 1) {
          // The spacer takes the second weight share, so a lone tile in the last row gets half the
          // width instead of stretching across it.
          Spacer(modifier = Modifier.weight(1f))
        }
      }
    }
  }
}

@Composable
private fun UdpTile(
  state: UdpTileState,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier
      .height(Constellation.size.dimension.obj.md)
      .width(FIXED_TILE_WIDTH)
      .background(
        color = Constellation.color.bg.softestFixed,
        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
      )
      .padding(
        horizontal = Constellation.size.spacing.tighter,
        vertical = Constellation.size.spacing.tightest
      ),
    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon's content description is null, so accessibility services skip it and only the text
    // is announced.
    Icon(
      painter = painterResource(state.iconRes),
      contentDescription = null,
      modifier = Modifier.size(Constellation.size.dimension.icon.md)
    )
    // A direct string wins over the resource id, and if both are null the tile shows an empty
    // label. For example, textString "Live" with a resource set still shows "Live".
    val textString = state.textString ?: state.text?.let { stringResource(it) } ?: ""
    Text(
      text = textString,
      style = Constellation.textStyle.bodySmall
    )
  }
}

/**
 * This width is chained after the weight modifier that the grid row passes into each tile.
 */
private val FIXED_TILE_WIDTH = 167.dp
