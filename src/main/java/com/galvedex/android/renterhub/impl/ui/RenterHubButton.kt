/*
 * Draws a full-width tappable row with a leading icon, a bold label, a trailing chevron pushed to
 * the end edge, and a divider underneath. The outer Column holds the background, the click
 * handling and the horizontal padding. The inner Row adds vertical padding and lays out the two
 * icons and the text.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun RenterHubButton(
    iconId: Int,
    text: String,
    onClickLabel: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Background comes before clickable, so the ripple draws over the fill. Padding comes after
    // clickable, so the padded margin still takes taps. The caller's modifier is chained last with
    // then, so it adds to these built-in modifiers and sits inside the click area.
    Column(
        modifier = Modifier
            .background(color = Constellation.color.bg.neutral)
            .clickable(onClickLabel = onClickLabel, onClick = onClick)
            .padding(horizontal = Constellation.size.spacing.loose)
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so screen readers get only the Text label.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = Constellation.color.icon.neutral
            )
            Text(
                text = text,
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter)
            )
            // The weighted Spacer takes all leftover width, which keeps the chevron at the end
            // edge whether the label is short or long.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                tint = Constellation.color.icon.neutral
            )
        }
        // The divider sits inside the padded Column, so it is inset horizontally and is part of
        // the tappable area.
        HorizontalLineDivider()
    }
}
