/*
 * Draws one hidden listing as a large property card, with an overflow menu for unhiding it. The
 * card content, the optional monthly price label, the photo URL and the MLS logo URL all come from
 * the card state. The photo and logo are loaded from their URLs through Coil and are left out when
 * the URL is null. Taps and the unhide choice leave only as events on the handler, so the item
 * keeps no state other than its menu flag.
 */
package com.galvedex.android.hiddenhomes.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.hiddenhomes.impl.R as HiddenHomesR
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesPropertyCardState
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

/**
 * The caller's modifier goes to the card alone, with spacing padding added after it, while the
 * surrounding Box takes none. The index is passed back unchanged in the card-click event.
 */
@Composable
internal fun HiddenHomesPropertyCardItem(
    state: HiddenHomesPropertyCardState,
    eventHandler: (HiddenHomesUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    index: Int,
) {
    // Menu visibility belongs to this card alone and starts closed. The dismiss callback closes
    // it, and choosing unhide sends the event and then closes it.
    val showMenu = remember { mutableStateOf(false) }
    val propertyCardContent = state.content
    val verticalPadding = dimensionResource(id = R.dimen.spacing_xx_small)
    // Card clicks report the list position, while unhide reports the zpid. The unhide menu is
    // anchored to the card through the Box around both.
    Box {
        LargePropertyCard(
            state = propertyCardContent,
            modifier = modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_x_small),
                    vertical = verticalPadding,
                ),
            onClick = {
                eventHandler(HiddenHomesUiEvent.OnCardClicked(index))
            },
            onMoreClick = { showMenu.value = true },
            dataAreaOneSuffixContent = state.totalMonthlyPriceLabelState?.let {
                // A null label state gives no suffix content; otherwise the provider builds the
                // label from that state.
                TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(it)
            },
            imageContent = state.imageUrl?.let { imageUrl ->
                {
                    // The lighting filter multiplies each photo pixel by the tint color and adds
                    // nothing, so the whole photo is tinted. Crop fills the image slot and trims
                    // any overflow.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = stringResource(id = R.string.property_card_image),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.lighting(
                            multiply = colorResource(id = HiddenHomesR.color.hidden_homes_card_photo_tint_color),
                            add = Color.Transparent,
                        ),
                    )
                }
            },
            mlsLogoContent = state.mlsLogoUrl?.let { mlsLogoUrl ->
                {
                    // Fit keeps the logo's aspect ratio at the full slot height. The logo is
                    // aligned to the bottom-end corner and clipped to 4dp rounded corners.
                    AsyncImage(
                        model = mlsLogoUrl,
                        contentDescription = stringResource(id = R.string.attribute_logo_image),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .fillMaxHeight(),
                        alignment = Alignment.BottomEnd,
                        contentScale = ContentScale.Fit,
                    )
                }
            },
        )
        // Expanded reads the same flag that the card's more button sets to true. The menu receives
        // only the unhide callback and the dismiss callback that clears the flag.
        HiddenHomesListItemDropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
            onUnhideClicked = { eventHandler(HiddenHomesUiEvent.OnUnhideClicked(state.zpid)) },
        )
    }
}
