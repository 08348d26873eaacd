@file:JvmName("PerkRowKt")

package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * A single perk row with icon and text.
 *
 * Uses [Constellation] tokens for styling.
 *
 * @param perk The perk data to display.
 */
@Composable
public fun PerkRow(perk: AgentIntroPerk) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    Icon(
      painter = painterResource(perk.icon),
      contentDescription = null,
      modifier = Modifier.size(
        size = Constellation.size.spacing.loose,
      ),
      tint = Constellation.color.icon.neutral,
    )

    Spacer(modifier = Modifier.width(Constellation.size.spacing.tight))

    // TextAlign.Start follows the layout direction, as Arrangement.Start above mirrors
    // the row.
    Text(
      text = perk.label.resolve(),
      style = Constellation.textStyle.bodySmall,
      textAlign = TextAlign.Start,
    )
  }
}
