/*
 * Renders a rental tour summary as a full-width bordered card, with an icon on the left and, on
 * the right, a bold status line above the tour date. For ZRM tours a tappable inbox link follows.
 * All data comes from a ConfirmedOrRequestedTourState. The only user action goes back to the
 * caller by passing an OnOpenRentalMessages event that carries the listing alias to eventHandler.
 * Sizes, colors and text styles all come from the Constellation theme.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.datachip.ui.ConfirmedOrRequestedTourState
import com.galvedex.android.rentalhdp.event.OnOpenRentalMessages

/**
 * Fixed sample values for a booked ZRM tour. Inside ConfirmedOrRequestedTourCard the parameter
 * named state shadows this property, so the card renders whatever state is passed in.
 */
private val state =
    ConfirmedOrRequestedTourState(
        tourStatus = "Tour booked",
        tourDate = "Sun, Nov 12 at 11:30am",
        listingAlias = "alias",
        isZrmTour = true,
        iconResId = R.drawable.ic_cn_calendar_clock_filled
    )

/**
 * The caller's modifier is applied to the outer card before fillMaxWidth, so callers can add
 * padding or constraints while the card still stretches to the width it is given.
 */
@Composable
internal fun ConfirmedOrRequestedTourCard(
    state: ConfirmedOrRequestedTourState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape =
            RoundedCornerShape(Constellation.size.radius.obj.default),
        Constellation.color.bg.softest,
        border =
            BorderStroke(
                Constellation.size.border.default,
                Constellation.color.border.muted
            )
    ) {
        // Top alignment keeps the icon level with the status line when the text column grows
        // taller, for example when the inbox link adds a third row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            // Use the icon provided in the state
            Icon(
                painter = painterResource(state.iconResId),
                contentDescription = null, // Decorative icon
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.feedback.success.heroAlt
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                horizontalAlignment = Alignment.Start
            ) {
                // Status and date share one Text. The bold span covers only the status and its
                // trailing newline, so the date lands on a second line in the plain body style set
                // below.
                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
                                append("${state.tourStatus}\n")
                            }
                            append(state.tourDate)
                        },
                    style = Constellation.textStyle.body
                )
                // The inbox link is only shown for ZRM tours that have a listing alias
                state.listingAlias.takeIf { state.isZrmTour }?.let {
                    // remember is keyed on eventHandler and the alias, so it reuses one click
                    // lambda across recompositions and builds a new one only when either key
                    // changes. Each tap therefore sends OnOpenRentalMessages with the current
                    // alias.
                    Text(
                        text = stringResource(com.galvedex.android.rentalhdp.datachip.ui.impl.R.string.rdc_go_to_inbox),
                        modifier =
                            Modifier.clickable(
                                onClick = remember(eventHandler, it) {
                                    { eventHandler(OnOpenRentalMessages(listingAlias = it)) }
                                }
                            ),
                        color = Constellation.color.text.link,
                        style = Constellation.textStyle.bodyBold
                    )
                }
            }
        }
    }
}
