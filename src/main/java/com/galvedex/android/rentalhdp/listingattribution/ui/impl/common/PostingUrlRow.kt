/*
 * Draws a "visit website" text link followed by an external-link icon in a single row. A tap on
 * the row sends OnRentalPostingUrlClick with the given URL to the caller's handler.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnRentalPostingUrlClick
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

/**
 * The reviewUrl argument is the URL sent as the event's url. The row itself never opens it;
 * the handler decides.
 */
@Composable
internal fun PostingUrlRow(reviewUrl: String, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    // This one string is used twice: as the row's accessibility click label and as the visible
    // link text.
    val visitWebContentDescription = stringResource(R.string.visit_website)
    // The clickable modifier is chained after the caller's modifier. That makes the whole row,
    // text and icon together, a single touch target. The two children are aligned to the top and
    // kept apart by the tightest spacing.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        modifier = modifier
            .clickable(
                onClickLabel = visitWebContentDescription,
                onClick = {
                    eventHandler(
                        OnRentalPostingUrlClick(
                            url = reviewUrl
                        )
                    )
                }
            )
    ) {
        // The link color marks the text as tappable, and the icon below uses the same color.
        Text(
            text = stringResource(R.string.visit_website),
            color = Constellation.color.text.link,
            style = Constellation.textStyle.bodySmall
        )
        // The icon's size modifier is built from the bodyXS style, while the text uses bodySmall.
        // Changing either style can put the icon and the text line out of step.
        Icon(
            painter = painterResource(ConstellationR.drawable.ic_cn_external_outline),
            // The description is provided by the Text composable.
            contentDescription = null,
            tint = Constellation.color.text.link,
            modifier = Modifier.withTypographyLineHeight(textStyle = Constellation.textStyle.bodyXS)
        )
    }
}
