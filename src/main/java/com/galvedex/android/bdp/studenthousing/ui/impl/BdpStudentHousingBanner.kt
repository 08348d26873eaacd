/*
 * Draws a static student-housing notice: a neutral card with the hub-and-spoke shape holding a
 * school icon above a bold title and a plain description. It takes no state and no callbacks, and
 * all spacing, sizes, colours and text styles come from the Constellation theme.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
fun BdpStudentHousingBanner(
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the card rather than the inner column, so outer layout set by
    // the caller applies to the whole card.
    NeutralCard(
        modifier,
        hubAndSpokeShape()
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before size, so the tighter gap is added below an icon kept at the
            // full large size rather than shrinking it.
            Icon(
                painterResource(ConstellationR.drawable.ic_cn_school_outline),
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.tighter)
                    .size(Constellation.size.dimension.icon.lg),
                contentDescription = stringResource(R.string.bsh_icon_content_description),
                tint = Constellation.color.bg.impactSoft
            )
            Text(stringResource(R.string.bsh_title), style = Constellation.textStyle.bodyBold)
            Text(stringResource(R.string.bsh_description), style = Constellation.textStyle.body)
        }
    }
}
