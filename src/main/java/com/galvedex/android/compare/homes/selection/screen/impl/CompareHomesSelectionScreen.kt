/*
 * Renders a screen where the user ticks property cards in a scrolling list to pick homes to
 * compare, with a bottom bar of thumbnails for the picked homes and a compare button. The
 * top-level composable collects state from the view model and shows the list only when that state
 * is CompareHomesSelectionList. No composable here changes selection itself: each checkbox,
 * delete, compare, back and dialog action becomes a CompareHomesUiEvent passed to the caller's
 * eventHandler, and the view model's next state redraws the screen. The list and the bottom bar
 * share a remembered position, so touches over the bar are held back from the list.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.checkbox.constellationCheckboxColors
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCard

import coil3.compose.AsyncImage

@Composable
internal fun CompareHomesSelectionScreen(
    propertyCard: PropertyCard,
    viewModel: CompareHomesSelectionViewModel,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops following state updates while it is in the background.
    val screenState by viewModel.compareHomesScreenState.collectAsStateWithLifecycle()
    // Only the bottom safe-content inset is padded, which keeps the overlaid bottom bar clear of
    // the navigation bar and keyboard.
    Column(
        modifier =
        Modifier.windowInsetsPadding(
            WindowInsets.safeContent.only(WindowInsetsSides.Bottom),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CompareHomesSelectionAppBar(
            onBackClick = {
                eventHandler(CompareHomesUiEvent.OnBackButtonPressed)
            },
        )
        when (screenState) {
            is CompareHomesSelectionScreenState.CompareHomesSelectionList -> {
                // The explicit cast is needed because screenState is a delegated property, and
                // Kotlin cannot smart-cast delegated locals after the `is` check.
                CompareHomesSelectionList(
                    propertyCard = propertyCard,
                    screenState = screenState as CompareHomesSelectionScreenState.CompareHomesSelectionList,
                    eventHandler = eventHandler,
                )
            }

            // The app bar above still renders in this branch, so back navigation stays available
            // with an empty result.
            CompareHomesSelectionScreenState.NoResults -> {
                // Nothing is shown when there are no results.
            }
        }
    }
}

@Composable
internal fun CompareHomesSelectionAppBar(
    onBackClick: () -> Unit,
) {
    StyledTopAppBar(
        title = {
            Text(text = stringResource(R.string.compare_homes_selection_title))
        },
        navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = stringResource(R.string.back_button_content_description),
        onNavigationClick = onBackClick,
    )
}

/**
 * Stacks the card list and the bottom bar in one Box, so the bar overlays the end of the list, and
 * shows an alert dialog on top of both when the state asks for it.
 */
@Composable
internal fun CompareHomesSelectionList(
    propertyCard: PropertyCard,
    screenState: CompareHomesSelectionScreenState.CompareHomesSelectionList,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxHeight()
            .testTag("CompareHomesSelectionScreen"),
        contentAlignment = Alignment.TopStart,
    ) {
        // This is remembered State read only outside composition, so writing the bar's position
        // causes no recomposition. The pointer loop below reads it each time an event arrives.
        var bottomBarPosition by remember { mutableStateOf(Offset(0f, 0f)) }
        val lazyState = rememberLazyListState()
        // pointerInput is keyed on Unit, so its coroutine starts once and is not restarted on
        // recomposition; it stays current because it reads bottomBarPosition fresh on each event.
        LazyColumn(
            modifier = Modifier
                .pointerInput(Unit) {
                    // Touches that land on the bottom bar are kept away from the list.
                    awaitPointerEventScope {
                        while (true) {
                            // The Initial pass delivers the event to this list before its children
                            // and before scrolling handles it, so consuming here stops both card
                            // clicks and scrolling from reacting.
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            // Pointer positions are local to the LazyColumn and the bar position
                            // is relative to the Box; both start at the Box's top-left, so the y
                            // values compare directly. With the bar at y=1800 px, a touch at 1850
                            // is consumed and one at 1799 passes through. If any finger of a
                            // multi-touch is over the bar, every change is consumed. Until the bar
                            // reports its position the stored y is 0, so every touch is consumed.
                            if (event.changes.any { it.position.y >= bottomBarPosition.y }) {
                                event.changes.forEach { it.consume() }
                            }
                        }
                    }
                },
            state = lazyState,
        ) {
            // Items are keyed by mappableItemId, which Compose requires to be unique within the
            // list. The index passed into events is the card's current position in propertyCards.
            itemsIndexed(
                items = screenState.compareHomesListState.propertyCards,
                key = { _, item: HomesListPropertyCardState -> item.mappableItemId },
            ) { index, item: HomesListPropertyCardState ->
                Box(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tightest),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // with(propertyCard) makes propertyCard the receiver that
                    // CompareHomesPropertyCard is called on.
                    with(propertyCard) {
                        CompareHomesPropertyCard(
                            index = index,
                            state = item,
                            eventHandler = eventHandler,
                            modifier = Modifier,
                        )
                    }
                    // The checkbox overlays the card's top-end corner. It shows item.isChecked and
                    // reports the requested value with the row index, so it only flips once the
                    // view model emits new state. The unchecked box gets a fixed neutral fill so
                    // it stands out over the card.
                    StyledCheckbox(
                        modifier = Modifier.align(Alignment.TopEnd),
                        checked = item.isChecked,
                        onCheckedChange = { eventHandler(CompareHomesUiEvent.OnCheckboxCheckChange(index, it)) },
                        colors =
                            constellationCheckboxColors().copy(
                                uncheckedBoxColor = Constellation.color.bg.neutralFixed,
                            ),
                    )
                }
            }
        }
        // BottomBar is placed after the LazyColumn in the Box, so it draws above the list.
        // onGloballyPositioned writes its position after every layout pass, feeding the touch
        // filter above.
        BottomBar(
            selectedHomes = screenState.selectedHomes,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .shadow(Constellation.size.elevation.md)
                .onGloballyPositioned { layoutCoordinates ->
                    bottomBarPosition = layoutCoordinates.positionInParent()
                },
            eventHandler = eventHandler,
        )
        // Dialog visibility comes only from state. Both an outside dismiss and the confirm button
        // send OnShowDialogDismissed, so the view model must clear showDialog to hide it.
        if (screenState.showDialog) {
            StyledAlertDialog(
                onDismissRequest = { eventHandler(CompareHomesUiEvent.OnShowDialogDismissed) },
                confirmButton = {
                    val buttonState = ButtonState(
                        text = stringResource(R.string.compare_homes_dialog_confirmation_text),
                    )
                    StyledFilledButton(
                        buttonState,
                        onClick = { eventHandler(CompareHomesUiEvent.OnShowDialogDismissed) },
                    )
                },
                title = {
                    Text(text = stringResource(R.string.compare_homes_dialog_title))
                },
                text = {
                    Text(text = stringResource(R.string.compare_homes_dialog_text))
                },
            )
        }
    }
}

