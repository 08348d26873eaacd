/*
 * Renders one contacted rental as a large property card with optional action buttons stacked below
 * it. Everything shown comes from the ContactedRentalState: card data, photo URL, off-market flag,
 * an optional monthly-price label state and up to two actions. Each tap is passed to its own
 * callback, and nothing is remembered here, so the caller owns all state and reactions. The
 * caller's content shares a Box with the card, and the action column sits under that box.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

@Composable
fun ContactedRentalsLargePropertyCard(
    state: ContactedRentalState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCardClicked: () -> Unit,
    onMenuIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the available
    // width. The caller's content (the card's menu) is drawn over the card, and the actions follow
    // it.
    Column(modifier = modifier.fillMaxWidth()) {
        Box {
            LargePropertyCard(
                state = state.propertyCardState,
                onClick = onCardClicked,
                onMoreClick = onMenuIconClicked,
                dataAreaOneSuffixContent = state.dataAreaOneSuffixState?.let {
                    TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                        state = it,
                        modifier = Modifier.padding(start = Constellation.size.spacing.tightest)
                    )
                },
                imageContent = {
                    AsyncImage(
                        model = state.photoUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.property_card_image_large_default),
                        contentScale = ContentScale.Crop,
                        alpha = if (state.isOffMarket) 0.5f else 1f,
                    )
                },
            )
            content()
        }
        // The buttons take the full width and stack from the start edge, separated by the tighter
        // spacing token.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start
        ) {
            // With no primary action the column stays empty.
            state.primaryAction?.let {
                StyledFilledButton(
                    ButtonState(state.primaryAction.text),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPrimaryButtonClick
                )

                // The secondary action is nested inside the primary action's let. A secondary
                // action with no primary action is therefore never shown. When both are present,
                // the outlined button follows the filled one.
                state.secondaryAction?.let {
                    StyledOutlinedButton(
                        ButtonState(state.secondaryAction.text),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onSecondaryButtonClick
                    )
                }
            }
        }
    }
}
