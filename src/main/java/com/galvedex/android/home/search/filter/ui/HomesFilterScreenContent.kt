/*
 * Lays out a homes filter screen as one Compose column: an optional save-search row on top, a
 * weighted scroll area in the middle and an apply button at the bottom, with any delete-search
 * dialog last. No filter data is held here; every part is redrawn from
 * HomesFilterScreenContentState, and each user action is wrapped in a HomesFilterUiEvent and
 * handed to onEvent. The scroll area adds the saved-search name and notification toggles when
 * editing a saved search, listing-type tabs unless isRentalsApp, and then the for-sale or for-rent
 * filter body picked by the current tab. Taps on the top row and the scroll area go to
 * hideKeyboard, and KeyboardClosedHandler clears focus once the IME is dismissed.
 */
package com.galvedex.android.home.search.filter.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galvedex.android.compose.modifier.verticalScrollWithScrollbar
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ForSaleFilterScreen
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.rentals.ForRentFilterScreen
import com.galvedex.android.home.search.filter.ui.state.HomesFilterScreenContentState
import com.galvedex.android.home.search.filter.util.hideKeyboard
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider

/**
 * Every builder on commonFilterProvider is called with ?., so passing null drops the save-search
 * row, the saved-search name field and the apply button, while the tabs, toggles and filter bodies
 * still render.
 */
