/*
 * Renders a property card's overflow dropdown from a ThreeDotMenuState. Each item turns a click
 * into a PropertyCardUiEvent for eventHandler and then closes the menu through onDismissRequest.
 * Share is always shown. Hide is shown unless the item id is a BuildingMapItemId. See similar and
 * compare appear only when the actions flag is set. List cards are addressed by cardIndex, while
 * map cards and compare use mappableItemId.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.resources.R as BaseR

/**
 * Whether the menu is open follows state.showPopup alone. The caller must set it to false when
 * onDismissRequest fires, or the menu stays open after an item is chosen.
 */
@Composable
fun ThreeDotMenu(
    state: ThreeDotMenuState,
    onDismissRequest: () -> Unit,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit
) {
    StyledDropdownMenu(
        expanded = state.showPopup,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(Constellation.color.bg.neutral)
    ) {
        val shareButtonText = stringResource(BaseR.string.share_button_text)
        val shareIcon = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_share_filled)
        // Keyed on state and eventHandler, so the lambda is rebuilt when a state field or the
        // handler changes. Otherwise it would keep reading a stale cardIndex or selection flag.
        val shareHandler = remember(state, eventHandler) {
            {
                // Share sends the inverse of isHeartIconSelected as isShareButtonClicked. For
                // example, a selected heart gives false and an unselected heart gives true. List
                // cards pass cardIndex, which may be null, and map cards pass mappableItemId.
                if (state.isListCard) {
                    eventHandler(
                        PropertyCardUiEvent.OnShareHome(
                            cardIndex = state.cardIndex,
                            isShareButtonClicked = !state.isHeartIconSelected
                        )
                    )
                } else {
                    eventHandler(
                        PropertyCardUiEvent.OnShareHome(
                            mappableItemID = state.mappableItemId,
                            isShareButtonClicked = !state.isHeartIconSelected
                        )
                    )
                }
            }
        }

        DropdownItem(
            text = shareButtonText,
            painter = shareIcon,
            onDismissRequest = onDismissRequest,
            onClick = shareHandler
        )

        // Smart-cast check on the id's runtime type. When the id is a BuildingMapItemId, the hide
        // item is not composed at all, so neither its string nor its icon is loaded.
        if (state.mappableItemId !is BuildingMapItemId) {
            val hideHomeText = stringResource(id = BaseR.string.master_hide)
            val hideIcon = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_hide_outline)
            val hideHandler = remember(state, eventHandler) {
                {
                    if (state.isListCard) {
                        eventHandler(
                            PropertyCardUiEvent.OnHideHome(
                                cardIndex = state.cardIndex
                            )
                        )
                    } else {
                        eventHandler(
                            PropertyCardUiEvent.OnHideHome(
                                mappableItemID = state.mappableItemId
                            )
                        )
                    }
                }
            }

            DropdownItem(
                text = hideHomeText,
                painter = hideIcon,
                onDismissRequest = onDismissRequest,
                onClick = hideHandler
            )
        }

        val isPropertyActionsFFEnabled = state.isActionsOnPropertyCardsEnabled

        // isActionsOnPropertyCardsEnabled defaults to false in ThreeDotMenuState, so these two
        // items appear only when the caller sets it explicitly.
        if (isPropertyActionsFFEnabled) {
            val seeSimilarHomesText =
                stringResource(id = com.galvedex.android.propertycard.impl.R.string.action_button_see_similar)
            val similarHomesIcon =
                painterResource(id = com.galvedex.android.propertycard.impl.R.drawable.see_similar_icon)
            val seeSimilarHandler = remember(state, eventHandler) {
                {
                    // The list event needs both isListCard and a non-null cardIndex. A list card
                    // with a null index falls through to the map event keyed by mappableItemId.
                    // The list event sends the toggled value: if seeSimilarSelected is false, it
                    // sends true.
                    if (state.isListCard && state.cardIndex != null) {
                        eventHandler(
                            PropertyCardUiEvent.OnSimilarHomesButtonPressedList(
                                cardIndex = state.cardIndex,
                                selectedState = !state.seeSimilarSelected
                            )
                        )
                    } else {
                        eventHandler(
                            PropertyCardUiEvent.OnSimilarHomesButtonPressedMap(
                                mappableItemID = state.mappableItemId
                            )
                        )
                    }
                }
            }

            DropdownItem(
                text = seeSimilarHomesText,
                painter = similarHomesIcon,
                onDismissRequest = onDismissRequest,
                onClick = seeSimilarHandler
            )

            val compareText = stringResource(com.galvedex.android.propertycard.impl.R.string.action_button_compare)
            val compareIcon = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_home_compare_outline)
            // Compare does not branch on isListCard. Both list and map cards send mappableItemId.
            val compareHandler = remember(eventHandler, state) {
                { eventHandler(PropertyCardUiEvent.OnCompareClicked(mappableItemID = state.mappableItemId)) }
            }

            DropdownItem(
                text = compareText,
                painter = compareIcon,
                onDismissRequest = onDismissRequest,
                onClick = compareHandler
            )
        }
    }
}

/**
 * Builds one menu entry. Its label is a single line with ellipsis, and its leading icon is
 * decorative.
 */
@Composable
private fun DropdownItem(
    text: String,
    painter: Painter,
    onDismissRequest: () -> Unit,
    onClick: () -> Unit
) {
    // Wrapped as a composable lambda because StyledDropdownMenuItem takes the label as a slot, not
    // as a plain string.
    val label = @Composable {
        Text(
            text = text,
            modifier = Modifier.padding(
                start = Constellation.size.spacing.tightest
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.body
        )
    }

    // The icon's contentDescription is null, so accessibility services skip it and rely on the
    // text label.
    StyledDropdownMenuItem(
        text = label,
        // Runs the item's action, then closes the menu
        onClick = remember(onClick, onDismissRequest) { { onClick(); onDismissRequest() } },
        leadingIcon = {
            Image(
                painter = painter,
                contentDescription = null
            )
        }
    )
}
