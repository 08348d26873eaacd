/*
 * Shows the next-page pagination control as a full-width PaginationItem built from
 * state.nextPaginationItem. Unlike the previous-page item, it has no enter or exit animation and
 * takes no caller modifier, so whether it appears is left entirely to its caller. Its click and
 * focus behaviour comes from getPaginationItemClickAndFocusModifier with isNextPaginationItem =
 * true. That modifier is given the parent Android View, focus manager, scroll state, coroutine
 * scope and the next-page FocusRequester.
 */
package com.galvedex.android.propertylist.ui.list.items

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.list.getPaginationItemClickAndFocusModifier
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.pagination.PaginationItem
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun NextPaginationItem(
    state: HomesListState,
    backgroundColor: Color,
    focusManager: FocusManager,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    nextPageResultsButton: FocusRequester,
) {
    // As in the previous-page item, the parent of the hosting view is cast to View. The cast
    // throws if the parent is null or is not a View.
    val topView = LocalView.current.parent
    val topViewParent = topView as View

    // The modifier chain starts from a fresh Modifier. HomesListState is not passed to the
    // click-and-focus modifier; only the next-page FocusRequester is. The test tag marks this item
    // for UI tests.
    PaginationItem(
        state.nextPaginationItem,
        state.isHomesDrawer,
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = Constellation.size.spacing.tighter)
            .getPaginationItemClickAndFocusModifier(
                nextPagination = true,
                rootView = topViewParent,
                focusManager = focusManager,
                eventHandler = eventHandler,
                coroutineScope = coroutineScope,
                lazyListState = lazyListState,
                nextPageResultsButton = nextPageResultsButton,
            )
            .testTag("last_pagination_test_tag"),
    )
}