/**
 * Draws a header row with a label and a compare button, followed by either a horizontal row of
 * removable thumbnails for the selected homes or a fixed-height spacer when nothing is selected.
 */
@Suppress("ktlint:standard:comment-wrapping")
@Composable
internal fun BottomBar(
    selectedHomes: List<SelectedHomeState>,
    modifier: Modifier,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = Constellation.size.spacing.tighter),
                text = stringResource(R.string.compare_homes_bottom_bar_text),
                style = Constellation.textStyle.bodySmall,
            )
            // The weighted spacer takes all leftover width, pushing the button to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The compare button is enabled only with two or more selections: with one selected
            // home, 1 >= 2 is false and the button stays disabled.
            val buttonState = ButtonState(
                text = stringResource(R.string.compare_homes_bottom_bar_button_text),
                enabled = selectedHomes.size >= 2,
            )
            StyledFilledButton(
                modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                state = buttonState,
                onClick = { eventHandler(CompareHomesUiEvent.OnCompareHomes()) },
            )
        }
        // Thumbnails show only when at least one home is selected; otherwise the else branch keeps
        // the bar from collapsing to just the header row.
        if (selectedHomes.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.tightest),
            ) {
                // Keying by mappableItemID together with animateItem lets Compose animate the
                // remaining thumbnails when one is removed, instead of rebinding every item by
                // position.
                itemsIndexed(
                    selectedHomes,
                    key = { _, item -> item.mappableItemID },
                ) { index, item: SelectedHomeState ->
                    Box(
                        modifier = Modifier
                            .animateItem(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The card is sized as a square using the large avatar dimension for both
                        // width and height, so each thumbnail has a fixed footprint.
                        NeutralCard(
                            modifier =
                                Modifier
                                    .padding(Constellation.size.spacing.tighter)
                                    .width(width = dimensionResource(AvatarSize.L.avatarSizeRes))
                                    .height(height = dimensionResource(AvatarSize.L.avatarSizeRes)),
                        ) {
                            // ContentScale.FillBounds stretches the image to fill the square
                            // exactly, ignoring its aspect ratio.
                            AsyncImage(
                                modifier =
                                    Modifier
                                        .width(
                                            width = dimensionResource(
                                                AvatarSize.L.avatarSizeRes,
                                            ),
                                        )
                                        .height(
                                            height = dimensionResource(
                                                AvatarSize.L.avatarSizeRes,
                                            ),
                                        ),
                                contentScale = ContentScale.FillBounds,
                                model = item.imageUrl,
                                contentDescription = stringResource(R.string.compare_homes_image_content_description),
                            )
                        }
                        // The remove button sits on the thumbnail's top-start corner. It sends
                        // both the row index and the item id, so the handler can find the home
                        // either by position or by identity.
                        ConfigurableBareIconButton(
                            modifier = Modifier
                                .size(Constellation.size.dimension.action.xxs)
                                .align(Alignment.TopStart),
                            state = IconButtonState(
                                iconResId = ConstellationR.drawable.ic_cn_minus_circle_filled,
                                iconContentDescription = stringResource(R.string.compare_homes_delete_icon_content_description),
                            ),
                            onClick = { eventHandler(CompareHomesUiEvent.OnDeleteSelectedHome(index, item.mappableItemID)) },
                            contentColor = Constellation.color.icon.action.critical.hero,
                            containerColor = Constellation.color.icon.onHero.neutral,
                        )
                    }
                }
            }
        } else {
            // Reserves a fixed height of twice the tightest spacing plus the large object
            // dimension, so the empty bar still has room below the header row.
            Spacer(
                modifier = Modifier.height(
                    (Constellation.size.spacing.tightest * 2) + Constellation.size.dimension.obj.lg,
                ),
            )
        }
    }
}
