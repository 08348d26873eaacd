/*
 * Shows a small, subtly tinted icon and then a one-line title in a row, centred vertically with
 * micro spacing between them. The caller's modifier applies only to the row.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun RiskFactorIconAndTitle(
    iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty content description together with invisibleToUser hides the icon from
        // accessibility services, so only the title is announced.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(Constellation.size.dimension.icon.sm).semantics { invisibleToUser() },
            tint = Constellation.color.icon.subtle,
        )
        // A long title is cut to one line with an ellipsis instead of wrapping, so the row stays
        // one line tall.
        Text(
            text = title,
            color = Constellation.color.text.subtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