@Suppress("LongParameterList")
@Composable
fun HomesFilterScreenContent(
    modifier: Modifier = Modifier,
    forSaleFilterScreen: ForSaleFilterScreen,
    forRentFilterScreen: ForRentFilterScreen,
    listingTypeTabs: ListingTypeTabsProvider,
    commonFilterProvider: CommonFilterProvider? = null,
    savedSearchTogglesProvider: SavedSearchTogglesProvider,
    screenState: HomesFilterScreenContentState = HomesFilterScreenContentState(),
    onEvent: (HomesFilterUiEvent) -> Unit = {},
    @SuppressLint("ComposableLambdaParameterNaming")
    deleteSearchDialog: @Composable (
        DeleteSearchDialogState,
        (Boolean) -> Unit
    ) -> Unit = { _, _ -> },
) {
    // Remembered so the scroll offset survives recomposition; the LaunchedEffect further down uses
    // the same state to jump back to the top.
    val scrollState = rememberScrollState()

    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    // Remembered without keys, so the modifier keeps the view and focusManager from the first
    // composition. Keying pointerInput on Unit keeps the tap detector from restarting on
    // recomposition. One instance is shared by the save-search row and the scroll area.
    val hideKeyboardModifier = remember {
        Modifier.pointerInput(Unit, view.hideKeyboardOnTap(focusManager))
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shown only when both flags are false; for example isForSavedSearch = false with
        // isSavingSearch = true hides the row.
        if (!screenState.isForSavedSearch && !screenState.isSavingSearch) {
            commonFilterProvider?.BuildSaveSearchItem(
                modifier = hideKeyboardModifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.tighter
                    ),
                isChecked = screenState.isCurrentSearchSaved,
                onClick = {
                    onEvent(HomesFilterUiEvent.OnSaveSearchClicked)
                },
            )
        }

        HorizontalLineDivider(
            color = Constellation.color.bg.softest
        )

        // weight(1f) gives this column the height left over after the top row, the dividers and
        // the apply button, so only the middle scrolls and the button stays at the bottom.
        Column(
            modifier = hideKeyboardModifier
                .verticalScrollWithScrollbar(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Editing an existing saved search: the name field and notification toggles sit above
            // the filters.
            if (screenState.isForSavedSearch) {
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

                // A null savedSearchName is shown as an empty field.
                commonFilterProvider?.BuildSavedSearchName(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                    name = screenState.savedSearchName.orEmpty(),
                    onFocusChange = { event ->
                        onEvent(
                            HomesFilterUiEvent.OnFocusChange(
                                homesFilterFocusChangeEvent = event
                            )
                        )
                    },
                    onEditTextUpdate = { event ->
                        onEvent(
                            HomesFilterUiEvent.OnFilterUpdated(
                                filterUpdateEvent = event
                            )
                        )
                    }
                )

                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

                HorizontalLineDivider(
                    color = Constellation.color.border.muted
                )

                // Each toggle callback sends the current value read from screenState, not its
                // inverse; with isEmailNotificationsEnabled = true the event carries
                // EmailNotification(isSelected = true), and whoever handles the event works out
                // the new setting.
                savedSearchTogglesProvider.Content(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                    isSavedSearchEnabled = screenState.isPushInSavedSearchFeatureEnabled,
                    isEmailNotificationsEnabled = screenState.isEmailNotificationsEnabled,
                    onEmailNotificationsToggled = {
                        onEvent(
                            HomesFilterUiEvent.OnFilterUpdated(
                                filterUpdateEvent = HomesFilterUpdate.HomesFilterToggleUpdate.EmailNotification(
                                    isSelected = screenState.isEmailNotificationsEnabled
                                )
                            )
                        )
                    },
                    isPushNotificationsEnabled = screenState.isPushNotificationsEnabled,
                    onPushNotificationsToggled = {
                        onEvent(
                            HomesFilterUiEvent.OnFilterUpdated(
                                filterUpdateEvent = HomesFilterUpdate.HomesFilterToggleUpdate.PushNotification(
                                    isSelected = screenState.isPushNotificationsEnabled
                                )
                            )
                        )
                    },
                )

                HorizontalLineDivider(
                    color = Constellation.color.border.muted
                )
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

                // Keyed on the flag, so the effect restarts whenever it changes, but it only
                // scrolls when the new value is true, moving to offset 0 where the name field
                // sits. Because it is inside the isForSavedSearch branch, it exists only while
                // that branch is composed.
                LaunchedEffect(
                    key1 = screenState.scrollToSavedSearchName,
                    block = {
                        if (screenState.scrollToSavedSearchName) {
                            scrollState.scrollTo(0)
                        }
                    }
                )
            }

            // Tabs are hidden in the rentals app. A tap does not switch bodies itself; it sends a
            // ListingTypeTab update, and the body changes once the state comes back with a new
            // listingTypeTab.
            if (!screenState.isRentalsApp) {
                listingTypeTabs.Content(
                    tabValue = screenState.listingTypeTab,
                    isTabResult = true,
                    onTabSelected = { tabValue ->
                        onEvent(
                            HomesFilterUiEvent.OnFilterUpdated(
                                filterUpdateEvent = HomesFilterTabUpdate.ListingTypeTab(tabValue = tabValue)
                            )
                        )
                    }
                )
            }

            // FOR_SALE and SOLD share the for-sale body. Both bodies get the same homeFilters and
            // pass their events straight to onEvent.
            when (screenState.listingTypeTab) {
                ListingTypeTabValue.FOR_SALE,
                ListingTypeTabValue.SOLD -> {
                    forSaleFilterScreen.ScreenContent(
                        state = screenState.homeFilters,
                        onUiEvent = onEvent,
                    )
                }

                ListingTypeTabValue.FOR_RENT -> {
                    forRentFilterScreen.ScreenContent(
                        state = screenState.homeFilters,
                        onUiEvent = onEvent,
                    )
                }
            }
            // Leaves room below the last filter so it does not sit against the bottom divider.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }
        HorizontalLineDivider(
            thickness = Constellation.size.border.thick,
            color = Constellation.color.bg.softest
        )

        // Outside the weighted column, so the button stays pinned at the bottom; it is left out
        // during the saving flow.
        if (!screenState.isSavingSearch) {
                commonFilterProvider?.BuildHomesFilterApplyButton(
                    modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
                    resultCount = screenState.resultCount,
                    ungroupedResultCount = screenState.ungroupedResultCount,
                    onEvent = onEvent
                )
        }

        // The dialog is composed only while a delete state is present; the caller's dialog reports
        // a Boolean, which is wrapped into OnDeleteAlertDialogConfirmed.
        screenState.deleteSearchDialogState?.let { deleteSearchDialogState ->
            deleteSearchDialog(
                deleteSearchDialogState,
                { confirmed ->
                    onEvent(
                        HomesFilterUiEvent.OnDeleteAlertDialogConfirmed(
                            isDeleteConfirmed = confirmed
                        )
                    )
                }
            )
        }
    }

    // Composed outside the Column, so it runs regardless of the screen flags; force = false asks
    // the focus manager to clear focus without forcing it.
    KeyboardClosedHandler(
        onKeyboardClosed = { focusManager.clearFocus(force = false) }
    )
}

// Calls onKeyboardClosed when the IME changes from visible to hidden.
@Composable
private fun KeyboardClosedHandler(onKeyboardClosed: () -> Unit) {
    val view = LocalView.current
    // Holds the IME visibility from the last layout pass. It starts false, so a keyboard already
    // open on first layout is recorded but not reported as a close.
    val isKeyboardVisible = remember { mutableStateOf(false) }

    // Keyed on view, so the listener is registered again if the host view changes, and onDispose
    // unregisters it so the view tree keeps no listener after this composable leaves.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Null insets count as hidden. Trace: previous true, now false fires onKeyboardClosed
            // once and stores false; the next layout with false sees a false previous value and
            // does nothing, so each close is reported once.
            val imeIsVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (isKeyboardVisible.value && !imeIsVisible) {
                onKeyboardClosed()
            }
            isKeyboardVisible.value = imeIsVisible
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Inside the returned lambda, this is the PointerInputScope, so the View receiver is reached as
 * this@hideKeyboardOnTap. detectTapGestures keeps listening until the pointerInput coroutine is
 * cancelled.
 */
private fun View.hideKeyboardOnTap(focusManager: FocusManager): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { hideKeyboard(this@hideKeyboardOnTap, focusManager) })
}
