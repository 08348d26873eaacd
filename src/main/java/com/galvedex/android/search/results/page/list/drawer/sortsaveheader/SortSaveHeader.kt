/*
 * Draws a header row with a sort button and a save-search button, slides it in and out, and moves
 * keyboard focus between these Compose buttons and the Android parent view. SortSaveHeader creates
 * two FocusRequesters that the navigation modifiers and the parent-view key listener share. Tab on
 * the parent view moves focus into the sort button, and keys that leave the row hand focus back to
 * the parent through shiftFocusToRootView. A sort click reports a UI event and sets a flag that
 * composes a sort dialog; the chosen order is written back through setServerSortOrderInstance.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import android.view.KeyEvent as AndroidKeyEvent
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.search.results.page.list.drawer.SortSaveHeaderState
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.impl.R
import com.galvedex.android.ui.base.util.SortOrderUtil

@Composable
fun SortSaveHeader(
    modifier: Modifier = Modifier,
    state: SortSaveHeaderState,
    sortOrderUtil: SortOrderUtil?,
    onHomesListUiEvent: OnHomesListUiEventHandler,
    sortDialogContent: SortDialogContent,
) {
    // Both requesters are remembered so they stay the same across recompositions; the key listener
    // is installed once with DisposableEffect(Unit) and keeps the sort requester it was first
    // given.
    val focusRequesterSortButton = remember { FocusRequester() }
    val focusRequesterSaveSearch = remember { FocusRequester() }
    // Set to true by a sort click and back to false only by the dialog's onDismiss.
    val displaySortDialog = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // A missing parent gives null; then no key listener is installed, and handoffs only clear
    // Compose focus.
    val parentView = LocalView.current.parent as View?

    DisposableEffect(Unit) {
        // Tab pressed on the parent view moves focus into the header's sort button.
        val keyListener = getRootViewOnKeyListener(focusRequesterSortButton, focusManager)
        // A view holds one OnKeyListener, so this replaces any listener the parent already had.
        parentView?.setOnKeyListener(keyListener)

        onDispose {
            // Removing the listener when the header leaves composition keeps the parent from
            // holding the disposed requester and focus manager.
            parentView?.setOnKeyListener(null)
        }
    }

    // The dialog is composed only when the flag is set, sortOrderUtil is non-null and the options
    // list is non-null; otherwise the flag stays true and nothing is shown.
    if (displaySortDialog.value) {
        sortOrderUtil?.apply {
            // The option list depends on whether the rent filter is active.
            val allSortOptions = getAllSelectableSortOptionsInstance(state.isForRentFilter)
            val currentSortOrder = getServerSortOrderInstance()

            allSortOptions?.let { options ->
                sortDialogContent.Content(
                    items = options,
                    currentOption = currentSortOrder,
                    onSortSelected = remember(sortOrderUtil) {
                        { newSortOrder: ServerSortOrder -> setServerSortOrderInstance(newSortOrder, true, true) }
                    },
                    onDismiss = remember {
                        { displaySortDialog.value = false }
                    }
                )
            }
        }
    }

    // Enter and exit both slide over 80 ms; when isVisible is false, the row and divider leave the
    // composition once the exit slide ends.
    AnimatedVisibility(
        visible = state.isVisible,
        enter = slideInVertically(animationSpec = tween(80)),
        exit = slideOutVertically(animationSpec = tween(80))
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the screen density but sets fontScale to 1, so the button labels ignore the
            // user's font size: at a system scale of 1.3, a 14sp label still takes the space of
            // 14dp.
            CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1.0f)) {
                // focusGroup makes the two buttons one unit for focus search. SpaceBetween puts
                // sort at the start and save at the end, and a lone save button sits at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Constellation.color.bg.neutral)
                        .focusGroup(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null sortLabel leaves the sort button out of the row.
                    state.sortLabel?.also {
                        SortButton(
                            modifier = getSortButtonNavigationModifier(
                                modifier = Modifier,
                                sortButton = focusRequesterSortButton,
                                saveButton = focusRequesterSaveSearch,
                                focusManager = focusManager,
                                rootView = parentView
                            ).testTag("search_list_sort_button_tag"),
                            sortSuffix = it,
                            onClick = { displaySortDialog.value = true },
                            onHomesListUiEvent = onHomesListUiEvent
                        )
                    }
                    SaveSearchButton(
                        modifier = getSaveSearchButtonNavigationModifier(
                            modifier = Modifier,
                            sortButton = focusRequesterSortButton,
                            saveButton = focusRequesterSaveSearch,
                            focusManager = focusManager,
                            rootView = parentView
                        ),
                        onHomesListUiEvent = onHomesListUiEvent
                    )
                }
            }
            HorizontalLineDivider()
        }
    }
}

@Composable
fun SortButton(
    modifier: Modifier = Modifier,
    sortSuffix: String,
    onClick: () -> Unit,
    onHomesListUiEvent: OnHomesListUiEventHandler,
) {
    // The sort suffix is formatted into the button text; the icon sits after the text.
    val buttonState = ButtonState(
        text = stringResource(id = R.string.homes_list_sort_button, sortSuffix),
        iconResId = ConstellationR.drawable.ic_cn_sort_descending_filled,
        iconLocation = ButtonIconLocation.TRAILING
    )

    // The clickable adds an unbounded ripple and an accessibility click label; its lambda does the
    // same work as the button's onClick below.
    val sortButtonModifier = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClickLabel = stringResource(R.string.homes_list_sort_button_click_label),
            onClick = remember(onHomesListUiEvent, onClick) {
                {
                    // The event is reported before the dialog flag is set.
                    onHomesListUiEvent.onHomesListUiEvent(HomesListUiEvent.OnSortItemClicked)
                    onClick()
                }
            }
        )
        .padding(horizontal = Constellation.size.spacing.tighter)

    // Up to two lines of text fit the label, which keeps a long sort suffix readable.
    ConfigurableBareButton(
        state = buttonState,
        modifier = sortButtonModifier,
        size = ButtonSize.Small,
        type = BareButtonColorType.Brand,
        style = Constellation.textStyle.bodySmallBold,
        maxLines = 2,
        iconSize = Constellation.size.dimension.icon.sm,
        onClick = remember(onHomesListUiEvent, onClick) {
            {
                onHomesListUiEvent.onHomesListUiEvent(HomesListUiEvent.OnSortItemClicked)
                onClick()
            }
        },
    )
}

@Composable
fun SaveSearchButton(
    modifier: Modifier,
    onHomesListUiEvent: OnHomesListUiEventHandler,
) {
    val buttonState = ButtonState(
        text = stringResource(id = R.string.homes_list_save_search),
        iconResId = ConstellationR.drawable.ic_cn_search_heart_filled
    )

    // Unlike the sort button, no clickable is added, so a press reaches only the button's onClick.
    val saveSearchButtonModifier = modifier
        .padding(horizontal = Constellation.size.spacing.tighter)

    ConfigurableBareButton(
        state = buttonState,
        modifier = saveSearchButtonModifier,
        size = ButtonSize.Small,
        type = BareButtonColorType.Brand,
        style = Constellation.textStyle.bodySmallBold,
        maxLines = 2,
        iconSize = Constellation.size.dimension.icon.sm,
        onClick = remember(onHomesListUiEvent) {
            {
                // Save search goes through its own handler method, not through a HomesListUiEvent.
                onHomesListUiEvent.onSaveSearchClicked()
            }
        },
    )
}

/**
 * Clears the Compose focus and hands it to [rootView] when one of [keyList] is pressed down.
 */
