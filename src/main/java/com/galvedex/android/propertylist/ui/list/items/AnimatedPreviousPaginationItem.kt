/*
 * Shows the previous-page pagination control, sliding it open or closed as the visibility of
 * state.previousPaginationItem changes. Inside, a full-width PaginationItem is drawn on the given
 * background. Its click and focus behaviour comes from getPaginationItemClickAndFocusModifier in
 * previous-page mode, which is given the parent Android View, the focus manager, the list scroll
 * state, the coroutine scope and the previous-page FocusRequester.
 */
package com.galvedex.android.propertylist.ui.list.items

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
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
fun AnimatedPreviousPaginationItem(
    state: HomesListState,
    backgroundColor: Color,
    focusManager: FocusManager,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    previousPageResultsButton: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // This reads the parent of the hosting Compose view, not the view itself. The cast below
    // throws if that parent is null or is not a View.
    val topView = LocalView.current.parent
    val topViewParent = topView as View

    // When isVisible() turns false, the item shrinks vertically over 80 ms and leaves composition.
    // When it turns true, the item expands over 80 ms.
    AnimatedVisibility(
        visible = state.previousPaginationItem.isVisible(),
        enter = expandVertically(animationSpec = tween(80)),
        exit = shrinkVertically(animationSpec = tween(80)),
    ) {
        // The caller's modifier is extended, not replaced. isNextPaginationItem = false, together
        // with previousPageResultsButton and state, selects the previous-page handling. The test
        // tag lets UI tests find this item.
        PaginationItem(
            state.previousPaginationItem,
            state.isHomesDrawer,
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(vertical = Constellation.size.spacing.tighter)
                .getPaginationItemClickAndFocusModifier(
                    nextPagination = false,
                    rootView = topViewParent,
                    focusManager = focusManager,
                    eventHandler = eventHandler,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    previousPageResultsButton = previousPageResultsButton,
                    state = state
                )
                .testTag("first_pagination_test_tag"),
        )
    }
}
