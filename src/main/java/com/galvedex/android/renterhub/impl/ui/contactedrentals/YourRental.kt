/*
 * Renders a "your rental" section: a start-aligned heading over a full-width card holding an
 * illustration, a description and a filled button. Tapping the button is the only interaction, and
 * it passes ContactedRentalsViewEvent.YourRental to the caller's eventHandler. All text comes from
 * string resources and all spacing from Constellation size tokens.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.renterhub.impl.R

/**
 * Keeps no state of its own, so the caller decides what the click event leads to.
 */
@Composable
fun YourRental(
    eventHandler: (ContactedRentalsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before fillMaxWidth, so caller padding or other modifiers
    // come first in the chain.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.rh_your_rental_header),
            style = Constellation.textStyle.headingSmall
        )
        // The top padding separates the card from the heading, and the larger layout spacing below
        // separates it from whatever follows.
        NeutralCard(Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.layout.looser)
        ) {
            // Only this inner column centres its children; the heading above stays start-aligned.
            Column(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(
                        drawable.ic_cn_detail_new_construction,
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(top = Constellation.size.spacing.looser)
                )

                Text(
                    text = stringResource(R.string.rh_your_rental_description),
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.body
                )

                val state = ButtonState(text = stringResource(id = R.string.rh_view_your_rental_button))
                // The button's bottom padding keeps space between the button and the card's lower
                // edge.
                StyledFilledButton(
                    state = state,
                    onClick = {
                        eventHandler(ContactedRentalsViewEvent.YourRental)
                    },
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.tighter,
                        bottom = Constellation.size.spacing.layout.looser
                    )
                )
            }
        }
    }
}
