/*
 * Renders the messaging inbox from an InboxStateHolder owned by the injected InboxViewModel, and
 * picks a content, empty, error or loading layout from the collected InboxUiState. InboxScreen
 * owns the snackbar host and passes only the state holder into InboxScreenContent, so the layouts
 * never see the view model. User actions go up as state holder callbacks. Results come back as
 * one-shot event flows: selection events are forwarded to the caller's navigation lambda, and
 * archive success events raise a success snackbar. The content and empty layouts both overlay the
 * same filter chip in the bottom-end corner and track impressions of its visibility.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import android.app.Application
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.ui.compose.StandaloneSnackbar
import com.galvedex.android.illuminate.common.ui.compose.StandaloneSnackbarVisuals
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener
import com.galvedex.android.illuminate.common.ui.text.resolve
import com.galvedex.android.resource.provider.ResourceProviderImpl
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationListFilterOption
import com.galvedex.android.messaging.impl.ui.components.conversation.InboxFilterChip
import com.galvedex.android.messaging.impl.ui.components.inbox.InboxLoading
import com.galvedex.android.messaging.impl.ui.components.inbox.invitation.MessagingInvitationNavigationComponent
import com.galvedex.android.messaging.pub.model.ConversationId
import tangle.viewmodel.compose.tangleViewModel

/**
 * The entry point for the Inbox MVI.
 * Shouldn't be passed down the UI hierarchy from here.
 * */
@Composable
fun InboxScreen(
    modifier: Modifier = Modifier,
    model: InboxViewModel = tangleViewModel(),
    onConversationSelected: (ConversationId) -> Unit
) {
    // remember keeps one host across recompositions, so StandaloneSnackbar, which displays it, and
    // the archive event handler below, which posts to it, work on the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    InboxScreenContent(
        modifier = modifier,
        stateHolder = model.stateHolder,
        onConversationSelected = onConversationSelected
    )

    // Snackbar impressions are reported through the state holder's snackbarImpressionState, not
    // handled in this screen.
    StandaloneSnackbar(
        snackbarHostState = snackbarHostState,
        updateImpression = model.stateHolder.snackbarImpressionState
    )

    // The archive event's message is turned into text through this provider, which is built on the
    // application context and passed as both arguments of resolve.
    val resourceProvider = ResourceProviderImpl(LocalContext.current.applicationContext as Application)
    // For each archive success event, showSnackbar suspends until the Short-duration success
    // snackbar is dismissed or times out.
    ZgIlluminateEventHandler(eventFlow = model.stateHolder.showArchiveSuccessSnackbarEvent) { message ->
        snackbarHostState.showSnackbar(
            visuals = StandaloneSnackbarVisuals(
                message = message.resolve(resourceProvider, resourceProvider),
                snackbarType = SnackbarType.SUCCESS,
                duration = SnackbarDuration.Short
            )
        )
    }
}

/**
 * The main entry point for the inbox. This function must be as stateless as possible.
 * All user interactions should be propagated up towards [InboxScreen].
 */
@Composable
fun InboxScreenContent(
    modifier: Modifier = Modifier,
    stateHolder: InboxStateHolder,
    onConversationSelected: (ConversationId) -> Unit
) {

    // remember keeps one listener instance, and whatever it tracks between calls, alive across
    // recompositions. Navigation to a selected conversation runs through it, with 500L as its
    // setting.
    val onConversationSelectedSafe = remember { TakeFirstSafeClickListener(500L) }

    // collectAsState recomposes this function on each new state emitted by the state holder.
    val uiState: InboxUiState = stateHolder.uiState.collectAsState().value
    // Taps in the Content layout go to the state holder's onConversationSelected, not to this
    // function's onConversationSelected parameter. The screen is left only when
    // conversationSelectedEvent delivers an id, as handled below.
    when (val state = uiState) {
        is InboxUiState.Content -> Inbox(
            modifier = modifier
                .fillMaxSize()
                .testTag("InboxScreen-Content"),
            content = state,
            onConversationSelected = stateHolder.onConversationSelected,
            onFilterButtonClick = stateHolder.onFilterButtonClick,
            onFilterOptionSelected = stateHolder.onFilterOptionSelected,
            impressionState = stateHolder.toggleFilterImpressionState
        )

        is InboxUiState.Empty -> EmptyInbox(
            modifier = modifier
                .fillMaxSize(),
            state = state,
            onFilterButtonClick = stateHolder.onFilterButtonClick,
            onFilterOptionSelected = stateHolder.onFilterOptionSelected,
            impressionState = stateHolder.toggleFilterImpressionState
        )

        is InboxUiState.Error -> Box(
            modifier = modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.layout.tight)
                .testTag("InboxScreen-Error"),
            contentAlignment = Alignment.TopStart
        ) {
            // The alert's single action calls the state holder's onRefresh, which is the retry
            // path from the error layout.
            InlineAlert(
                message = stringResource(R.string.messaging_inbox_error_alert_message),
                inlineAlertType = InlineAlertType.Critical,
                primaryActionLabel = stringResource(R.string.messaging_inbox_error_alert_action),
                onPrimaryAction = stateHolder.onRefresh
            )
        }

        // Loading is matched by equality rather than with is, so it is treated as a single
        // instance.
        InboxUiState.Loading -> InboxLoading(
            modifier = modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.layout.tight)
                .testTag("InboxScreen-Loading")
        )
    }

    // Keyed on the state's class, not the state itself, so onRender runs once per change of layout
    // type. Going from Loading to Content calls it with that Content state. A later Content with a
    // new conversation list does not restart the effect, so onRender is not called again.
    LaunchedEffect(key1 = uiState::class) {
        stateHolder.onRender(uiState)
    }

    // Ids from conversationSelectedEvent reach the caller's navigation lambda only through the
    // remembered listener, so that listener decides which selections get through.
    ZgIlluminateEventHandler(eventFlow = stateHolder.conversationSelectedEvent) { conversationId ->
        onConversationSelectedSafe {
            onConversationSelected(conversationId)
        }
    }
}

