/*
 * Draws one tappable top-menu row: a leading icon and a bold label on the left, a chevron pushed
 * to the far end, and a divider under them. The whole block, padding included, answers to a single
 * click handler.
 */
package com.galvedex.android.your.home.impl.ui

import androidx.annotation.DrawableRes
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
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * onClickLabel goes to clickable so accessibility services can announce the action; null gives no
 * custom action label.
 */
@Composable
fun TopMenuItem(
    @DrawableRes iconRes: Int,
    text : String,
    onClickLabel: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch target and ripple cover the padded area. The
    // caller's modifier is chained last, so it acts inside that padding and cannot replace the
    // click handling or the full width.
    Column(
        Modifier
            .clickable(
                onClickLabel = onClickLabel,
                onClick = { onClick() }
            )
            .padding(horizontal = ConstellationTheme.dimen.spacingMedium)
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons pass a null content description, so accessibility skips them and the
            // label text describes the merged clickable row.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = ConstellationTheme.colors.textPrimary
            )
            // The label's horizontal padding keeps it spacingXSmall away from the leading icon.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingXSmall),
                style = Constellation.textStyle.bodySmallBold
            )
            // Weight 1f takes all the width left after the icon and text, which pushes the chevron
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                tint = ConstellationTheme.colors.textPrimary
            )
        }
        // The divider sits inside the column's horizontal padding, so it is inset by spacingMedium
        // on both sides.
        HorizontalLineDivider()
    }
}
