/*
 * Draws a card that stands in for a pre-qualification dashboard section, with
 * PreQualificationDashboardTextGlimmer calls filling the text slots. A header row always holds a
 * fixed status slot, a stretching header glimmer and a chevron. The showStatusIcon flag chooses
 * between two forms. When true, the card is only that header row, with a green checkmark and a
 * flipped chevron. When false, a body block follows, holding an empty progress bar, body glimmers
 * and a filled box. No state is kept, so the output depends only on the flag and the theme values.
 */
package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateProgressIndicator

/**
 * showStatusIcon defaults to false, so a call with no arguments gives the taller form with the
 * body block.
 */
@Composable
fun PreQualificationDashboardSectionGlimmer(
    showStatusIcon: Boolean = false
) {
    ElevatedNeutralCard(
        Modifier
            .fillMaxWidth()
            .padding(vertical = ConstellationTheme.dimen.spacingSmall)
    ) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon and the spacer below share this one modifier, so both states reserve
                // the same 18 by 18 dp slot plus end padding, and the header glimmer starts at the
                // same x position either way.
                val modifier = Modifier
                    .padding(end = ConstellationTheme.dimen.spacingSmall)
                    .height(18.dp)
                    .width(18.dp)

                if (showStatusIcon) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_checkmark_circle_filled),
                        contentDescription = "Status Icon",
                        modifier = modifier,
                        tint = colorResource(id = R.color.green_500)
                    )
                } else {
                    Spacer(modifier = modifier)
                }
                // Weight 1f gives the header glimmer all width left after the fixed slot and the
                // chevron, which pushes the chevron to the row's end.
                PreQualificationDashboardTextGlimmer(Modifier.weight(1f), GlimmerTextStyle.Header2)
                // The rotation turns the chevron half a turn only when showStatusIcon is true, so
                // it faces the opposite way from the form that shows the body.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_chevron_up_filled),
                    modifier = Modifier
                        .padding(start = ConstellationTheme.dimen.spacingSmall)
                        .size(ConstellationTheme.dimen.iconSizeSmall)
                        .rotate(if (showStatusIcon) -180f else 0f),
                    contentDescription = null,
                    tint = Constellation.color.text.neutral
                )
            }
            // The whole body block is tied to the inverse of showStatusIcon, so a card with the
            // checkmark never shows the progress bar or the box.
            if (!showStatusIcon) {
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
                Column(
                    modifier = Modifier.padding(ConstellationTheme.dimen.spacingLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Alpha 0.5f draws this first body glimmer at half opacity, unlike the other
                    // glimmers, which keep full opacity.
                    PreQualificationDashboardTextGlimmer(
                        modifier = Modifier.alpha(0.5f),
                        style = GlimmerTextStyle.Body
                    )

                    // The progress lambda always returns 0f, so the indicator shows only its empty
                    // track.
                    DeterminateProgressIndicator(
                        progress = { 0f },
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))

                    PreQualificationDashboardTextGlimmer(
                        style = GlimmerTextStyle.Body,
                        count = 2
                    )

                    // Modifier order matters here. The top padding is applied before size, so it
                    // sits outside the 160 by 48 dp area. Clip comes before background, so the
                    // fill keeps the 4 dp rounded corners. The last horizontal padding is applied
                    // after background, so it insets the inner glimmer without shrinking the
                    // filled area.
                    Box(
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingSmall)
                            .size(160.dp, 48.dp)
                            .clip(RoundedCornerShape(CornerSize(4.dp)))
                            .background(Constellation.color.bg.action.hero)
                            .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                        contentAlignment = Alignment.Center,
                        content = {
                            PreQualificationDashboardTextGlimmer(
                                style = GlimmerTextStyle.Body
                            )
                        }
                    )
                }
            }
        }
    }
}