/**
 * Empty layout: a centered illustration, title and invitation component, with the filter chip
 * still overlaid so the filter can be changed from an empty result.
 */
@Composable
fun EmptyInbox(
    modifier: Modifier = Modifier,
    state: InboxUiState.Empty,
    onFilterButtonClick: () -> Unit,
    onFilterOptionSelected: (ConversationListFilterOption) -> Unit,
    impressionState: ImpressionState<Boolean, ZgIlluminateAnalyticsModel>
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // verticalScroll lets the centered column scroll when it is taller than the available
        // space, for example with large font scales.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.layout.default)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.open_envelope),
                contentDescription = stringResource(R.string.messaging_open_envelope_description),
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl)
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))

            Text(
                text = stringResource(id = R.string.messaging_no_messages_yet_title),
                style = Constellation.textStyle.headingSmall
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.micro.default))

            // Receives the Empty state itself as inboxState, together with its coshopperStatus.
            MessagingInvitationNavigationComponent(
                coshopperStatus = state.coshopperStatus,
                inboxState = state
            ) {}
        }

        // Drawn after the Column inside the Box, so it sits above the content in the bottom-end
        // corner. The tracker is keyed on filterVisible, and its callback reports that same
        // Boolean to impressionState.
        InboxFilterChip(
            modifier = Modifier
                .impressionTracker(
                    key = state.filterState.filterVisible,
                    state = impressionState,
                    onImpression = {
                        impressionState.onImpression.invoke(state.filterState.filterVisible)
                    }
                )
                .padding(
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.default
                ),
            filterState = state.filterState,
            onFilterButtonClick = onFilterButtonClick,
            onFilterOptionSelected = onFilterOptionSelected
        )
    }
}

/**
 * Content layout: a lazy list of conversations, each followed by a divider, with the filter chip
 * overlaid in the bottom-end corner as in EmptyInbox.
 */
@Composable
fun Inbox(
    modifier: Modifier = Modifier,
    content: InboxUiState.Content,
    onConversationSelected: (ConversationId) -> Unit,
    onFilterButtonClick: () -> Unit,
    onFilterOptionSelected: (ConversationListFilterOption) -> Unit,
    impressionState: ImpressionState<Boolean, ZgIlluminateAnalyticsModel>
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Items are keyed by conversation id so item state follows a conversation when the
            // list changes, and LazyColumn throws if two conversations share an id. Each row's
            // text comes from formattedDates by id; an id missing from that map yields null.
            items(
                items = content.conversations,
                key = { item -> item.id }
            ) { conversation ->
                ConversationListItem(
                    conversation = conversation,
                    text = content.formattedDates[conversation.id],
                    onConversationSelected = onConversationSelected
                )
                // Each divider gets a per-conversation test tag from InboxTestTags, so tests can
                // target the divider under a specific row.
                HorizontalLineDivider(
                    modifier = Modifier.testTag(InboxTestTags.dividerTag(conversationId = conversation.id))
                )
            }
            // The invitation entry is appended as the last list item only while the CURRENT filter
            // is selected. Under any other filter option the list shows conversations alone.
            if (content.filterState.selectedFilterOption == ConversationListFilterOption.CURRENT) {
                item {
                    MessagingInvitationNavigationComponent(
                        coshopperStatus = content.coshopperStatus,
                        inboxState = content
                    )
                }
            }
        }

        // Same chip and impression wiring as in EmptyInbox, here reading the Content state's
        // filterState.
        InboxFilterChip(
            modifier = Modifier
                .impressionTracker(
                    key = content.filterState.filterVisible,
                    state = impressionState,
                    onImpression = {
                        impressionState.onImpression.invoke(content.filterState.filterVisible)
                    }
                )
                .padding(
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.default
                ),
            filterState = content.filterState,
            onFilterButtonClick = onFilterButtonClick,
            onFilterOptionSelected = onFilterOptionSelected
        )
    }
}
