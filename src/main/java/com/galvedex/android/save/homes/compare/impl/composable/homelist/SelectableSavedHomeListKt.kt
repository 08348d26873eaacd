/*
 * Renders saved homes as a vertically centered lazy list in which each home can be toggled in or
 * out of a selection. The list content comes from the state: an empty-state module, a blank
 * placeholder while loading, or one layered card per home on success. Selection is not held here:
 * each row reads `savedHome.isSelected`, and every tap path (card, tinted overlay, checkbox) only
 * emits `HomeSelectionToggled` with that home. The caller must therefore send back updated state
 * before a toggle shows on screen.
 */
package com.galvedex.android.save.homes.compare.impl.composable.homelist

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.compare.impl.event.SelectableSavedHomesEvent
import com.galvedex.android.save.homes.compare.impl.state.SavedHomesContentState
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomesListState
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType

@Composable
public fun SelectableSavedHomeList(
    state: SelectableSavedHomesListState,
    onEvent: (SelectableSavedHomesEvent) -> Unit,
    savedHomeCardModuleType: SavedHomeCardModuleType,
    savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType,
    modifier: Modifier = Modifier,
) {
    // Because the list fills its space and uses centered arrangement, a single empty-state item or
    // a short list sits in the middle vertically. The bottom padding adds space after the last
    // item.
    LazyColumn(
        modifier =
            modifier
                .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        contentPadding =
            PaddingValues(bottom = Constellation.size.spacing.default),
    ) {
        // Binding the content to a local `val` lets the `is Success` branch smart-cast it and read
        // `homes`.
        when (val content = state.content) {
            SavedHomesContentState.Empty -> this.item {
                // Inside `item { }`, `this` is the item scope of that single entry, not the
                // LazyColumn's list scope, and the module draws in it.
                with(savedHomesEmptyStateModuleType) {
                    GetComposable(
                        modifier = Modifier,
                    )
                }
            }

            // Loading still emits one item, but the item is empty, so nothing visible is drawn.
            SavedHomesContentState.Loading -> this.item {
            }

            is SavedHomesContentState.Success -> {
                val homes = content.homes
                // Each row is keyed by the mappable item's id as a string, which keeps a row's
                // remembered and animated state with the same home when the list changes. Compose
                // requires these keys to be unique, so two homes with the same id would fail.
                items(
                    items = homes,
                    key = { it.mappableItem.id.toString() },
                ) { savedHome ->
                    val savedHomeModuleType =
                        savedHomeCardModuleType.getSavedHomeListModuleType(
                            savedHome.mappableItem,
                        )
                    // The Box stacks the tinted overlay over the card. The overlay uses
                    // `matchParentSize`, so it takes the card's size without changing it.
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The card's click and the overlay's click send the same event, so a tap
                        // gives the same toggle whichever of them receives it. The remembered
                        // lambda is rebuilt only when `onEvent` or `savedHome` changes, so it
                        // always captures the current home.
                        with(savedHomeModuleType) { this@items.GetComposable(
                            modifier =
                                Modifier.clickable(
                                    onClick =
                                        remember(onEvent, savedHome) {
                                            {
                                                onEvent(
                                                    SelectableSavedHomesEvent.HomeSelectionToggled(savedHome.mappableItem),
                                                )
                                            }
                                        },
                                ),
                        ) }
                        // Selected homes get the action hero color at 20% alpha, and unselected
                        // homes get black at 30%, so cards that are not selected look dimmed.
                        val color =
                            if (savedHome.isSelected) {
                                Constellation.color.icon.action.hero
                                    .copy(alpha = 0.2f)
                            } else {
                                Color.Black.copy(alpha = 0.3f)
                            }
                        // When `isSelected` flips, the overlay fades between the two tints instead
                        // of jumping.
                        val animatedColor = animateColorAsState(color)
                        // Tinted overlay over the card that toggles selection when tapped
                        Box(
                            modifier =
                                Modifier
                                    .matchParentSize()
                                    .padding(
                                        start = Constellation.size.spacing.default,
                                        end = Constellation.size.spacing.default,
                                        top = Constellation.size.spacing.default,
                                    ).clip(
                                        RoundedCornerShape(
                                            Constellation.size.radius.obj.default,
                                        ),
                                    ).background(animatedColor.value)
                                    .clickable(
                                        onClick =
                                            remember(onEvent, savedHome) {
                                                {
                                                    // This is the same toggle as the card click. The
                                                    // overlay is drawn on top, so it receives taps
                                                    // within its padded, rounded area.
                                                    onEvent(
                                                        SelectableSavedHomesEvent.HomeSelectionToggled(savedHome.mappableItem),
                                                    )
                                                }
                                            },
                                    ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The checkbox ignores the Boolean it is given and only requests a
                            // toggle, so its checked mark follows `isSelected` from the next
                            // state.
                            StyledCheckbox(
                                checked = savedHome.isSelected,
                                modifier = Modifier.align(Alignment.TopStart),
                                onCheckedChange =
                                    remember(onEvent, savedHome) {
                                        { _: Boolean ->
                                            onEvent(
                                                SelectableSavedHomesEvent.HomeSelectionToggled(savedHome.mappableItem),
                                            )
                                        }
                                    },
                            )
                        }
                    }
                }
            }
        }
    }
}
