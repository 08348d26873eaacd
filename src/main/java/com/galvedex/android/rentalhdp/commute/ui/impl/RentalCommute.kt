/*
 * Stacks the commute module as a single full-width column: a heading, one bordered
 * CommuterCardData per destination in list order, and a footer line. All children are spaced
 * evenly by the tighter spacing.
 */
package com.galvedex.android.rentalhdp.commute.ui.impl

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.impl.compose.card.CommuterCardData
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteState

/**
 * The rental's commute module: its title, one bordered card per saved destination with its commute
 * times, and the footer line under them.
 */
@Composable
fun RentalCommute(state: RentalCommuteState, modifier: Modifier = Modifier) {
    // The caller's modifier is extended with full width and horizontal padding, and each card sets
    // its own full width inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.rental_commute_title), style = Constellation.textStyle.headingXS)
        // An empty list draws only the heading and footer; RentalCommuteStateBuilderImpl never
        // builds an empty one. Each card gets the default border width, the subtle border color
        // and soft rounded corners.
        state.destinations.forEach { destination ->
            CommuterCardData(
                commuterCardState = destination,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        Constellation.size.border.default,
                        Constellation.color.border.subtle,
                        RoundedCornerShape(Constellation.size.radius.obj.soft)
                    )
            )
        }
        // The footer comes after every card, so it sits at the bottom however many destinations
        // there are.
        Text(text = stringResource(id = R.string.rental_commute_footer), style = Constellation.textStyle.bodySmall)
    }
}
