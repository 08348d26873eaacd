/*
 * Renders a listing header as a top-aligned column: an optional wrapping row of small tags, an
 * optional title, a price block, then a horizontal row of highlights. Every part reads from one
 * UdpHeaderState and is skipped when its data is null or empty. UdpHeader lays out the sections in
 * order and hands each highlight to UdpHighlight, which draws an icon, a bold number and an
 * optional unit.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.bdp.udp.ui.state.UdpHeaderState
import com.galvedex.android.bdp.udp.ui.state.UdpHighlightIconText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag

@Composable
fun UdpHeader(
  state: UdpHeaderState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Skipping the FlowRow for an empty list also drops its bottom padding, so no blank gap sits
    // above the title.
    if (state.tagStateList.isNotEmpty()) {
      FlowRow(
        modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
      ) {
        state.tagStateList.forEach { tagState ->
          SmallTag(tagState.text, tagState.tagType, Modifier, false)
        }
      }
    }
    state.title?.let { title ->
      Text(
        text = title,
        style = Constellation.textStyle.body
      )
    }

    // The disclaimer and the trailing spacer sit inside this block, so they appear only when
    // priceText is non-null; a disclaimer with no price is never shown.
    state.priceText?.let { price ->
      Text(
        text = price,
        style = Constellation.textStyle.headingXS
      )

      state.priceDisclaimer?.let {
        Text(
          text = it,
          style = Constellation.textStyle.finePrint
        )
      }

      Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
    }

    val highlightList = state.udpHighlightList
    // A null or empty list omits the whole Row.
    if (!highlightList.isNullOrEmpty()) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
      ) {
        highlightList.forEach {
          UdpHighlight(it)
        }
      }
    }
  }
}

@Composable
fun UdpHighlight(highlight: UdpHighlightIconText) {
  Row(
    modifier = Modifier.testTag(highlight.numberString + " " + highlight.unit),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
  ) {
    Icon(
      painter = painterResource(id = highlight.icon),
      contentDescription = highlight.unit,
      modifier = Modifier.size(Constellation.size.dimension.icon.sm),
      tint = Constellation.color.icon.muted
    )

    Text(
      text = highlight.numberString,
      style = Constellation.textStyle.bodyBold
    )

    // With no unit, only the icon and number are drawn.
    highlight.unit?.let {
      Text(
        text = it,
        style = Constellation.textStyle.body
      )
    }
  }
}
