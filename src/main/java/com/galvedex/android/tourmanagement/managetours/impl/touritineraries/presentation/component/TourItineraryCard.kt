/*
 * Renders a collapsible tour itinerary card: a summary row with an optional chevron button, and
 * below it an animated list of home items. Each TourItineraryHomeInfo and its status are converted
 * into the shared standalone-card models so the shared TourItineraryCardDetailsComponent and
 * TourItineraryHomeItem can draw them. One remembered Boolean drives everything: the chevron icon,
 * the AnimatedVisibility of the home list, and both tap handlers that flip it. Taps on a home item
 * forward that home's own action to onAction when it is non-null.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeInfo
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeStatus
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryHomeItemData as SharedTourItineraryHomeItemData
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryHomeStatus as SharedTourItineraryHomeStatus
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components.TourItineraryCardDetailsComponent
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components.TourItineraryHomeItem

/**
 * Maps each status value one-to-one onto the shared enum of the same name. Because the when is
 * used as an expression with no else branch, adding a value to TourItineraryHomeStatus stops
 * compilation until a mapping is added here.
 */
private fun TourItineraryHomeStatus.toSharedStatus(): SharedTourItineraryHomeStatus {
    return when (this) {
        TourItineraryHomeStatus.Confirmed -> SharedTourItineraryHomeStatus.Confirmed
        TourItineraryHomeStatus.Requested -> SharedTourItineraryHomeStatus.Requested
        TourItineraryHomeStatus.Canceled -> SharedTourItineraryHomeStatus.Canceled
        TourItineraryHomeStatus.Completed -> SharedTourItineraryHomeStatus.Completed
        TourItineraryHomeStatus.Rescheduled -> SharedTourItineraryHomeStatus.Rescheduled
        TourItineraryHomeStatus.Pending -> SharedTourItineraryHomeStatus.Pending
        TourItineraryHomeStatus.Expired -> SharedTourItineraryHomeStatus.Expired
        TourItineraryHomeStatus.InProgress -> SharedTourItineraryHomeStatus.InProgress
        TourItineraryHomeStatus.Declined -> SharedTourItineraryHomeStatus.Declined
        TourItineraryHomeStatus.NoShow -> SharedTourItineraryHomeStatus.NoShow
        TourItineraryHomeStatus.AwaitingConfirmation -> SharedTourItineraryHomeStatus.AwaitingConfirmation
    }
}

/**
 * Copies time, address and imageUrl unchanged. A null status stays null through the safe call. The
 * home's action is not carried over; the caller reads it from the original TourItineraryHomeInfo
 * when building the item's onClick.
 */
private fun TourItineraryHomeInfo.toSharedHomeItemData(): SharedTourItineraryHomeItemData {
    return SharedTourItineraryHomeItemData(
        time = time,
        address = address,
        imageUrl = imageUrl,
        status = status?.toSharedStatus(),
    )
}

/**
 * TourItineraryCard renders a Tour Itinerary card.
 *
 * @param cardDetails The data to display in the card summary section
 * @param homes List of tour itinerary home items
 * @param showToggleButton Whether to show the expand/collapse toggle button
 * @param alwaysExpanded Whether the card starts expanded even when the toggle button is shown
 * @param onAction Action handler for navigation and interactions
 * @param onImpressionEvent Callback invoked when the card is clicked
 * @param label Optional key; a change resets the expanded state
 */
@Composable
fun TourItineraryCard(
    cardDetails: TourItineraryCardDetailsData,
    homes: List<TourItineraryHomeInfo>,
    showToggleButton: Boolean = true,
    alwaysExpanded: Boolean = false,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onImpressionEvent: () -> Unit,
    label: String? = null,
) {
    // Default false so toggle collapses/expands; true when no toggle button
    val expanded = remember(label) { mutableStateOf(!showToggleButton || alwaysExpanded) }

    // The expanded state above starts as true when showToggleButton is false or alwaysExpanded is
    // true, and false only for the defaults (true, false). It is re-created with that start value
    // only when label changes, so a user's toggle survives recomposition with the same label.
    NeutralCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.tighter),
    ) {
        // The clickable on the root column lets a tap anywhere on the card flip expanded and
        // report onImpressionEvent. This works even when showToggleButton is false, so a card that
        // starts open can still be collapsed by tapping it.
        Column( // root container
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable{expanded.value = !expanded.value; onImpressionEvent()},
        ) {
            // The details component takes weight 1f, so it fills the width the button leaves over
            // and the fixed-size button stays at the row's end.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.tight),
            ) {
                // card details summary content
                TourItineraryCardDetailsComponent(
                    cardDetails = cardDetails,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = Constellation.size.spacing.tight),
                )

                // toggle button (optional)
                if (showToggleButton) {
                    // The icon shows the direction of the next change: the up chevron while open
                    // (tap to collapse) and the down chevron while closed.
                    val toggleIcon = if (expanded.value) {
                        R.drawable.ic_cn_chevron_up_filled
                    } else {
                        R.drawable.ic_cn_chevron_down_filled
                    }
                    // The button's onClick flips the same state as the card's clickable but does
                    // not call onImpressionEvent.
                    StyledBareIconButton(
                        state = IconButtonState(iconResId = toggleIcon),
                        onClick = { expanded.value = !expanded.value },
                        modifier = Modifier.size(Constellation.size.dimension.action.md),
                    )
                }
            }

            // tour itinerary home items (expanded content)
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(animationSpec = tween(300)) + fadeIn(),
                exit = shrinkVertically(animationSpec = tween(300)) + fadeOut(),
            ) {
                // AnimatedVisibility composes this column only while expanded is true or while the
                // 300 ms shrink-and-fade exit is running. After that it is removed from
                // composition.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(horizontal = Constellation.size.spacing.default)
                        .padding(
                            top = Constellation.size.spacing.tighter,
                            bottom = Constellation.size.spacing.tighter,
                        ),
                ) {
                    // Items are drawn in list order. With an empty list, expanding reveals only
                    // the vertical padding.
                    homes.forEach { home ->
                        val sharedHomeData = home.toSharedHomeItemData()
                        // A home whose action is null still gets a click handler, but tapping it
                        // sends nothing to onAction.
                        TourItineraryHomeItem(
                            homeItemData = sharedHomeData,
                            onClick = { home.action?.let { action -> onAction(action) } },
                        )
                        // A spacer follows every item, including the last one, so the bottom gap
                        // is tightest plus the tighter padding.
                        Spacer(Modifier.height(Constellation.size.spacing.tightest))
                    }
                }
            }
        }
    }
}
