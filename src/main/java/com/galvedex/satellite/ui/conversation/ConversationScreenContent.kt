/*
 * Builds the conversation screen: a Scaffold whose top bar, reply bar, snackbar host and
 * reverse-ordered message list all share one LazyListState, with bottom sheets and dialogs layered
 * after it. Sheet and dialog visibility live in MutableState holders created in
 * ConversationScreenContent, and child composables write to them through small lambdas. For the
 * two sheet flags, null means hidden. HandleLaunchedEffects reacts to state changes: it scrolls to
 * the newest message when the count changes, persists that the attachment intro was seen, and
 * shows each snackbar message once before asking the caller to clear it.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.itemKey

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.model.ConversationProperty
import com.galvedex.satellite.ui.compose.ConversationChipRow
import com.galvedex.satellite.ui.compose.ConversationHeading
import com.galvedex.satellite.ui.compose.StartCenterContent
import com.galvedex.satellite.ui.inbox.SnackbarVisualsImpl
import com.galvedex.satellite.ui.inbox.getFolderMode
import com.galvedex.satellite.util.isReplyingDisabled
import com.galvedex.satellite.util.writeBoolToPref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConversationScreenContent(
    modifier: Modifier = Modifier,
    state: ConversationScreenState,
    isPreview: Boolean = false,
    onMenuAction: (ConversationMenuAction) -> Unit,
    onSend: (String) -> Unit,
    onAttachmentUri: (Uri) -> Unit,
    onAttachmentError: (String) -> Unit,
    onConversationItemAction: (ConversationItemAction) -> Unit,
    clearAttachmentsRequested: () -> Unit,
    onBackRequested: () -> Unit,
    onClearSnackBarMessage: () -> Unit,
) {
    // One list state drives the message list, the scroll after sending, the new-item auto-scroll
    // and the showHeading check, so all of them see the same scroll position.
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Saveable, so an open sheet survives recreation; HandleBottomSheets shows the sheet for any
    // non-null value and dismissal writes null back.
    val attachSheetVisible = rememberSaveable { mutableStateOf<Boolean?>(null) }
    val menuSheetVisible = rememberSaveable { mutableStateOf<Boolean?>(null) }
    val addAttachSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val menuSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Plain remember, not saved across recreation; it flips to true when the add-attachment intro
    // is dismissed, and that change restarts the persistence effect in HandleLaunchedEffects.
    val persistLastVisit = remember { mutableStateOf(false) }
    // These three dialog flags are shared by reference with ConversationDialog through
    // ConversationDialogState, so writes from the top bar, heading or menu sheet reach the dialog
    // on the next recomposition.
    val isTopBarMenuVisible = remember { mutableStateOf<Boolean?>(null) }
    val isReportedAskDialog = remember { mutableStateOf<Boolean?>(null) }
    val isHeadingTapped = remember { mutableStateOf<Boolean?>(null) }
    // derivedStateOf only notifies readers when the Boolean result changes, so scrolling alone
    // does not recompose the top bar. The key checked must match the heading item's key in
    // ConversationContent.
    val showHeading by remember {
        derivedStateOf {
            // True while the conversation heading item is on screen
            listState.layoutInfo.visibleItemsInfo.any { it.key == "ConversationHeading" }
        }
    }
    HandleLaunchedEffects(
        state,
        listState,
        snackbarHostState,
        scope,
        context,
        persistLastVisit.value,
        onClearSnackBarMessage
    )
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        topBar = {
            ConversationTopBar(
                state,
                context,
                showHeading,
                isTopBarMenuVisible, onMenuAction,
                { menuSheetVisible.value = it },
                { isHeadingTapped.value = it },
            )
        },
        bottomBar = {
            ConversationBottomBar(
                state,
                onSend,
                onAttachmentError,
                scope,
                listState,
                { attachSheetVisible.value = it })
        },
        snackbarHost = {
            SnackbarHost(
                modifier = Modifier.padding(
                    all = Constellation.size.spacing.tighter,
                ),
                hostState = snackbarHostState,
                snackbar = { ConversationSnackBar(snackBarData = it, state.snackBarType) }
            )
        },
        content = {
            ConversationContent(
                state,
                listState,
                it,
                isPreview,
                onConversationItemAction,
                onMenuAction,
                isHeadingTapped
            )
        }
    )
    // Drawn after the Scaffold so the sheets overlay it. Each close callback writes null, which
    // removes the sheet from composition.
    HandleBottomSheets(attachSheetVisible.value,
        menuSheetVisible.value,
        addAttachSheetState,
        menuSheetState,
        state,
        onAttachmentUri,
        onMenuAction,
        { attachSheetVisible.value = it },
        { menuSheetVisible.value = it },
        { persistLastVisit.value = it },
        { isReportedAskDialog.value = it })


    // Rebuilt on every recomposition, but it only wraps the same remembered MutableState objects,
    // so no dialog state is lost.
    val conversationDialogState = ConversationDialogState(
        isReportedAskDialog,
        isHeadingTapped,
        isTopBarMenuVisible
    )

    ConversationDialog(
        conversationDialogState,
        state.metadata,
        clearAttachmentsRequested,
        onBackRequested,
        { onMenuAction(ConversationMenuAction.ReportedPositiveButtonClicked(getFolderMode(state.metadata))) },
    )
}

@Composable
private fun ConversationContent(
    state: ConversationScreenState,
    listState: LazyListState,
    paddingValues: PaddingValues,
    isPreview: Boolean,
    onConversationItemAction: (ConversationItemAction) -> Unit,
    onMenuAction: (ConversationMenuAction) -> Unit,
    isHeadingTapped: MutableState<Boolean?>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Because of reverseLayout, the first item emitted sits at the bottom of the screen and
        // item 0 is where the auto-scroll goes.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(
                vertical = Constellation.size.spacing.default,
            ),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.layout.default,
            ),
        ) {
            // Emitted before the messages, so with the reversed layout the indicator appears below
            // the newest message.
            if (state.isEliseConversation && state.showLoading) {
                item {
                    LoadingIndicator(modifier = Modifier.padding(8.dp))
                }
            }
            // Keys come from message ids, so rows keep their identity while pages load or shift.
            // The list is newest-first, so the message at index + 1 is the older one: index 0
            // compares with index 1. The oldest loaded row has no neighbour and gets null.
            items(state.messages.itemCount, key = state.messages.itemKey { it.message.messageId }) { index ->
                state.messages[index]?.let { message ->
                    val prevMessageCreationTime =
                        if ((index + 1) < state.messages.itemCount) {
                            state.messages[index + 1]?.message?.messageDate
                        } else {
                            null
                        }

                    ConversationItem(
                        message.message,
                        message.attachments,
                        prevMessageCreationTime,
                        onConversationItemAction
                    )
                }
            }
            // Placed after every message, which puts the disclaimer above the oldest message at
            // the top of the reversed list.
            item {
                StartCenterContent(state.metadata?.eliseAIDisclaimer)
            }
            state.metadata?.let {
                // Only present when metadata is loaded. Its key is what showHeading looks for, so
                // the chips in the top bar appear once this item scrolls out of view.
                item(
                    key = "ConversationHeading"
                ) {
                    ConversationHeading(
                        modifier = Modifier.fillMaxWidth(),
                        metadata = it,
                        householdId = state.propertyUrl,
                        onAction = onMenuAction,
                    ) {
                        isHeadingTapped.value = true
                    }
                }
            }
        }
    }
}

@Composable
private fun ConversationTopBar(
    state: ConversationScreenState,
    context: Context,
    showHeading: Boolean,
    isTopBarMenuVisible: MutableState<Boolean?>,
    onMenuAction: (ConversationMenuAction) -> Unit,
    onMenuSheetVisible: (Boolean?) -> Unit,
    onHeadingTapped: (Boolean?) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Chips show only when the in-list heading is off screen and metadata exists, so the same
        // information is never shown twice.
        val animateChips = !showHeading && state.metadata != null
        // The title uses the listing name when present and otherwise falls back to the street name
        // from the built ConversationProperty. With no metadata it is an empty string.
        val fallbackTitle = state.metadata?.let { metadata ->
            val property = ConversationProperty
                .Builder()
                .setMessage(context, metadata)
                .build()
            metadata.listingName ?: property.streetName
        }.orEmpty()
        ConversationTopAppBar(
            modifier = Modifier.testTag("MessageScreen-message-top-app-bar-tag"),
            title = fallbackTitle,
            photoUrl = state.metadata?.photoUrl.orEmpty(),
            onNavigationIconClick = {
                if (state.messageBottomBarState.attachments.isNotEmpty()) {
                    isTopBarMenuVisible.value = true
                } else {
                    back(context)
                }
            },
            onMoreMenuClick = {
                SatelliteLibrary.satelliteGaListener?.onConversationOverflowTap(state.metadata?.conversationId)
                onMenuSheetVisible(true)
            }
        )
        AnimatedVisibility(
            visible = animateChips,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                state.metadata?.let {
                    ConversationChipRow(
                        metadata = it,
                        horizontalArrangement = Arrangement.Start,
                        householdId = state.propertyUrl,
                        onAction = onMenuAction,
                        onEmptyUrl = { onHeadingTapped(true) }
                    )
                    HorizontalLineDivider()
                }
            }
        }
    }
}

@Composable
private fun ConversationBottomBar(
    state: ConversationScreenState,
    onSend: (String) -> Unit,
    onAttachmentError: (String) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    onAttachSheetVisible: (Boolean) -> Unit
) {
    // Without metadata, or when replying is disabled for it, no bottom bar is composed at all.
    if (state.metadata != null && !state.metadata.isReplyingDisabled()) {
        // This calls the overload that takes the bar state; the wrapper only adds the visibility
        // check and the scroll after sending.
        ConversationBottomBar(
            barState = state.messageBottomBarState,
            onSend = {
                onSend(it)
                scope.launch {
                    // Launched in the screen's scope because the send callback is not a suspend
                    // context; the list jumps to item 0, the newest message.
                    scrollToLatest(listState)
                }
            },
            onPlus = { onAttachSheetVisible(true) },
            onAttachmentError
        )
    }
}

@Composable
private fun HandleBottomSheets(
    attachSheetVisible: Boolean?,
    menuSheetVisible: Boolean?,
    addAttachSheetState: SheetState,
    menuSheetState: SheetState,
    state: ConversationScreenState,
    onAttachmentUri: (Uri) -> Unit,
    onMenuAction: (ConversationMenuAction) -> Unit,
    onAttachSheetVisible: (Boolean?) -> Unit,
    onMenuSheetVisible: (Boolean?) -> Unit,
    onAddAttachVisited: (Boolean) -> Unit,
    onReportSelected: (Boolean?) -> Unit
) {
    if (attachSheetVisible != null) {
        StyledModalBottomSheet(
            onDismissRequest = { onAttachSheetVisible(null) },
            sheetState = addAttachSheetState,
        ) {
            // The intro screen shows only until it has been visited; after that the sheet goes
            // straight to the source chooser.
            if (state.hasAddAttachmentVisited) {
                AttachmentSourceChooser { uri ->
                    onAttachmentUri(uri)
                    // A chosen attachment is forwarded first, and then the sheet closes.
                    onAttachSheetVisible(null)
                }
            } else {
                AddAttachmentScreen(
                    onAction = { action ->
                        when (action) {
                            is AddAttachmentScreenAction.DismissScreen -> {
                                // Dismissing the intro closes the sheet and sets the persist flag,
                                // so the next opening of the sheet skips the intro once the state
                                // reports it as visited.
                                onAttachSheetVisible(null)
                                onAddAttachVisited(true)
                            }
                        }
                    }
                )
            }
        }
    }
    if (menuSheetVisible != null) {
        StyledModalBottomSheet(
            onDismissRequest = { onMenuSheetVisible(null) },
            sheetState = menuSheetState,
            dragHandle = null,
        ) {
            ConversationActionMenu(
                message = state.metadata,
                onAction = { action ->
                    val extractedFolder = action as? ConversationMenuAction.MoveToReportedClicked
                    if (extractedFolder != null) {
                        onReportSelected(true)
                    }
                    onMenuAction(action)
                    onMenuSheetVisible(null)
                }
            )
        }
    }
}

@Composable
fun HandleLaunchedEffects(
    state: ConversationScreenState,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    context: Context,
    persistLastVisit: Boolean,
    onClearSnackBarMessage: () -> Unit
) {
    // Keyed on item count, so the effect restarts whenever messages are added or removed. It does
    // not pull the list away from a user who is mid-scroll.
    LaunchedEffect(state.messages.itemCount) {
        // Scroll to the newest message unless the user is scrolling
        if (!listState.isScrollInProgress) {
            listState.animateScrollToItem(0)
        }
    }

    LaunchedEffect(persistLastVisit) {
        if (persistLastVisit) {
            // Launched in the screen's scope rather than the effect's, so the write keeps running
            // even if this effect restarts.
            scope.launch {
                persistAddAttachmentVisited(context)
            }
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, and only then is the message cleared,
    // which stops the same text from showing again. If the text or type changes while one is
    // showing, this effect is cancelled and restarted before the clear runs. A missing type falls
    // back to INFO.
    LaunchedEffect(state.snackBarText, state.snackBarType) {
        val messageText = state.snackBarText
        if (!messageText.isNullOrBlank()) {
            val visuals = SnackbarVisualsImpl(
                snackbarType = state.snackBarType ?: SnackbarType.INFO,
                message = messageText,
                duration = SnackbarDuration.Short
            )
            snackbarHostState.showSnackbar(visuals)
            onClearSnackBarMessage()
        }
    }
}

/**
 * The list is laid out in reverse, so the newest message is item 0.
 */
private suspend fun scrollToLatest(listState: LazyListState) {
    listState.animateScrollToItem(0)
}

/**
 * Remembers that the add-attachment instructions were seen, so they are not offered again.
 */
private suspend fun persistAddAttachmentVisited(context: Context) {
    // Stores the visited flag as true under this preference key.
    context.writeBoolToPref("visited-add-attachment-key", true)
}
