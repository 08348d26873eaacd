/*
 * Shows a paged list of messages, filtered by the folder chosen in the floating button, inside a
 * scaffold whose top bar and progress bar appear only when the screen comes from a tab. Paging
 * load states drive the refresh indicator and warning snackbars. Snackbar requests arrive from
 * three places: the screen state, the library's conversation-moved callback and paging errors. All
 * three share one SnackbarHostState. The host draws only SnackbarVisualsImpl entries, and its
 * action button turns the entry's action type back into an InboxScreenAction.
 */
package com.galvedex.satellite.ui.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.broadcast.OnConversationMovedListener
import com.galvedex.satellite.ui.compose.brandProgressColor
import com.galvedex.satellite.ui.conversation.MessageTopAppBar
import com.galvedex.satellite.ui.conversation.MessageTopAppBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Renders the messages inbox.
 */
@Composable
fun InboxScreenContent(
    modifier: Modifier = Modifier,
    state: InboxScreenState,
    flow: Flow<PagingData<Message>> = emptyFlow(),
    topAppBarState: MessageTopAppBarState = MessageTopAppBarState(),
    onBackClick: () -> Unit = {},
    onAction: (InboxScreenAction) -> Unit
) {
    // Saved with rememberSaveable so the chosen folder survives configuration changes; it starts
    // on INBOX.
    var folderMode by rememberSaveable { mutableStateOf(FolderMode.INBOX) }
    val lazyPaging = flow.collectAsLazyPagingItems()

    val filteredItems by remember(lazyPaging, folderMode) {
        derivedStateOf {
            // filterNotNull drops the null placeholders that paging keeps for items not yet
            // loaded, so only loaded messages reach filterConversation.
            val snapshot = lazyPaging.itemSnapshotList.filterNotNull()
            filterConversation(snapshot, folderMode)
        }
    }

    // Only a refresh in progress counts as loading; an append that is loading leaves this false.
    val isLoading by remember(lazyPaging.loadState) {
        derivedStateOf { lazyPaging.loadState.refresh is LoadState.Loading }
    }

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Separate from isLoading because it also tracks append loads and is set directly by
    // pull-to-refresh.
    var isRefreshing by remember {
        mutableStateOf(false)
    }

    // Runs on every recomposition of this body, each time passing a new listener that captures the
    // current scope, host state and context.
    SatelliteLibrary.setConversationMovedListener(
        object : OnConversationMovedListener {
            override fun onConversationMoved(
                message: String,
                isSuccess: Boolean,
                actionType: SnackbarVisualsImplType?
            ) {
                // showSnackbar suspends until the snackbar is dismissed or times out, so it runs
                // in a coroutine tied to this composition.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            snackbarType = if (isSuccess) SnackbarType.SUCCESS else SnackbarType.CRITICAL,
                            actionType = actionType,
                            message = message,
                            actionLabel = if (actionType != null) context.getString(R.string.conversation_undo_alert_text) else null,
                            duration = SnackbarDuration.Short
                        )
                    )
                }
            }
        }
    )

    // Restarts whenever loadState changes. A showSnackbar call here suspends until that snackbar
    // ends, so the append block below runs only after any refresh error snackbar is gone.
    LaunchedEffect(lazyPaging.loadState) {
        when (lazyPaging.loadState.refresh) {
            is LoadState.Loading -> {
                isRefreshing = true
            }
            is LoadState.Error -> {
                isRefreshing = false

                // Refresh and append errors show the same generic warning with no action.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType = SnackbarType.WARNING,
                        actionLabel = null,
                        message = context.getString(R.string.something_went_wrong),
                        duration = SnackbarDuration.Short
                    )
                )
            }
            is LoadState.NotLoading -> {
                isRefreshing = false
            }
        }

        // Runs after the refresh block and overwrites its isRefreshing value. For example, refresh
        // NotLoading followed by append Loading ends as true.
        when (lazyPaging.loadState.append) {
            is LoadState.Loading -> {
                isRefreshing = true
            }
            is LoadState.Error -> {
                isRefreshing = false

                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType = SnackbarType.WARNING,
                        actionLabel = null,
                        message = context.getString(R.string.something_went_wrong),
                        duration = SnackbarDuration.Short
                    )
                )
            }
            is LoadState.NotLoading -> {
                // Keeps the flag true while a refresh is still running. With refresh Loading and
                // append NotLoading, the result is true and not false.
                isRefreshing = lazyPaging.loadState.refresh is LoadState.Loading
            }
        }
    }

    val snackBarMessage = state.snackBarText
    val snackBarType = state.snackBarType
    // Keyed on both text and type, so a change to either relaunches the effect.
    LaunchedEffect(snackBarMessage, snackBarType) {
        // Null or blank text shows nothing, so the update that clears the message does not bring
        // up an empty snackbar.
        if (!state.snackBarText.isNullOrBlank()) {

            // A message with no type is shown as INFO.
            val type = state.snackBarType ?: SnackbarType.INFO
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    snackbarType = type,
                    actionLabel = null,
                    message = state.snackBarText,
                    duration = SnackbarDuration.Short
                )
            )

            // Sent only after the snackbar has finished, which lets the state drop the message
            // once it has been shown.
            onAction(InboxScreenAction.ClearSnackBarMessage)
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // Only whether the value is present matters. The progress bar is inside this
                // branch, so it is hidden whenever the top bar is.
                if (state.isOpenedFromTab != null) {
                    MessageTopAppBar(
                        title = stringResource(R.string.messages),
                        state = topAppBarState,
                        onAvatarClick = onBackClick,
                        onNavigationIconClick = { onAction(InboxScreenAction.NavigationIconClicked) }
                    )

                    if (isLoading) {
                        IndeterminateProgressIndicator(
                            color = brandProgressColor(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Constellation.size.dimension.indicator.xs)
                        )
                    }
                }
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(all = Constellation.size.spacing.tighter),
            ) {
            // Visuals of any other type render nothing in this host.
            val data = it.visuals as? SnackbarVisualsImpl
            if(data != null) {
                val message = data.message
                val snackbarType = data.snackbarType
                val actionLabel = it.visuals.actionLabel
                // Rebuilt for each new snackbar, so the lambda always acts on that snackbar's own
                // data and dismiss call.
                val dismissActionLambda = remember(key1 = data, key2 = onAction, key3 = it) {
                    {
                        val type = data.actionType
                        // Each action type sends its matching click action with the type's
                        // messageId. With no type, the tap only dismisses the snackbar.
                        if(type != null) {
                            when(type) {
                                is SnackbarVisualsImplType.Unarchive ->
                                    onAction(InboxScreenAction.UnarchiveConversationClicked(conversationId = type.messageId))
                                is SnackbarVisualsImplType.Archive ->
                                    onAction(InboxScreenAction.ArchiveConversationClicked(conversationId = type.messageId))
                                is SnackbarVisualsImplType.Reported ->
                                    onAction(InboxScreenAction.ReportedConversationClicked(conversationId = type.messageId))
                            }
                        }
                        // Called after any action has been sent, so the snackbar closes whether or
                        // not an action type was present.
                        it.dismiss()
                    }
                }

                StyledSnackbar(
                    snackbarType = snackbarType,
                    message = message,
                    actionLabel = actionLabel,
                    onAction = dismissActionLambda,
                )
            }
            }
        }
    ) { paddingValues ->
        val topPadding = paddingValues.calculateTopPadding()

        // Only the scaffold's top padding is applied to the content.
        Box(modifier = Modifier.padding(top = topPadding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Checks the unfiltered snapshot, so the notice depends on whether any messages
                // are loaded at all, not on the current folder.
                if (lazyPaging.itemSnapshotList.isNotEmpty()) {
                    InboxZrmNotice(
                        snackbarHostState = snackbarHostState,
                        isZrmEnabled = state.isLandlord,
                        isZrmInstalled = state.hasZrm,
                        bannerDismissed = isLoading,
                    )
                }

                // Receives the folder-filtered list, not the paging items. It is recomputed
                // whenever new pages arrive or the folder changes.
                InboxListContent(
                    lazyPagingItems = filteredItems,
                    isLoading = isLoading,
                    isRefreshing = isRefreshing,
                    onAction = onAction,
                    onRefreshRequest = {
                        isRefreshing = true
                        lazyPaging.refresh()
                    }
                )
            }

            // Like the notice, this uses the unfiltered list, so the button stays visible even
            // when the chosen folder has no matches, letting the user switch folders again.
            if (lazyPaging.itemSnapshotList.isNotEmpty()) {
                InboxFab(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = Constellation.size.spacing.loose)
                        .padding(horizontal = Constellation.size.spacing.default),
                    folderMode = folderMode
                ) {
                    // Changing the mode changes the key of the remembered filteredItems, so the
                    // filter runs again for the new folder.
                    folderMode = it
                }
            }
        }
    }
}
