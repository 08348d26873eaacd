/*
 * Draws the updates tab screen from an UpdatesTabScreenContentState: a toolbar, with a bordered
 * pull-to-refresh body below it that fills the remaining height. A delete-search dialog is added
 * only when the state holds dialog state. The composable keeps no data of its own: every user
 * action and the first-composition signal go out through eventHandler as UpdatesTabUiEvent values.
 * A pull gesture sends OnPullToRefresh. The confirmation callback sends
 * OnSavedSearchDeleteConfirmed with the dialog's collection id, and entering composition sends
 * OnMenuOptionsLoaded.
 */
package com.galvedex.android.updatestab.updates.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dialogs.saved.search.DeleteAlertDialogContent
import com.galvedex.android.propertycard.CollectionContentLoading
import com.galvedex.android.updatestab.UpdatesTabScreenContent
import com.galvedex.android.updatestab.UpdatesTabScreenContentState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.updates.collection.UpdatesTabCollectionsList
import com.galvedex.android.updatestab.updates.toolbar.UpdatesTabToolbar
import javax.inject.Inject

/**
 * Anvil binds this class as the UpdatesTabScreenContent in AppScope. The loading content and the
 * dialog content are injected and passed down into the list and the dialog.
 */
@ContributesBinding(AppScope::class)
class UpdatesTabScreenContentImpl @Inject constructor(
    private val collectionContentLoading: CollectionContentLoading,
    private val deleteAlertDialog: DeleteAlertDialogContent
) : UpdatesTabScreenContent {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ScreenContent(
        state: UpdatesTabScreenContentState,
        eventHandler: (UpdatesTabUiEvent) -> Unit,
        modifier: Modifier
    ) {
        // The remembered state survives recomposition. It is shared by the box and its indicator
        // so that the indicator follows the same gesture.
        val pullToRefreshState = rememberPullToRefreshState()
        Column(
            modifier = modifier
        ) {
            // toolbar
            UpdatesTabToolbar(
                state = state.toolbarState,
                eventHandler = eventHandler
            )
            // With Unit as its key, the effect does not restart when state changes. It runs again
            // only if this content leaves composition and returns.
            LaunchedEffect(key1 = Unit) {
                screenContentEffect(eventHandler)
            }
            // body content, bordered on top of the toolbar
            PullToRefreshBox(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = Constellation.size.border.default,
                        color = Constellation.color.border.muted
                    ),
                state = pullToRefreshState,
                isRefreshing = state.isRefreshing,
                onRefresh = { eventHandler(UpdatesTabUiEvent.OnPullToRefresh) },
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        modifier = Modifier.align(Alignment.TopCenter),
                        state = pullToRefreshState,
                        isRefreshing = state.isRefreshing,
                        containerColor = Constellation.color.bg.softest,
                        color = Constellation.color.icon.action.hero
                    )
                }
            ) {
                // While refreshing, the collections list is removed from composition and an empty
                // spacer holds the area. Any state remembered inside the list is therefore dropped
                // until the refresh ends.
                if (state.isRefreshing) {
                    Spacer(modifier = Modifier.fillMaxSize())
                } else {
                    // The test tag is what UI tests can use to find the list. The bottom padding
                    // keeps the last item clear of the box's bottom edge.
                    UpdatesTabCollectionsList(
                        state = state,
                        eventHandler = eventHandler,
                        modifier = Modifier
                            .testTag("updates_tab_collections_list")
                            .fillMaxSize()
                            .padding(bottom = Constellation.size.spacing.default),
                        collectionContentLoading = collectionContentLoading
                    )
                }
            }
        }
        // Delete search confirmation dialog.
        state.deleteSearchDialogState?.let { dialogState ->
            deleteAlertDialog.Content(
                state = dialogState,
                deletionConfirmed = { event ->
                    eventHandler(UpdatesTabUiEvent.OnSavedSearchDeleteConfirmed(dialogState.collectionId, event))
                }
            )
        }
    }
}

/**
 * Runs once when the screen content enters composition: the toolbar and its menu options are up.
 */
private fun screenContentEffect(eventHandler: (UpdatesTabUiEvent) -> Unit) {
    // This sends only the single OnMenuOptionsLoaded event and does nothing else. Any reaction to
    // it belongs to the handler that receives the event.
    eventHandler(UpdatesTabUiEvent.OnMenuOptionsLoaded)
}
