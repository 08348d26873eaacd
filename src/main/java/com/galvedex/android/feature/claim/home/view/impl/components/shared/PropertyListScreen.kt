/*
 * Draws the your-homes list screen in Compose from toolbar and list state, and forwards every tap
 * as a YourHomeEvent through sendEvent rather than acting on it. PropertyListScreen lays out the
 * toolbar and the optional search text, then picks the spinner, the empty message or PropertyList.
 * PropertyList branches on whether the state holds claimed homes or search results. HomeImage
 * loads the card pictures, and isEmpty decides when a state counts as empty.
 */
package com.galvedex.android.feature.claim.home.view.impl.components.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.feature.claim.home.view.impl.R
import com.galvedex.android.feature.claim.home.view.impl.event.shared.YourHomeEvent
import com.galvedex.android.feature.claim.home.view.impl.models.shared.ClaimHomeToolbarState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListState

/**
 * The your-homes list: the toolbar (with the search field on the search screens), then the claimed homes with the
 * rental card and the add button, or the homes found with their claim buttons and hearts; [noHomesMessage] when
 * there are none, a progress indicator while [isLoading].
 */
@Composable
fun PropertyListScreen(
    toolbarState: ClaimHomeToolbarState,
    propertyListState: PropertyListState,
    noHomesMessage: String?,
    sendEvent: (YourHomeEvent) -> Unit,
    isLoading: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize().testTag("TEST_TAG_YOUR_HOMES_LIST")) {
        StyledTopAppBar(
            title = toolbarState.title,
            navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
            onNavigationClick = { sendEvent(YourHomeEvent.NavigationClick) },
        )
        // The search text row appears only when the toolbar state carries text, and tapping it
        // sends SearchTextClicked with that same text.
        toolbarState.searchText?.let { searchText ->
            Text(
                text = searchText,
                style = Constellation.textStyle.body,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { sendEvent(YourHomeEvent.SearchTextClicked(searchText)) }
                    .padding(Constellation.size.spacing.default)
                    .testTag("TEST_TAG_YOUR_HOMES_SEARCH_TEXT"),
            )
        }
        when {
            // Loading takes precedence over the other branches, so an empty list still shows the
            // spinner while isLoading is true.
            isLoading -> ClaimHomeLoadingScreen()
            // With a null noHomesMessage the empty state shows nothing below the toolbar.
            propertyListState.isEmpty() -> noHomesMessage?.let {
                Text(text = it, style = Constellation.textStyle.body, modifier = Modifier.padding(Constellation.size.spacing.default))
            }
            else -> PropertyList(propertyListState, sendEvent)
        }
    }
}

@Composable
private fun PropertyList(propertyListState: PropertyListState, sendEvent: (YourHomeEvent) -> Unit) {
    // The padding around the list and the gaps between rows both use the default spacing token.
    LazyColumn(
        contentPadding = PaddingValues(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        when (propertyListState) {
            is PropertyListState.ClaimedHomes -> {
                // The rental card comes first, is not tied to any home, and sends
                // RentalCardClicked.
                if (propertyListState.showRentalCard) {
                    item {
                        HorizontalPropertyCard(
                            state = PropertyCardState(dataAreaOneText = stringResource(R.string.your_homes_rental_card_title)),
                            onClick = { sendEvent(YourHomeEvent.RentalCardClicked) },
                        )
                    }
                }
                // Each claimed home becomes a card showing its marker title and street address,
                // and tapping the whole card sends PropertyCardClicked with that home.
                items(propertyListState.homes) { home ->
                    HorizontalPropertyCard(
                        state = PropertyCardState(dataAreaOneText = home.markerTitle, dataAreaTwoText = home.streetAddress),
                        onClick = { sendEvent(YourHomeEvent.PropertyCardClicked(home)) },
                        imageContent = { HomeImage(home.imageLink) },
                    )
                }
                // The add button always follows the claimed homes, even when the list holds only
                // the rental card.
                item {
                    StyledOutlinedButton(
                        state = ButtonState(text = stringResource(R.string.your_homes_add_home)),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { sendEvent(YourHomeEvent.AddButtonClicked) },
                    )
                }
            }
            is PropertyListState.SearchHomes -> items(propertyListState.propertyCardState) { card ->
                Column(verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
                    // Heart taps send HeartClicked with the item and the saved flag that the card
                    // reports.
                    HorizontalPropertyCard(
                        state = card.propertyCardState,
                        onClick = { sendEvent(YourHomeEvent.PropertyCardClicked(card.mappableItem)) },
                        onHeartClick = { saved -> sendEvent(YourHomeEvent.HeartClicked(card.mappableItem, saved)) },
                        imageContent = { HomeImage(card.mappableItem.imageLink) },
                    )
                    // Each search result gets its own claim button below its card, which sends
                    // ClaimButtonClicked for that item.
                    StyledFilledButton(
                        state = ButtonState(text = stringResource(R.string.claim_home)),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { sendEvent(YourHomeEvent.ClaimButtonClicked(card.mappableItem)) },
                    )
                }
            }
        }
    }
}

/**
 * Crops the picture to fill the card's image slot; the content description is null, so
 * accessibility services skip the image.
 */
@Composable
private fun HomeImage(url: String?) {
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/**
 * Claimed homes count as empty only when there are no homes and no rental card, so a lone rental
 * card still shows the list. For example, zero homes with showRentalCard true renders the rental
 * card and the add button. The when has no else branch, so it must cover every PropertyListState
 * subtype.
 */
private fun PropertyListState.isEmpty(): Boolean =
    when (this) {
        is PropertyListState.ClaimedHomes -> homes.isEmpty() && !showRentalCard
        is PropertyListState.SearchHomes -> propertyCardState.isEmpty()
    }