fun shiftFocusToRootView(
    keyList: List<Key>,
    event: KeyEvent,
    focusManager: FocusManager,
    rootView: View?,
): Boolean {
    // Only KeyDown is consumed; the matching KeyUp returns false. clearFocus(true) forces the
    // clear even when a focused node would refuse it. The key counts as handled even when rootView
    // is null, so the default focus move is skipped.
    if (event.type == KeyEventType.KeyDown && keyList.contains(event.key)) {
        focusManager.clearFocus(true)
        rootView?.requestFocus()
        return true
    }
    return false
}

/**
 * Only the key code and action are checked, so Shift+Tab also moves focus to the sort button.
 */
private fun getRootViewOnKeyListener(
    sortButton: FocusRequester,
    focusManager: FocusManager,
): View.OnKeyListener {
    return View.OnKeyListener { view, keyCode, keyEvent ->
        if (keyCode == AndroidKeyEvent.KEYCODE_TAB && keyEvent.action == AndroidKeyEvent.ACTION_DOWN) {
            // Compose focus is force-cleared first so that the sort button's request starts from a
            // clean state. Tab counts as handled only when the sort button takes focus; while it is
            // not composed, the request returns false and the view system handles Tab.
            focusManager.clearFocus(true)
            sortButton.requestFocus()
        } else {
            false
        }
    }
}

/**
 * On the sort button, Right and Tab (next) reach the save button through focusProperties. Left, Up
 * and Down are caught by onKeyEvent and send focus to the parent view. Tab is not in the key list,
 * so it keeps its move to the save button.
 */
private fun getSortButtonNavigationModifier(
    modifier: Modifier,
    sortButton: FocusRequester,
    saveButton: FocusRequester,
    focusManager: FocusManager,
    rootView: View?,
): Modifier {
    return modifier
        .focusRequester(sortButton)
        .focusProperties { right = saveButton; next = saveButton }
        .onKeyEvent {
            // A true result stops Compose from running its own focus move for that key.
            shiftFocusToRootView(
                listOf(Key.DirectionLeft, Key.DirectionDown, Key.DirectionUp),
                it,
                focusManager,
                rootView
            )
        }
}

/**
 * On the save button, Left and Shift+Tab (previous) return to the sort button. Tab, Right, Up and
 * Down leave the row for the parent view, so Tab from the last button exits instead of wrapping to
 * the first.
 */
private fun getSaveSearchButtonNavigationModifier(
    modifier: Modifier,
    sortButton: FocusRequester,
    saveButton: FocusRequester,
    focusManager: FocusManager,
    rootView: View?,
): Modifier {
    return modifier
        .focusRequester(saveButton)
        .focusProperties { left = sortButton; previous = sortButton }
        .onKeyEvent {
            // Tab is listed here, unlike on the sort button, because no next target is set for the
            // save button.
            shiftFocusToRootView(
                listOf(Key.Tab, Key.DirectionRight, Key.DirectionDown, Key.DirectionUp),
                it,
                focusManager,
                rootView
            )
        }
}
